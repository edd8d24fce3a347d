/*
 * Confirm-and-pay screen for a single item. The item id, image, name and price arrive as intent
 * extras and are shown on screen, and taps on the Alipay or WeChat row store the payment choice in
 * the shared field type. The bottom bar checks the address, recipient name, phone number and
 * payment choice in that order, then posts one order request whose form includes type. A "200"
 * reply hands the returned data to the chosen payment SDK. That SDK reports the result through
 * payCallBack, which closes the screen only on success, and a "500" reply clears the saved user
 * and opens the login screen.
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
import solnelor.com.payment.weixin.pay.PayUtils;
import solnelor.com.payment.zhifubao.ALPayClass;
import solnelor.com.payment.zhifubao.PayCallBack;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.my.bean.AliPayBean;
import com.dravotro.lvyou.my.bean.WchatPayBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;

/**
 * The layout id is given through AhView, and the view fields below are bound by name from that
 * layout.
 */
@AhView(R.layout.activity_jian_lou_ding_dan)
public class JianLouDingDanActivity extends BaseActivity implements PayCallBack {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_shop)
    ImageView mShop;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_type)
    TextView mType;
    @InjectView(R.id.m_shop_price)
    TextView mShopPrice;
    @InjectView(R.id.m_num)
    TextView mNum;
    @InjectView(R.id.m_adress_xie)
    EditText mAdressXie;
    @InjectView(R.id.m_adress)
    LinearLayout mAdress;
    @InjectView(R.id.m_authentication)
    EditText mAuthentication;
    @InjectView(R.id.m_name1)
    LinearLayout mName1;
    @InjectView(R.id.m_phone)
    EditText mPhone;
    @InjectView(R.id.m_phone1)
    LinearLayout mPhone1;
    @InjectView(R.id.m_sel_zhi)
    ImageView mSelZhi;
    @InjectView(R.id.m_alipay)
    LinearLayout mAlipay;
    @InjectView(R.id.m_sel_wei)
    ImageView mSelWei;
    @InjectView(R.id.m_weixin)
    LinearLayout mWeixin;
    @InjectView(R.id.m_price)
    TextView mPrice;
    @InjectView(R.id.m_look)
    TextView mLook;
    @InjectView(R.id.m_bottom)
    LinearLayout mBottom;
    private Intent mIntent;
    /**
     * Holds the item id from the "id" extra and is sent as the first order parameter.
     * getStringExtra returns null when the extra is absent, which replaces this empty default.
     */
    private String mId = "";
    private String img = "";
    private String name = "";
    private String price = "";
    /**
     * Payment choice: empty until the user taps a row, "1" after Alipay, "2" after WeChat. It is
     * sent as the last order parameter, so its value must match what the order endpoint expects.
     */
    private String type = "";
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_line1)
    LinearLayout mLine1;
    /**
     * Opaque white in ARGB, used as the status bar colour in setStatusBar.
     */
    private int mColor = 0xffffffff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        img = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        // Fills the screen from the four values just read. The same price string appears twice,
        // once next to the item and once in mPrice, and nothing here multiplies it by a quantity.
        title.setText("确认订单");
        // The image load is skipped when WHelperUtil.isDestroy reports true for this activity.
        if (!WHelperUtil.isDestroy(this)) {
            ImageLoad.loadImgDefault(this, mShop, img);
        }
        mShopPrice.setText(price);
        mName.setText(name);
        mPrice.setText(price);
    }

    @Override
    protected void setStatusBar() {
        // Paints the status bar with mColor at alpha 0, which applies the colour without a
        // darkening overlay.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_alipay, R.id.m_weixin, R.id.m_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_alipay:
                // Selecting Alipay swaps both check images, so only one row ever shows sel_yes,
                // and records "1" for the submit branch below.
                mSelZhi.setImageResource(R.drawable.sel_yes);
                mSelWei.setImageResource(R.drawable.sel_no);
                type = "1";
                break;
            case R.id.m_bottom:
                // The checks run in order and stop at the first failure with a toast. For example,
                // with an address but a blank name, only the name message appears and the phone is
                // never checked. Address and name are trimmed first, so input made only of spaces
                // counts as empty.
                if (mAdressXie.getText().toString().trim().equals("")) {
                    toast(this, "请填写收货地址");
                } else {
                    if (mAuthentication.getText().toString().trim().equals("")) {
                        toast(this, "请填写填写收货人姓名");
                    } else {
                        // The phone is validated untrimmed here, but the request sends the trimmed
                        // text.
                        if (WHelperUtil.isMobileRight(this, mPhone.getText().toString())) {
                            // An empty type means neither row was tapped, which ends in the final
                            // "choose a payment method" toast.
                            if (type.equals("1")) {
                                getAli();
                            } else if (type.equals("2")) {
                                getWchat();
                            } else {
                                toast(JianLouDingDanActivity.this, "请选择支付方式");
                            }
                        } else {
                            toast(JianLouDingDanActivity.this, "请填写正确有效的手机号");
                        }
                    }
                }
                break;
            case R.id.m_weixin:
                mSelZhi.setImageResource(R.drawable.sel_no);
                mSelWei.setImageResource(R.drawable.sel_yes);
                type = "2";
                break;
        }
    }

    /**
     * Posts the order with type "1" and uses mLine as the view handed to the HTTP helper. The form
     * holds the item id, address, phone, name, saved user id, token and type. The reply is parsed
     * into AliPayBean.
     */
    private void getAli() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, AliPayBean.class, mLine, false, new IUpdateUI<AliPayBean>() {
            @Override
            public void update(AliPayBean bean, LoadingAndRetryManager manager) {
                // On "200" the data string goes to ALPayClass with this activity as both the
                // context and the PayCallBack, so the payment result comes back through
                // payCallBack. Codes other than 200 and 500 do nothing.
                if (bean.getCode().equals("200")) {
                    ALPayClass.getInstance().pay(JianLouDingDanActivity.this, JianLouDingDanActivity.this, bean.getData());
                } else if (("" + bean.getCode()).equals("500")) {
                    UserInfoUtils.clearAll(JianLouDingDanActivity.this);
                    mIntent = new Intent(JianLouDingDanActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    toast(JianLouDingDanActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {

            }
        }).post("https://api.travel-app.example/api/Jlou/submitJlouOrder", W_RequestParams.jianBuy(mId, mAdressXie.getText().toString().trim(), mPhone.getText().toString().trim(),
                mAuthentication.getText().toString().trim(), UserInfoUtils.getId(JianLouDingDanActivity.this), UserInfoUtils.getUserToken(JianLouDingDanActivity.this), type), false);
    }

    /**
     * Same request as getAli, except that mLine1 is the host view and the reply is parsed into
     * WchatPayBean. Because type is read at send time, it is "2" here.
     */
    private void getWchat() {
        AsyHttpClicenUtils.getNewInstance(mLine1).asyHttpClicenUtils(this, WchatPayBean.class, mLine1, false, new IUpdateUI<WchatPayBean>() {
            @Override
            public void update(WchatPayBean bean, LoadingAndRetryManager manager) {
                // On "200" the prepay id, signature, timestamp converted to a string and nonce are
                // passed to PayUtils, again with this activity as the callback target.
                if (bean.getCode().equals("200")) {
                    PayUtils.getInstance().startWxPay(JianLouDingDanActivity.this, JianLouDingDanActivity.this, bean.getData().getPrepay_id(),
                            bean.getData().getSign(), bean.getData().getTimestamp() + "", bean.getData().getNoncestr());
                } else if (("" + bean.getCode()).equals("500")) {
                    UserInfoUtils.clearAll(JianLouDingDanActivity.this);
                    mIntent = new Intent(JianLouDingDanActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    toast(JianLouDingDanActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {

            }
        }).post("https://api.travel-app.example/api/Jlou/submitJlouOrder", W_RequestParams.jianBuy(mId, mAdressXie.getText().toString().trim(), mPhone.getText().toString().trim(),
                mAuthentication.getText().toString().trim(), UserInfoUtils.getId(JianLouDingDanActivity.this), UserInfoUtils.getUserToken(JianLouDingDanActivity.this), type), false);
    }

    /**
     * Only code 0 (success) closes the screen. Failure and cancel leave it open, so the user can
     * pay again with the same form.
     */
    @Override
    public void payCallBack(int resultCode) {
        switch (resultCode) {
            case 0:// 支付成功回调
                toast(JianLouDingDanActivity.this, "支付成功");
                finish();
                break;

            case 1:// 支付失败回调
                toast(JianLouDingDanActivity.this, "支付失败");
                break;

            case 2:// 取消支付回调
                toast(JianLouDingDanActivity.this, "取消支付");
                break;

            default:
                break;
        }
    }
}
