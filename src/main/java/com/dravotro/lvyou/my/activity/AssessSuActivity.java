/*
 * Shows a success message after a submission, comment, complaint or payment, choosing its texts
 * from the "type" intent extra, which runs from "1" to "4". onCreate reads the type, dd and sid
 * extras into fields that onClick uses later. For a payment (type "4"), the m_bugp button opens
 * OrderDetailsActivity with the order data and closes this page. For any other type, both buttons
 * just close the page.
 */
package com.dravotro.lvyou.my.activity;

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
 * 提交、评论、投诉或支付成功后的结果页
 */
@AhView(R.layout.activity_assess_su)
public class AssessSuActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;//标题
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_bugp)
    TextView mBugp;//其他
    @InjectView(R.id.m_is1)
    TextView mIs1;//提示1
    @InjectView(R.id.m_is2)
    TextView mIs2;//提示2
    private Intent mIntent;
    private int mColor = Color.WHITE;
    private String type = "";
    private String extraDd = "";
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // Callers must pass a "type" extra, because the equals chain here and in onClick calls
        // methods on it directly.
        type = getIntent().getStringExtra("type");
        extraDd = getIntent().getStringExtra("dd");
        id = getIntent().getStringExtra("sid");
        // A type outside "1" to "4" leaves the title and hints with whatever the layout defines.
        if (type.equals("1")){
            title.setText("提交成功");
            mIs1.setText("提交成功");
            mIs2.setText("申请结果将在7个工作日内以短信形式\n发送到您预留的手机号");
        }else if (type.equals("2")){
            title.setText("感谢评论");
            mIs1.setText("评论成功");
            mIs2.setText("你的评论将成为其他用户的重要参考");
        } else if (type.equals("3")) {
            title.setText("投诉成功");
            mIs1.setText("投诉成功");
            mIs2.setText("你的投诉我们将认真核实");
        }else if (type.equals("4")){
            title.setText("支付成功");
            mIs1.setText("支付成功");
            mIs2.setText("请前往订单中心查看订单");
            // Only a payment relabels m_bugp, since only type "4" makes that button open an order.
            mBugp.setText("查看订单");
        }


    }

    @Override
    protected void setStatusBar() {
        // Colors the status bar with mColor (white), to match the light-mode status bar icons set
        // in onCreate.
        StatusBarUtil.setColorForSwipeBack(AssessSuActivity.this, mColor, 0);
    }


    @OnClick({R.id.m_return, R.id.m_bugp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_bugp:
                // For a payment, the sid extra is forwarded as "id" and the dd extra as "type" to
                // OrderDetailsActivity. This page then finishes, so pressing back skips it.
                if (type.equals("4")){
                    mIntent = new Intent(AssessSuActivity.this, OrderDetailsActivity.class);
                    mIntent.putExtra("id", id);
                    mIntent.putExtra("type", extraDd);
                    startActivity(mIntent);
                    finish();
                }else {
                    finish();
                }
                break;
        }
    }

}
