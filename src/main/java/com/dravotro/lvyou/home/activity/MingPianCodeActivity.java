/*
 * Shows a QR code built from the "url" extra at the measured size of its ImageView, with the
 * "name" extra shown as text. The code is generated in a runnable posted to the ImageView, so it
 * waits until the view has been laid out.
 */
package com.dravotro.lvyou.home.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.utils.ZXingUtils;

/**
 * description ：二维码界面
 */
@AhView(R.layout.activity_ming_pian_code)
public class MingPianCodeActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_code)
    ImageView mCode;
    @InjectView(R.id.m_code_num)
    TextView mCodeNum;

    private String url = "";
    private String name = "";
    /**
     * The measured size of mCode; both stay 0 until the posted runnable runs.
     */
    int width = 0;
    int height = 0;
    private int mColor = Color.WHITE;//沉浸阴影颜色

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);//状态栏字体变黑色
        initView();
    }

    /**
     * 沉浸
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        title.setText("查看二维码");
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        // Posting waits until after layout, because in onCreate getWidth and getHeight still
        // return 0 and would give a QR image with no size.
        mCode.post(new Runnable() {
            @Override
            public void run() {
                height = mCode.getHeight();
                width = mCode.getWidth();
                // The URL and the measured size go to ZXingUtils.createQRImage, so the image
                // matches the view's size.
                Bitmap codeOne = ZXingUtils.createQRImage(url, width, height);
                mCode.setImageBitmap(codeOne);
            }
        });
        // The name label is set right away; only the image waits for layout.
        mCodeNum.setText(name);

    }


    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }
}
