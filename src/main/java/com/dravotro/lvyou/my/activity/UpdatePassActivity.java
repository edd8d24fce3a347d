/*
 * Shows a form for the old password, a new one and its repeat, and on confirm checks the input
 * locally before posting it. The checks run in order: any empty box, then a mismatch, then the
 * WHelperUtil.isPass rule. The first one that fails shows a toast and stops. upPass sends the
 * request with the stored user id and token. On code 200 the reply handler finishes the screen; on
 * code 500 it clears stored user data and opens LoginActivity.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;

/**
 * Changes the login password of the signed-in user, who gives the old one (opened from
 * SettingActivity).
 */
@AhView(R.layout.activity_update_pass)
public class UpdatePassActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_old_pass)
    EditText mOldPass;
    @InjectView(R.id.m_pass)
    EditText mPass;
    @InjectView(R.id.m_pass_agein)
    EditText mPassAgein;
    @InjectView(R.id.m_determine)
    Button mDetermine;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    private Intent mIntent;
    /**
     * White, used by setStatusBar as the status bar color.
     */
    private int mColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light mode makes the status bar icons dark so they stay visible on the white bar.
        StatusBarUtil.setLightMode(this);
        title.setText("修改密码");
    }

    @Override
    protected void setStatusBar() {
        // An alpha of 0 leaves mColor unblended, so the bar is plain white.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_determine:
                String old = mOldPass.getText().toString();
                String pass = mPass.getText().toString();
                // The empty check comes first. For example, old "", new "abc" and repeat "abd"
                // shows the can't-be-empty toast, not the mismatch toast.
                if (old.length() == 0 || pass.length() == 0 || mPassAgein.getText().length() == 0) {
                    toast(this, "密码不能为空");
                } else if (!pass.equals(mPassAgein.getText().toString())) {
                    toast(this, "两次密码不一致");
                } else if (!WHelperUtil.isPass(pass)) {
                    toast(this, "请按要求设定密码");
                } else {
                    upPass(old, pass);
                }
                break;
        }
    }

    private void upPass(String old, String pass) {
        // mLine is given to the helper both when it is created and as the view argument of the
        // call. The post sends the new password, the repeat read again from mPassAgein, the old
        // password, and the user id and token from UserInfoUtils.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean result, LoadingAndRetryManager manager) {
                if (result.getCode().equals("200")) {
                    AhTost.toast(UpdatePassActivity.this, result.getMsg());
                    finish();
                } else {
                    // On 500 the login screen is started but this activity is not finished, and
                    // the server's msg toast still shows afterwards.
                    if ((result.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(UpdatePassActivity.this);
                        mIntent = new Intent(UpdatePassActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(UpdatePassActivity.this, result.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_OTHER_PASS, W_RequestParams.upPass(pass, mPassAgein.getText().toString(), old,
                UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }
}
