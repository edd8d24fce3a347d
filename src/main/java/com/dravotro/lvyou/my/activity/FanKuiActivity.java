/*
 * Feedback screen that shows a header with a submit action and rejects an empty feedback text.
 * Otherwise it posts the text, the contact text, the user's id and the user's token to the
 * feedback endpoint. The reply comes back through an IUpdateUI callback: a code of "200" closes
 * the screen and shows the server message. Any other code only shows the message, and a failed
 * request shows the retry view over mLine.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;

@AhView(R.layout.activity_fan_kui)
public class FanKuiActivity extends BaseActivity
{
    private Intent mIntent;
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white, and it is used as the status bar
     * color.
     */
    private int mColor = -1;

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_edit)
    EditText mEdit;
    @InjectView(R.id.m_lianxi_style)
    EditText mLianxiStyle;
    @InjectView(R.id.m_user_xieyi)
    LinearLayout mUserXieyi;
    @InjectView(R.id.m_line)
    LinearLayout mLine;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // initView writes to injected fields, so they must already be bound when it runs here.
        initView();
    }

    @Override
    protected void setStatusBar()
    {
        // Uses mColor with an alpha of 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView()
    {
        title.setText("意见反馈");
        mRight.setText("提交");
        mRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // Only an exactly empty string is rejected, so whitespace-only text passes and is
                // sent; the contact field is never checked.
                if (mEdit.getText().toString().equals(""))
                {
                    toast(this, "反馈内容不能为空");
                } else
                {
                    getDateInfor();
                }
                break;

        }
    }

    private void getDateInfor()
    {
        // mLine is the view the loading and retry manager works on, and both field texts are read
        // when the request is built.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>()
        {
            @Override
            public void update(BaseBean data, LoadingAndRetryManager loadingAndRetryManager)
            {
                // The status code is compared as a string, so a numeric 200 in any other form does
                // not count as success.
                if (data.getCode().equals("200"))
                {
                    // finish only schedules the activity to close, so the activity can still serve
                    // as the toast's context on the next line.
                    finish();
                    AhTost.toast(FanKuiActivity.this, data.getMsg());

                } else
                    AhTost.toast(FanKuiActivity.this, data.getMsg());

            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager)
            {
                // No message is shown on failure; the user only sees the retry view.
                loadingAndRetryManager.showRetry();
            }
        }).post("https://api.travel.example/api/my/feedBack", W_RequestParams.myFeedBack(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), mEdit.getText().toString(), mLianxiStyle.getText().toString()), false);
    }
}
