/*
 * Shows either a registration form or a password-login form, chosen by the "index" argument, and
 * posts the chosen form to the backend. onCreate reads the index, then onCreateView inflates the
 * layout, binds the views and hides the unused form. onClick checks the inputs locally and then
 * calls register or login, or opens the forgot-password or agreement screen. On a "200" reply both
 * requests store the returned uid and token through UserInfoUtils. mLine is the view handed to the
 * HTTP helper, and the failure callbacks use the LoadingAndRetryManager that helper supplies.
 */
package com.dravotro.lvyou.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dravotro.lvyou.MainActivity;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.FogetPassActivity;
import com.dravotro.lvyou.dingzhi.bean.RegisterBean;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;

public class LoginFragment extends Fragment {
    @InjectView(R.id.m_rephone)
    EditText mRephone;
    @InjectView(R.id.m_repass)
    EditText mRepass;
    @InjectView(R.id.m_login_btn)
    Button mLoginBtn;
    @InjectView(R.id.m_registe)
    LinearLayout mRegiste;
    @InjectView(R.id.m_login)
    LinearLayout mLogin;
    @InjectView(R.id.m_forget)
    TextView mForget;
    @InjectView(R.id.m_phone)
    EditText mPhone;
    @InjectView(R.id.m_code)
    EditText mCode;
    @InjectView(R.id.m_get_code)
    TextView mGetCode;
    @InjectView(R.id.m_pass)
    EditText mPass;
    @InjectView(R.id.m_determine)
    Button mDetermine;
    @InjectView(R.id.m_xieyi)
    TextView mXieyi;
    @InjectView(R.id.m_line)
    LinearLayout mLine;

    /**
     * 0 selects the registration form; any other value selects login.
     */
    private int mFragmentIndex;

    private Intent mIntent;

    private String yqm = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments, or getArguments() returns null and this
        // throws; a missing "index" key reads as 0, which means registration.
        mFragmentIndex = getArguments().getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Must come before the visibility switch, since mLogin and mRegiste are null until the
        // views are bound.
        ButterKnife.inject(this, view);

        if (mFragmentIndex == 0) {//注册界面
            mLogin.setVisibility(View.GONE);
            mRegiste.setVisibility(View.VISIBLE);
        } else {  //登录界面
            mLogin.setVisibility(View.VISIBLE);
            mRegiste.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Sends the phone number, verification code and password as typed. On success it opens
     * MainActivity with index 0, finishes the host activity and sets the first-launch flag to "1".
     */
    private void register() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(getActivity(), RegisterBean.class, mLine, false, new IUpdateUI<RegisterBean>() {
            @Override
            public void update(RegisterBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                // The reply can arrive after the fragment has left its activity; getActivity() is
                // then null, so nothing is stored or shown.
                if (getActivity() == null) {
                    return;
                }
                // Any code other than "200" is treated as a rejection, and the server's message is
                // shown as a toast.
                if (!bean.getCode().equals("200")) {
                    AhTost.toast(getActivity(), bean.getMsg());
                    return;
                }
                UserInfoUtils.setId(getActivity(), bean.getData().getUid());
                UserInfoUtils.setUserToken(getActivity(),bean.getData().getToken());
                AhTost.toast(getActivity(), bean.getMsg());
                mIntent = new Intent(getActivity(), MainActivity.class);
                // Brings an existing MainActivity instance to the front instead of stacking a new
                // one on top.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mIntent.putExtra("index", 0);
                startActivity(mIntent);
                getActivity().finish();
                UserInfoUtils.setIsfirst(getActivity(),"1");
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // A failed registration request shows the empty state, while a failed login shows
                // the retry state instead.
                loadingAndRetryManager.showEmpty();
            }
        }).post("https://api.tourism-app.example/api/login/register", W_RequestParams.register(mPhone.getText().toString(), mCode.getText().toString(), mPass.getText().toString()), false, false);
    }

    /**
     * Sends the login phone number and password. On success it stores the uid and token and only
     * finishes the host activity, so the user returns to the screen underneath.
     */
    private void login() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(getActivity(), RegisterBean.class, mLine, false, new IUpdateUI<RegisterBean>() {
            @Override
            public void update(RegisterBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (getActivity() == null) {
                    return;
                }
                if (!bean.getCode().equals("200")) {
                    AhTost.toast(getActivity(), bean.getMsg());
                    return;
                }
                UserInfoUtils.setId(getActivity(), bean.getData().getUid());
                UserInfoUtils.setUserToken(getActivity(),bean.getData().getToken());
                AhTost.toast(getActivity(), bean.getMsg());
                getActivity().finish();
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                loadingAndRetryManager.showRetry();
            }
        }).post("https://api.tourism-app.example/api/Login/passwordLogin", W_RequestParams.login(mRephone.getText().toString(), mRepass.getText().toString()), false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView once the layout is destroyed.
        ButterKnife.reset(this);
    }

    /**
     * These listeners are attached by the injector. Each case reads the current text of its
     * fields, so the values are taken at the moment of the click.
     */
    @OnClick({R.id.m_determine, R.id.m_forget, R.id.m_get_code,R.id.m_xieyi,R.id.m_login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_determine://确定注册
                // The checks run in order: phone format, then a non-empty code, then the password
                // rule. The first one that fails shows a toast and returns without sending a
                // request.
                if (!WHelperUtil.isMobileRight(getActivity(), mPhone.getText().toString())) {
                    BaseActivity.toast(getActivity(), "请填写正确有效的手机号");
                    return;
                }
                if (mCode.getText().toString().length() == 0) {
                    BaseActivity.toast(getActivity(), "请填写验证码");
                    return;
                }
                if (!WHelperUtil.isPass(mPass.getText().toString())) {
                    BaseActivity.toast(getActivity(), "请按要求设定密码");
                    return;
                }
                register();
                break;
            case R.id.m_get_code://获取验证码
                if (!WHelperUtil.isMobileRight(getActivity(), mPhone.getText().toString())) {
                    BaseActivity.toast(getActivity(), "请填写正确有效的手机号");
                    return;
                }
                // Requests a code only for a phone number that passes the check, handing the
                // number, the get-code view and mLine to the helper.
                WHelperUtil.initHttpYzm(getActivity(), mPhone.getText().toString(), mGetCode, mLine);
                break;

            case R.id.m_forget://忘记密码
                mIntent = new Intent(getActivity(), FogetPassActivity.class);
                mIntent.putExtra("type", "2");
                startActivity(mIntent);

                break;
            case R.id.m_xieyi:
                mIntent=new Intent(getActivity(), MyWebActivity.class);
                // Opens the user agreement in MyWebActivity, passing its title and page address as
                // extras.
                mIntent.putExtra("title","沂水旅游用户协议");
                mIntent.putExtra("url","http://api.tourism-app.example/api/details/register");
                startActivity(mIntent);
                break;
            case R.id.m_login_btn:
                // Only the phone number is checked here; the password is sent as entered, even if
                // it is empty.
                if (!WHelperUtil.isMobileRight(getActivity(), mRephone.getText().toString())) {
                    BaseActivity.toast(getActivity(), "请填写正确有效的手机号");
                    return;
                }
                login();
                break;

        }
    }
}
