/*
 * Order confirmation screen for a bargain item: it shows the item passed in by the launching
 * intent, collects a recipient name, phone and address, lets the user pick one of two payment
 * methods, and submits the order. onCreate fills the summary from intent extras, and onClick
 * records the chosen method as type "1" or "2". Tapping the bottom bar validates the form, then
 * getAli or getWchat posts the same order request and hands the server's reply to the matching
 * payment SDK. The SDK reports the result through payCallBack, which closes this screen and
 * PriceDoingActivity's stored instance on success. A server code of "500" clears stored user data
 * and opens the login screen.
 */
package com.dravotro.lvyou.home.activity.price;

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
 * The annotation names the layout that holds every id bound below.
 */
@AhView(R.layout.activity_price_order)
public class PriceOrderActivity extends BaseActivity implements PayCallBack {

    @InjectView(R.id.m_return)
    ImageView      mReturn;
    @InjectView(R.id.title)
    TextView       title;
    @InjectView(R.id.m_right)
    TextView       mRight;
    @InjectView(R.id.m_shop)
    ImageView      mShop;
    @InjectView(R.id.m_name)
    TextView       mName;
    @InjectView(R.id.m_type)
    TextView       mType;
    @InjectView(R.id.m_shop_price)
    TextView       mShopPrice;
    @InjectView(R.id.m_num)
    TextView       mNum;
    @InjectView(R.id.m_adress_xie)
    EditText       mAdressXie;
    @InjectView(R.id.m_adress)
    LinearLayout   mAdress;
    @InjectView(R.id.m_authentication)
    EditText       mAuthentication;
    @InjectView(R.id.m_name1)
    LinearLayout   mName1;
    @InjectView(R.id.m_phone)
    EditText       mPhone;
    @InjectView(R.id.m_phone1)
    LinearLayout   mPhone1;
    @InjectView(R.id.m_sel_zhi)
    ImageView      mSelZhi;
    @InjectView(R.id.m_alipay)
    LinearLayout   mAlipay;
    @InjectView(R.id.m_sel_wei)
    ImageView      mSelWei;
    @InjectView(R.id.m_weixin)
    LinearLayout   mWeixin;
    @InjectView(R.id.m_price)
    TextView       mPrice;
    @InjectView(R.id.m_look)
    TextView       mLook;
    @InjectView(R.id.m_bottom)
    LinearLayout   mBottom;
    @InjectView(R.id.m_line)
    LinearLayout   mLine;
    /**
     * Holds the intent that opens the login screen when the server returns code "500".
     */
    private Intent mIntent;
    /**
     * Replaced by intent extras in initView; getStringExtra returns null for an absent key, so
     * these may become null.
     */
    private String mId       = "";
    private String img="";
    private String name="";
    private String price="";
    /**
     * Stays empty until a payment row is tapped; "1" routes submission to getAli and "2" to
     * getWchat.
     */
    private String type = "";
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, opaque white, used as the status bar color.
     */
    private int    mColor    = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // Runs after super.onCreate, so the injected views are expected to exist when initView
        // writes to them.
        initView();
    }
    private void initView() {
        mId = getIntent().getStringExtra("id");
        img=getIntent().getStringExtra("img");
        name=getIntent().getStringExtra("name");
        price=getIntent().getStringExtra("price");
        title.setText("确认订单");
        // Skips the image load when the activity is already destroyed, so no request is started
        // for a dead screen.
        if (!WHelperUtil.isDestroy(this)) ImageLoad.loadImgDefault(this, mShop, img);
        // The same price string appears both in the item summary and in the total.
        mShopPrice.setText(price);
        mName.setText(name);
        mPrice.setText(price);
    }

    @Override
    protected void setStatusBar() {
        // Uses the white color with an alpha argument of 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }
    /**
     * Posts the order with the trimmed name, phone and address, the item id, the payment type, and
     * the user's id and token. A "200" reply passes its data to ALPayClass with this activity as
     * the callback. A "500" reply signs the user out. Any other code, and any send failure, leaves
     * the screen unchanged.
     */
    private void getAli() {
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, AliPayBean.class, mLine, false, new IUpdateUI<AliPayBean>() {
                    @Override
                    public void update(AliPayBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                        if (bean.getCode().equals("200")) {
                            ALPayClass.getInstance().pay(PriceOrderActivity.this, PriceOrderActivity.this, bean.getData());
                        } else {
                            // Appending "" turns the code into a string before comparing it with
                            // "500".
                            if ((bean.getCode() + "").equals("500")) {
                                // Clears stored user info before opening login, so that screen
                                // starts with no saved session.
                                UserInfoUtils.clearAll(PriceOrderActivity.this);
                                mIntent = new Intent(PriceOrderActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                                toast(PriceOrderActivity.this, bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.travel-shop.example/api/Bargain/submitBargainOrder", W_RequestParams.PriceOrder(mAuthentication.getText().toString().trim(), mPhone.getText().toString().trim(), mAdressXie.getText().toString().trim(), mId, type, UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }

    /**
     * Sends the same request as getAli; only the handling of a "200" reply differs, feeding the
     * prepay id, sign, timestamp and nonce to PayUtils.
     */
    private void getWchat() {
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, WchatPayBean.class, mLine, false, new IUpdateUI<WchatPayBean>() {
                    @Override
                    public void update(WchatPayBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                        if (bean.getCode().equals("200")) {
                            // The numeric timestamp is turned into a string with + "" because
                            // startWxPay takes it as a string.
                            PayUtils.getInstance().startWxPay(PriceOrderActivity.this, PriceOrderActivity.this, bean.getData().getPrepay_id(), bean.getData().getSign(), bean.getData().getTimestamp() + "", bean.getData().getNoncestr());
                        } else {
                            if ((bean.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(PriceOrderActivity.this);
                                mIntent = new Intent(PriceOrderActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                                toast(PriceOrderActivity.this, bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.travel-shop.example/api/Bargain/submitBargainOrder", W_RequestParams.PriceOrder(mAuthentication.getText().toString().trim(), mPhone.getText().toString().trim(), mAdressXie.getText().toString().trim(), mId, type, UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }

    // 0: paid, 1: failed, 2: cancelled
    @Override
    public void payCallBack(int code) {
        // Only code 0 closes screens; codes 1 and 2 just show a message, and any other code is
        // ignored.
        switch (code) {
            case 0:
                toast(this, "支付成功");
                finish();
                // Closes the screen that opened this one through its static reference, so success
                // returns the user past both screens.
                PriceDoingActivity.mActivity.finish();
                break;
            case 1:
                toast(this, "支付失败");
                break;
            case 2:
                toast(this, "取消支付");
                break;
        }
    }

    /**
     * The injector registers these same four ids, so both routes lead to this handler.
     */
    @OnClick({R.id.m_return, R.id.m_weixin, R.id.m_bottom,R.id.m_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_alipay:
                // Toggles the two indicator images so that only the tapped method shows as
                // selected; the last tap wins.
                mSelZhi.setImageResource(R.drawable.sel_yes);
                mSelWei.setImageResource(R.drawable.sel_no);
                type = "1";
                break;
            case R.id.m_weixin:
                mSelZhi.setImageResource(R.drawable.sel_no);
                mSelWei.setImageResource(R.drawable.sel_yes);
                type = "2";
                break;
            case R.id.m_bottom:
                // Checks run in a fixed order: address, then name, then phone. The first failure
                // shows a message and returns, so no request is sent. Because the text is trimmed,
                // a field holding only spaces counts as empty.
                if (mAdressXie.getText().toString().trim().equals("")) {
                    toast(this, "请填写收货地址");
                    return;
                }
                if (mAuthentication.getText().toString().trim().equals("")) {
                    toast(this, "请填写填写收货人姓名");
                    return;
                }
                // The phone is passed untrimmed, unlike the trimmed value that getAli and getWchat
                // send.
                if (!WHelperUtil.isMobileRight(this, mPhone.getText().toString())) {
                    toast(this, "请填写正确有效的手机号");
                    return;
                }
                // The payment method is checked last. For example, with all fields valid and type
                // still "", the user is only asked to choose a payment method.
                if (type.equals("1")) {
                    getAli();
                }
                else if (type.equals("2")) {
                    getWchat();
                }else {
                    toast(this, "请选择支付方式");
                }
                break;
        }
    }

}
