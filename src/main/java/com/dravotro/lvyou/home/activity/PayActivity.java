/*
 * Shows an order summary passed in through intent extras and lets the user pay for it with Alipay
 * or WeChat. initView reads the extras, fills the labels according to the order kind in aa and
 * derives ads from it. Tapping a payment row records style; the go button posts sn and ads to the
 * matching server endpoint. On code 200 the response's order id is kept and its payment data
 * handed to the Alipay or WeChat helper, which reports back through payCallBack; code 500 clears
 * stored user info and opens login. A successful payment opens AssessSuActivity and closes this
 * screen and the buy screen.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.activity.AssessSuActivity;
import com.dravotro.lvyou.my.bean.AliPay1Bean;
import com.dravotro.lvyou.my.bean.WchatPayBean;
import com.dravotro.lvyou.utils.UserInfoUtils;

@AhView(R.layout.activity_pay)
public class PayActivity extends BaseActivity implements PayCallBack {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_details_title)
    TextView mDetailsTitle;
    @InjectView(R.id.m_type)
    TextView mType;
    @InjectView(R.id.m_time)
    TextView mTime;
    @InjectView(R.id.m_num)
    TextView mNum;
    @InjectView(R.id.m_money)
    TextView mMoney;
    @InjectView(R.id.m_alipay)
    LinearLayout mAlipay;
    @InjectView(R.id.m_weixin)
    LinearLayout mWeixin;
    @InjectView(R.id.m_go)
    Button mGo;
    @InjectView(R.id.m_sel_zhi)
    ImageView mSelZhi;
    @InjectView(R.id.m_sel_wei)
    ImageView mSelWei;
    @InjectView(R.id.m_line)
    LinearLayout mLine;

    private Intent mIntent;
    /**
     * Passed as the status bar color; as an ARGB int, -1 is 0xFFFFFFFF, opaque white.
     */
    private int mColor = -1;

    /**
     * The empty defaults are replaced in initView by getStringExtra, which yields null for any
     * extra that is absent.
     */
    private String name = "";
    private String type = "";
    private String time = "";
    private String size = "";
    private String sn = "";
    /**
     * Order kind from the caller: "1", "2" or "3". It must be present, since initView calls
     * aa.equals on it.
     */
    private String aa = "";
    private String price = "";
    /**
     * Empty until a payment row is tapped; "1" means Alipay and "2" WeChat.
     */
    private String style = "";
    private String ads = "";
    /**
     * Order id from the pay response, kept so payCallBack can pass it on as "sid".
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");
        size = getIntent().getStringExtra("size");
        sn = getIntent().getStringExtra("sn");
        aa = getIntent().getStringExtra("aa");
        price = getIntent().getStringExtra("price");

        // Kind "1" puts type and count on one line: type "A" with size "2" gives "购买类型：AX2", and
        // mNum is hidden. The server kind sent as ads is "2".
        if (aa.equals("1")) {
            mDetailsTitle.setText(name);
            mTime.setText("使用日期：" + time);
            mType.setText("购买类型：" + type + "X" + size);
            mNum.setVisibility(View.GONE);
            mMoney.setText(price + "元");
            ads = "2";
        } else if (aa.equals("2")) {
            mDetailsTitle.setText(name);
            mTime.setText("入住日期：" + time);
            mType.setText("购买类型：" + type);
            mNum.setText("预订间数 ：" + size + "间");
            mMoney.setText(price + "元");
            ads = "1";
        } else if (aa.equals("3")) {
            mDetailsTitle.setText(name);
            mTime.setText("开团日期：" + time);
            mType.setText("购买类型：" + type);
            mNum.setText("报名人数 ：" + size + "人");
            mNum.setVisibility(View.GONE);
            mMoney.setText(price + "元");
            ads = "3";

        }
        title.setText("确认支付");

    }


    @OnClick({R.id.m_return, R.id.m_alipay, R.id.m_weixin, R.id.m_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            // Choosing a method only swaps the two check images and records style; nothing is sent
            // until the go button is tapped.
            case R.id.m_alipay:
                mSelZhi.setImageResource(R.drawable.sel_yes);
                mSelWei.setImageResource(R.drawable.sel_no);
                style = "1";
                break;
            case R.id.m_weixin:
                mSelZhi.setImageResource(R.drawable.sel_no);
                mSelWei.setImageResource(R.drawable.sel_yes);
                style = "2";
                break;
            case R.id.m_go:
                // With no method chosen, style is still "" and only a prompt is shown.
                if (style.equals("1")) {
                    payAli();
                } else if (style.equals("2")) {
                    weChat();
                } else {
                    toast(PayActivity.this, "请选择支付方式");
                }

                break;
        }
    }

    //支付宝
    private void payAli() {
        // Posts sn and ads. The reply is parsed into AliPay1Bean and delivered to update.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, AliPay1Bean.class, mLine,
                false, new IUpdateUI<AliPay1Bean>() {
                    @Override
                    public void update(AliPay1Bean success, LoadingAndRetryManager loadingAndRetryManager) {
                        if (success.getCode().equals("200")) {

                            // Stored before the payment starts because payCallBack, called later
                            // by the payment helper, reads it.
                            id = success.getData().getOrder_id() + "";

                            // This activity is passed as the PayCallBack, so the payment result
                            // arrives in payCallBack.
                            ALPayClass.getInstance().pay(PayActivity.this, PayActivity.this, success.getData().getPayments_url());


                        } else if ((success.getCode() + "").equals("500")) {
                            // Code 500 clears the stored user info and opens login with the
                            // server's message; this screen stays open underneath.
                            UserInfoUtils.clearAll(PayActivity.this);
                            mIntent = new Intent(PayActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                            AhTost.toast(PayActivity.this, success.getMsg());
                        } else {
                            AhTost.toast(PayActivity.this, success.getMsg());

                        }
                    }

                    // A failed request does nothing here; the chosen method stays set, so go can
                    // be tapped again.
                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.travel.example/api/Alipays/getalipays", W_RequestParams.payAli(sn, ads), false);
    }

    // 微信
    private void weChat() {
        // Same flow as payAli against the WeChat endpoint, with the request body built by the same
        // W_RequestParams.payAli(sn, ads).
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, WchatPayBean.class, mLine,
                false, new IUpdateUI<WchatPayBean>() {
                    @Override
                    public void update(WchatPayBean success, LoadingAndRetryManager loadingAndRetryManager) {
                        if (success.getCode().equals("200")) {

                            id = success.getData().getOrder_id() + "";

                            // The numeric timestamp is turned into a string by appending "" before
                            // it is handed to the WeChat helper.
                            PayUtils.getInstance().startWxPay(PayActivity.this, PayActivity.this,
                                    success.getData().getPrepay_id(), success.getData().getSign(),
                                    success.getData().getTimestamp() + "", success.getData().getNoncestr());


                        } else if ((success.getCode() + "").equals("500")) {
                            UserInfoUtils.clearAll(PayActivity.this);
                            mIntent = new Intent(PayActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                            AhTost.toast(PayActivity.this, success.getMsg());
                        } else {
                            AhTost.toast(PayActivity.this, success.getMsg());

                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.travel.example/api/Wxpays/getWxpays", W_RequestParams.payAli(sn, ads), false);
    }

    @Override
    public void payCallBack(int payResult) {
        // payResult 0支付成功 1支付失败 2取消支付
        switch (payResult) {
            case 0:
                // Order matters: the result screen is started with type "4", the saved order id as
                // "sid" and aa as "dd" before this activity finishes.
                toast(PayActivity.this, "支付成功");
                mIntent = new Intent(PayActivity.this, AssessSuActivity.class);
                mIntent.putExtra("type", "4");
                mIntent.putExtra("sid", id);
                mIntent.putExtra("dd", aa);
                startActivity(mIntent);
                finish();

                // The buy screen that opened this page is closed through its static reference, when
                // one was opened (paying an existing order opens none).
                if (aa.equals("1") && BuyPiaoActivity.mPiao != null) {
                    BuyPiaoActivity.mPiao.finish();
                } else if (aa.equals("2") && BuyJiuDianActivity.mJiuDian != null) {
                    BuyJiuDianActivity.mJiuDian.finish();
                } else if (aa.equals("3") && BuyGenTuanActivity.mGenTuan != null) {
                    BuyGenTuanActivity.mGenTuan.finish();
                }


                break;
            // Failure and cancel only show a toast; the chosen method is kept, so the user can pay
            // again.
            case 1:
                toast(PayActivity.this, "支付失败");
                break;
            case 2:
                toast(PayActivity.this, "取消支付");
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Applies mColor to the status bar with an alpha of 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }
}
