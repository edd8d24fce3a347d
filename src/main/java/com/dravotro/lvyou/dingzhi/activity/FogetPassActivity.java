/*
 * Runs a phone-plus-SMS-code check that serves two flows, chosen by the intent's "type" extra.
 * With "3" it changes the account's phone number; otherwise it verifies the code and moves on to
 * SetNewPassActivity. initView sets the title and hints from type. onClick validates input before
 * sending anything. next or upPhone then posts the form through AsyHttpClicenUtils, with mLine as
 * the container view. A server code of "200" counts as success in both flows.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.GivePassBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;

@AhView(R.layout.activity_foget_pass)
public class FogetPassActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_phone)
    EditText mPhone;
    @InjectView(R.id.m_code)
    EditText mCode;
    @InjectView(R.id.m_get_code)
    TextView mGetCode;
    @InjectView(R.id.m_determine)
    Button mDetermine;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    private int mColor = 0xffffffff;
    private Intent mIntent;
    /**
     * The flow marker from the intent; next forwards it unchanged to SetNewPassActivity.
     */
    private String type = "";

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        // The launching intent has to carry a "type" extra, since a null value would make the
        // equals call below throw.
        type = getIntent().getStringExtra("type");
        if (type.equals("3")){
            title.setText("修改手机号");
            mDetermine.setText("确认");
            mPhone.setHint("请填写新手机号");
        }else {
            title.setText("安全验证");
        }
    }

    @OnClick({R.id.m_return, R.id.m_get_code, R.id.m_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_get_code:
                // A code is requested only for a number that WHelperUtil.isMobileRight accepts;
                // otherwise a prompt is toasted and nothing is sent.
                if (!WHelperUtil.isMobileRight(this, mPhone.getText().toString())) {
                    toast(this, "请填写正确有效的手机号");
                } else {
                    WHelperUtil.initHttpYzm(this, mPhone.getText().toString(), mGetCode, mLine);
                }
                break;
            case R.id.m_determine:
                Log.e("123","AAA"+type);
                // The checks run in order and stop at the first failure: phone format first, then
                // a non-empty code. The code's content is left for the server to judge.
                if (!WHelperUtil.isMobileRight(this, mPhone.getText().toString())) {
                    toast(this, "请填写正确有效的手机号");
                } else if (mCode.getText().toString().length() == 0) {
                    toast(this, "请填写验证码");
                } else {
                    if (type.equals("3")){
                        upPhone();
                    }else {
                        next();
                    }
                }
                break;
        }
    }

    private void next() {
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, GivePassBean.class, mLine, false, new IUpdateUI<GivePassBean>() {
                    @Override
                    public void update(GivePassBean o, LoadingAndRetryManager manager) {
                        // On "200", the phone returned by the server is forwarded, not the typed
                        // one; "" + turns a null phone into the text "null" instead of throwing.
                        // finish removes this screen from the back stack.
                        if (o.getCode().equals("200")) {
                            mIntent = new Intent(FogetPassActivity.this, SetNewPassActivity.class);
                            mIntent.putExtra("phone", "" + o.getData().getPhone());
                            mIntent.putExtra("type",type);
                            startActivity(mIntent);
                            finish();
                        } else {
                            AhTost.toast(FogetPassActivity.this, o.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                        // Transport failures call showEmpty on the manager instead of toasting a
                        // message.
                        manager.showEmpty();
                    }
                }).post("https://api.travel-app.example/api/login/forget_password",
                W_RequestParams.givePass(mPhone.getText().toString(),mCode.getText().toString())
                , false, false);
    }

    private void upPhone() {
        // Posts the new number and code, together with the token and user id read from
        // UserInfoUtils at the time of the call.
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
                    @Override
                    public void update(BaseBean o, LoadingAndRetryManager manager) {
                        if (o.getCode().equals("200")) {
                            AhTost.toast(FogetPassActivity.this,o.getMsg());
                            finish();
                        } else {
                            // On "500" the stored user data is cleared and the login screen is
                            // opened; the server message is still toasted afterwards, and this
                            // screen is not finished.
                            if ((""+o.getCode()).equals("500")){
                                // 退出登录
                                UserInfoUtils.clearAll(FogetPassActivity.this);
                                mIntent = new Intent(FogetPassActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(FogetPassActivity.this, o.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                        manager.showEmpty();
                    }
                }).post("https://api.travel-app.example/api/login/update_phone",
                W_RequestParams.givePhone(mPhone.getText().toString(),mCode.getText().toString(),
                        UserInfoUtils.getUserToken(this),UserInfoUtils.getId(this))
                , false, false);
    }
}
