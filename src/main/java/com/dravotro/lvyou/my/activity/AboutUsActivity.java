/*
 * Shows the "About us" screen. It applies a light status bar, fills in the title and the version
 * line, and closes when the return icon is tapped. Its view fields are filled by
 * AboutUsActivity$$ViewInjector.
 */
package com.dravotro.lvyou.my.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.utils.WHelperUtil;

/**
 * 关于我们
 */
@AhView(R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_num)
    TextView mNum;
    @InjectView(R.id.m_check_up)
    TextView mCheckUp;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_gone)
    LinearLayout mGone;
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
     */
    private int mColor = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    @Override
    protected void setStatusBar() {
        // Applies mColor to the status bar with an alpha of 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView() {
        title.setText("关于我们");
        // The text becomes "版本号：v " followed by the value returned by WHelperUtil.getPackageName.
        mNum.setText("版本号："+"v "+WHelperUtil.getPackageName(this));
    }

    @OnClick(R.id.m_return)
    public void onClick() {
        // Closes this screen and returns to the previous one.
        finish();
    }
}
