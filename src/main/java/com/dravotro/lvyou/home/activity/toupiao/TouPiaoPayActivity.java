/*
 * Lets the user pick Alipay or WeChat for a vote purchase, posts an order and hands the returned
 * payment data to the matching payment helper. initView reads option_id, prize_id and num from the
 * launching Intent. onClick stores the chosen method in type as "1" or "2", and the pay button
 * calls getAli or getWchat. Both post the same order endpoint with TouPiaoBuy params that include
 * type, and differ only in the response bean and the helper called. The activity implements
 * PayCallBack and passes itself to both helpers; a success in payCallBack shows a popup that
 * closes the screen when dismissed.
 */
package com.dravotro.lvyou.home.activity.toupiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.AliPayBean;
import com.dravotro.lvyou.my.bean.WchatPayBean;
import com.dravotro.lvyou.utils.UserInfoUtils;

@AhView(R.layout.activity_tou_piao_pay)
public class TouPiaoPayActivity extends BaseActivity implements PayCallBack{

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_sel_zhi)
    ImageView mSelZhi;
    @InjectView(R.id.m_alipay)
    LinearLayout mAlipay;
    @InjectView(R.id.m_sel_wei)
    ImageView mSelWei;
    @InjectView(R.id.m_weixin)
    LinearLayout mWeixin;
    @InjectView(R.id.go_toupiao)
    Button goToupiao;
    @InjectView(R.id.m_line)
    LinearLayout mLine;

    private int mColor=-1;
    private Intent mIntent;
    /**
     * type stays empty until a payment row is tapped, so the pay button only shows a toast instead
     * of ordering. The other three fields are overwritten from Intent extras in initView.
     */
    private String option_id="",prize_id="",type="",num="";
    private static CustomPopWindow successPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView() {
        // getStringExtra returns null for an absent extra, so the launcher must supply option_id,
        // prize_id and num. num is used only as the amount text in the success popup.
        option_id=getIntent().getStringExtra("option_id");
        prize_id=getIntent().getStringExtra("prize_id");
        num=getIntent().getStringExtra("num");
        title.setText("选择支付方式");
    }

    /**
     * Called only from onClick while type is "1". On code 200 the response data goes to
     * ALPayClass.pay, and the payment outcome then arrives in payCallBack.
     */
    private void getAli(){
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, AliPayBean.class, mLine, false, new IUpdateUI<AliPayBean>() {

                    @Override
                    public void update(AliPayBean bean, LoadingAndRetryManager manager) {

                        if (bean.getCode().equals("200")) {

                            ALPayClass.getInstance().pay(TouPiaoPayActivity.this, TouPiaoPayActivity.this, bean.getData());

                        } else {
                            // Code "500" clears the stored user info, opens LoginActivity and
                            // toasts the server message.
                            if((bean.getCode()+"").equals("500") ){
                                UserInfoUtils.clearAll(TouPiaoPayActivity.this);
                                mIntent = new Intent(TouPiaoPayActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                                toast(TouPiaoPayActivity.this,bean.getMsg());

                            }

                        }



                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
                    }
                }).post("https://api.travel.example/api/vote/order", W_RequestParams.TouPiaoBuy(option_id,prize_id,UserInfoUtils.getId(this)
                        ,UserInfoUtils.getUserToken(this),type), false);
    }

    /**
     * Called only while type is "2". On code 200 the response's prepay id, sign, timestamp (as a
     * string) and nonce start a WeChat payment through PayUtils.
     */
    private void getWchat(){
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, WchatPayBean.class, mLine, false, new IUpdateUI<WchatPayBean>() {

                    @Override
                    public void update(WchatPayBean bean, LoadingAndRetryManager manager) {

                        if (bean.getCode().equals("200")) {

                            PayUtils.getInstance().startWxPay(TouPiaoPayActivity.this, TouPiaoPayActivity.this,
                                    bean.getData().getPrepay_id(), bean.getData().getSign(),
                                    bean.getData().getTimestamp() + "", bean.getData().getNoncestr());


                        } else {
                            if((bean.getCode()+"").equals("500") ){
                                UserInfoUtils.clearAll(TouPiaoPayActivity.this);
                                mIntent = new Intent(TouPiaoPayActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                                toast(TouPiaoPayActivity.this,bean.getMsg());

                            }

                        }



                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
                    }
                }).post("https://api.travel.example/api/vote/order", W_RequestParams.TouPiaoBuy(option_id,prize_id,UserInfoUtils.getId(this)
                        ,UserInfoUtils.getUserToken(this),type), false);
    }


    @OnClick({R.id.m_return, R.id.m_alipay, R.id.m_weixin, R.id.go_toupiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_alipay:
                // Choosing a row swaps the two check images so only that row shows sel_yes, and
                // type records the choice.
                mSelZhi.setImageResource(R.drawable.sel_yes);
                mSelWei.setImageResource(R.drawable.sel_no);
                type="1";
                break;
            case R.id.m_weixin:
                mSelZhi.setImageResource(R.drawable.sel_no);
                mSelWei.setImageResource(R.drawable.sel_yes);
                type="2";
                break;
            case R.id.go_toupiao:
                // "1" goes to Alipay and "2" to WeChat. Any other value, such as no row chosen
                // yet, only asks the user to pick a method.
                if (type.equals("1")){
                    getAli();
                }else if (type.equals("2")){
                    getWchat();
                }else {
                    toast(TouPiaoPayActivity.this,"请选择支付方式");
                }



                break;
        }
    }

    /**
     * Builds a non-focusable popup that ignores outside touches and dims the background to 0.7
     * alpha. It is centred over goToupiao and shows num in m_price_yu. Any dismissal finishes the
     * activity, and the m_can button also dismisses it and finishes.
     */
    private void sucPopWindow() {
        View contentView = null;
        contentView = LayoutInflater.from(this).inflate(R.layout.item_toupiao_success_pop, null);
        successPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView) //显示的布局，还可以通过设置一个View
                .setFocusable(false)//是否获取焦点
                .enableOutsideTouchableDissmiss(false)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(goToupiao, Gravity.CENTER, 0, 0);

        Button m_can =contentView.findViewById(R.id.m_can);
        TextView yu_1 =contentView.findViewById(R.id.m_price_yu);
        yu_1.setText(num);


        successPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                finish();
            }
        });



        m_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successPopWindow.dissmiss();
                finish();
            }
        });

    }

    // 0 = success, 1 = failure, 2 = cancelled
    @Override
    public void payCallBack(int state) {

        // Success shows the popup instead of finishing at once, so the screen closes only when
        // that popup is dismissed. Failure and cancellation only toast and leave the screen open,
        // and any other state value does nothing.
        switch (state){
            case 0:

                sucPopWindow();

                break;
            case 1:

                toast(this,"支付失败");

                break;
            case 2:

                toast(this,"取消支付");

                break;

        }


    }
}
