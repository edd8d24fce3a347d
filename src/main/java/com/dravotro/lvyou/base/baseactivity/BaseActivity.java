package com.dravotro.lvyou.base.baseactivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.dravotro.lvyou.base.hint.AhLog;
import com.dravotro.lvyou.base.hint.AhTost;
import com.jaeger.library.StatusBarUtil;

/**
 * Base of every screen: sets the @AhView layout and injects its views before the subclass body of
 * onCreate runs, then applies setStatusBar(). Back and swipe-back go through the swipe-back helper.
 */
public class BaseActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    private BGASwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper must exist before super.onCreate, as the swipe-back library asks.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        super.onCreate(savedInstanceState);
        // Without @AhView no layout is set and nothing is injected; setStatusBar still runs.
        AhView ahView = getClass().getAnnotation(AhView.class);
        if (ahView != null) {
            setContentView(ahView.value());
            // Injection must follow setContentView, since it looks the views up in that layout.
            ButterKnife.inject(this);
        }
        // Subclasses call super.onCreate first, so this runs after their views are injected but
        // before the rest of their onCreate.
        setStatusBar();
    }

    /**
     * Default status bar: white, no dark overlay. Subclasses override it.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, Color.WHITE, 0);
    }

    /**
     * Static so that anonymous callbacks can use it with the activity passed as context.
     */
    public static void toast(Context context, String message) {
        AhTost.toast(context, message);
    }

    public static void log(String message) {
        AhLog.e(message);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is on for every screen unless a subclass overrides this.
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // A back press during a swipe is ignored; otherwise the helper finishes the screen.
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }
}
