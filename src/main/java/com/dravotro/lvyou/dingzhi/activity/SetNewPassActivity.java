/*
 * Screen for entering a new password twice and sending it to the server. initView reads the phone
 * and type intent extras once. A tap on the confirm view validates the two entries and then uses
 * type to pick one of two endpoints; the return view just closes the screen. Both requests send
 * the same parameters and share one callback shape: code "200" shows the message and finishes, any
 * other code only shows the message, and a transport failure shows the retry state for mLine.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.dravotro.lvyou.dingzhi.bean.RegisterBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.WHelperUtil;

@AhView(R.layout.activity_set_new_pass)
public class SetNewPassActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_pass)
    EditText mPass;
    @InjectView(R.id.m_pass_agein)
    EditText mPassAgein;
    @InjectView(R.id.m_determine)
    Button mDetermine;
    @InjectView(R.id.m_line)
    LinearLayout mLine;


    private Intent mIntent;
    //状态栏颜色
    private int mColor = -1;
    /**
     * initView overwrites these defaults with the intent extras, and getStringExtra yields null
     * for an extra that is absent.
     */
    private String phone = "", type = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        title.setText("设置新密码");
    }

    @Override
    protected void setStatusBar() {
        // The third argument is the status bar alpha passed to StatusBarUtil.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_determine:
                // The checks run in a fixed order: both fields non-empty, then equal as typed,
                // then WHelperUtil.isPass on the trimmed first entry. Only the first failing check
                // shows a toast. For example, "abc1 " and "abc1" fail the equality check even
                // though trimming would make them match.
                if (mPass.getText().length() != 0 && mPassAgein.getText().length() != 0) {
                    if (!mPass.getText().toString().equals(mPassAgein.getText().toString())) {
                        toast(this, "两次密码不一致");
                    } else if (!WHelperUtil.isPass(mPass.getText().toString().trim())) {
                        toast(this, "请按要求设定密码");
                    } else {
                        // type "1" selects upPass and the edit_password endpoint. Any other value,
                        // including the empty default, selects setPass and update_password.
                        if (type.equals("1")) {
                            upPass();
                        } else {
                            setPass();
                        }
                    }
                } else {
                    toast(this, "密码不能为空");
                }
                break;
        }
    }

    //设置密码
    private void setPass() {

        // Builds a fresh client tied to mLine and posts both entries together with phone.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, RegisterBean.class, mLine, false, new IUpdateUI<RegisterBean>() {
            @Override
            public void update(RegisterBean data, LoadingAndRetryManager manager) {
                // On a code other than "200", the server message is shown and the screen stays
                // open for another try. On "200", the same message is shown and then finish closes
                // the screen.
                if (!data.getCode().equals("200")) {
                    AhTost.toast(SetNewPassActivity.this, data.getMsg());
                    return;
                }
                AhTost.toast(SetNewPassActivity.this, data.getMsg());
                finish();
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                manager.showRetry();
            }
        }).post("https://api.travel-app.example/api/login/update_password", W_RequestParams.setPass(mPass.getText().toString(), mPassAgein.getText().toString(), phone), false, false);
    }

    //修改密码
    private void upPass() {

        // Same flow as setPass, but against the edit_password endpoint, with parameters built the
        // same way from both entries and phone.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, RegisterBean.class, mLine, false, new IUpdateUI<RegisterBean>() {
            @Override
            public void update(RegisterBean data, LoadingAndRetryManager manager) {
                if (!data.getCode().equals("200")) {
                    AhTost.toast(SetNewPassActivity.this, data.getMsg());
                    return;
                }
                AhTost.toast(SetNewPassActivity.this, data.getMsg());
                finish();
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                manager.showRetry();
            }
        }).post("https://api.travel-app.example/api/login/edit_password", W_RequestParams.setPass(mPass.getText().toString(), mPassAgein.getText().toString(), phone), false, false);


    }

}
