/*
 * Card application form. The caller's type extra picks which of two panels shows, and the shop and
 * the position are picked on other screens and come back as ClassEvenBean events. The submit
 * button checks the typed name and phone before posting everything. The activity registers with
 * EventBus in initView and unregisters in onDestroy, so picked values only arrive while it exists,
 * and a successful post shows mLine1 and hides mLine.
 */
package com.dravotro.lvyou.my.activity;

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
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.home.bean.ClassEvenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AhView(R.layout.activity_shen_ming)
public class ShenMingActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_adress_aa)
    TextView mAdressAa;
    @InjectView(R.id.m_dianpu)
    LinearLayout mDianpu;
    @InjectView(R.id.m_zhiwei_aa)
    TextView mZhiweiAa;
    @InjectView(R.id.m_zhiwei)
    LinearLayout mZhiwei;
    @InjectView(R.id.m_si_name)
    EditText mSiName;
    @InjectView(R.id.m_si_phone)
    EditText mSiPhone;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_line1)
    LinearLayout mLine1;
    @InjectView(R.id.m_button)
    Button mButton;
    @InjectView(R.id.m_line2)
    LinearLayout mLine2;
    //获取颜色
    private int mColor = -1;
    private Intent mIntent;
    /**
     * name, type and guanxi hold the picked shop name, shop id and position text. They start as
     * "", "1" and "" and are sent as they are if nothing was picked.
     */
    private String name = "";
    private String type = "1";
    private String guanxi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏浅色模式
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        // Callers must pass a type string extra, since equals is called on it directly. "1" shows
        // mLine1 and hides mLine; any other value does the reverse.
        asFor = getIntent().getStringExtra("type");
        if (asFor.equals("1")) {
            mLine1.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.GONE);
        } else {
            mLine1.setVisibility(View.GONE);
            mLine.setVisibility(View.VISIBLE);
        }

        title.setText("申请名片");
        EventBus.getDefault().register(this);

    }

    /**
     * Runs on the main thread, so it can set text views. An empty shop name leaves the shop fields
     * alone and an empty food name leaves the position alone, so one event can update either or
     * both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ClassEvenBean classEven) {
        if (!classEven.getShopName().equals("")) {
            name = classEven.getShopName();
            type = classEven.getId();
            mAdressAa.setText(name);
        }

        if (!classEven.getFoodName().equals("")) {
            guanxi = classEven.getFoodName();
            mZhiweiAa.setText(guanxi);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private String asFor = "";

    @OnClick({R.id.m_return, R.id.m_dianpu, R.id.m_zhiwei, R.id.m_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_dianpu:
                //店铺
                mIntent = new Intent(this, SelectDianPuActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_zhiwei:
                //职务
                mIntent = new Intent(this, SelZhiActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_button:
                // Only an empty name is rejected, so whitespace passes. The phone check is left to
                // WHelperUtil, and either failure shows a toast and returns before any request.
                if (mSiName.getText().toString().length() == 0) {
                    toast(this, "请填写真实姓名");
                    return;
                }
                if (!WHelperUtil.isMobileRight(this, mSiPhone.getText().toString())) {
                    toast(this, "请填写正确有效的手机号");
                    return;
                }
                upIcon();
                break;
        }
    }

    private void upIcon() {
        // The loader is tied to mLine2. The post sends user id, token, shop name, position, typed
        // name, typed phone and shop id in that order to the card insert endpoint.
        AsyHttpClicenUtils annual = AsyHttpClicenUtils.getNewInstance(mLine2);
        annual.asyHttpClicenUtils(this, BaseBean.class, mLine2, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean res, LoadingAndRetryManager manager) {
                // Code "200" is success. "500" clears stored user info and opens login, and the
                // message is then shown as a toast as well; any other code only shows the message.
                if (!res.getCode().equals("200")) {
                    if ((res.getCode() + "").equals("500")) {
                        //登陆信息表示符
                        UserInfoUtils.clearAll(ShenMingActivity.this);
                        mIntent = new Intent(ShenMingActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(ShenMingActivity.this, res.getMsg());
                    return;
                }
                // After success mLine1 shows and mLine hides, as when the screen opens with type
                // "1".
                mLine1.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.GONE);
            }

            // Network failures are ignored here, so the form stays as it was and this code shows
            // no message.
            @Override
            public void sendFail(ExceptionType error, LoadingAndRetryManager manager) {
            }
        }).post("https://api.travel.example/api/card/insert_card", W_RequestParams.shenQingMingpian(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), name, guanxi, mSiName.getText().toString(), mSiPhone.getText().toString(), type), false);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that no later event reaches this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
