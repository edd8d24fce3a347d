/*
 * Shows a voucher built from the contact name, phone and code passed in through the launching
 * Intent. The code is drawn as a QR image and its last eight characters are shown as text.
 * onCreate sets the status bar to light mode, then initView reads the extras, fills the text views
 * and queues the QR drawing until the image view has been measured.
 */
package com.dravotro.lvyou.my.activity;

import android.graphics.Bitmap;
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
import com.dravotro.lvyou.utils.ZXingUtils;

@AhView(R.layout.activity_look_ping)
public class LookPingActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_time_start)
    TextView mTimeStart;
    @InjectView(R.id.m_time_end)
    TextView mTimeEnd;
    @InjectView(R.id.m_code)
    ImageView mCode;
    @InjectView(R.id.m_code_num)
    TextView mCodeNum;
    private String tel = "";
    private String man = "";
    private String code = "";
    int width = 0;
    int height = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * -1 is the color int for opaque white; setStatusBar passes it to the status bar helper with
     * alpha 0.
     */
    private int mColor = -1;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView() {
        title.setText("查看凭证");
        tel = getIntent().getStringExtra("tel");
        man = getIntent().getStringExtra("man");
        code = getIntent().getStringExtra("code");
        // Posting defers the QR drawing until after layout. By then getWidth and getHeight return
        // the image view's real size instead of 0, so the bitmap fits the view.
        mCode.post(new Runnable() {
            @Override
            public void run() {
                height = mCode.getHeight();
                width = mCode.getWidth();
                Bitmap qrImage = ZXingUtils.createQRImage(code, width, height);
                mCode.setImageBitmap(qrImage);
            }
        });
        // Keeps the last eight characters: for a 12-character code this is substring(4, 12). code
        // must be at least eight characters long.
        mCodeNum.setText(code.substring(code.length()-8,code.length()));
        mTimeStart.setText("联系人姓名："+man);
        mTimeEnd.setText("联系人电话："+tel);
    }

    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        // Only the return button has a case here, and it closes the screen.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
        }
    }
}
