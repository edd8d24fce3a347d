/*
 * Builds the guide details screen. BaseActivity sets the annotated layout and injects the five
 * views before this onCreate sets the title, and one click handler serves three views: it closes
 * the screen, opens GuidePhotoActivity or opens YuYueDaoYouActivity. The status bar colour comes
 * from setStatusBar, which BaseActivity calls at the end of its own onCreate.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;

/**
 * 导游详情: opened without extras from GuideListActivity and DingZhiFragment; leads to the guide's
 * album and to booking the guide.
 */
@AhView(R.layout.activity_guide_details)
public class GuideDetailsActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_photo)
    TextView mPhoto;
    @InjectView(R.id.m_yuyue)
    TextView mYuyue;
    /**
     * Read by setStatusBar while super.onCreate is still running; field initialisers have run by
     * then, so the bar is white.
     */
    private int mColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after BaseActivity has already coloured the bar, so light mode is applied on top
        // of the white colour.
        StatusBarUtil.setLightMode(this);
        title.setText("导游详情");
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_photo, R.id.m_yuyue})
    public void onClick(View view) {
        // Both new screens start with no extras; only the three ids listed in @OnClick lead here.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_photo:
                startActivity(new Intent(this, GuidePhotoActivity.class));
                break;
            case R.id.m_yuyue:
                startActivity(new Intent(this, YuYueDaoYouActivity.class));
                break;
        }
    }
}
