/*
 * Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple.swipebacklayout), which no registry
 * serves: the activity's window content is wrapped in a layer that follows a drag from the left edge and, past
 * a third of the width, tells the Delegate the swipe was executed (the activity then finishes).
 */
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class BGASwipeBackHelper {

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    /** Views that would fight the swipe need no registration here: only a drag from the left edge counts. */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    private final Activity mActivity;
    private final Delegate mDelegate;
    private boolean mEnable = true;
    private boolean mSliding;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        if (delegate.isSupportSwipeBack()) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View content = decor.getChildAt(0);
            decor.removeView(content);
            SwipeLayout layout = new SwipeLayout(activity);
            layout.addView(content);
            decor.addView(layout);
        }
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public boolean isSliding() {
        return mSliding;
    }

    /** Back key or back button: finishes the activity. */
    public void backward() {
        // Only finishes in this stub; the library's helper also closes the soft keyboard and runs
        // its backward slide transition.
        mActivity.finish();
    }

    /** After a swipe: the page has already slid away, so it finishes with no transition. */
    public void swipeBackward() {
        mActivity.finish();
        // No transition in this stub, while the library's helper closes the soft keyboard and
        // plays its own swipe-back transition.
        mActivity.overridePendingTransition(0, 0);
    }

    private class SwipeLayout extends FrameLayout {
        private final int mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        private final float mEdge = 24 * getResources().getDisplayMetrics().density;
        private float mDownX, mDownY;
        private boolean mTracking;

        SwipeLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTracking = mEnable && mDelegate.isSupportSwipeBack() && mDownX < mEdge;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mTracking && !mSliding) {
                float dx = ev.getX() - mDownX;
                mSliding = dx > mSlop && dx > Math.abs(ev.getY() - mDownY);
            }
            return mSliding;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mTracking) return false;
            View child = getChildAt(0);
            float dx = Math.max(0, ev.getX() - mDownX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mSliding = mSliding || dx > mSlop;
                    if (mSliding) {
                        child.setTranslationX(dx);
                        mDelegate.onSwipeBackLayoutSlide(dx / getWidth());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mTracking = false;
                    if (mSliding && dx > getWidth() / 3f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        child.animate().translationX(getWidth()).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                mSliding = false;
                                mDelegate.onSwipeBackLayoutExecuted();
                            }
                        });
                    } else {
                        child.animate().translationX(0);
                        if (mSliding) mDelegate.onSwipeBackLayoutCancel();
                        mSliding = false;
                    }
                    break;
            }
            return true;
        }
    }
}
