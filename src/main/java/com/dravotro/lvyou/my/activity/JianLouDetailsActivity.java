/*
 * Shows the details of one round of a draw: the item bought, a prize item, sales progress and a
 * status area that depends on the round's type. initView reads type and round id from intent
 * extras, and getDate posts them with the stored user id and token; its callback fills the views
 * and picks visibility by type, 1 to 4. getDate also runs on every onResume, and the countdown
 * re-fetches when reattached after its end time. onClick opens web pages or the code screen, and
 * only for type 1 calls goumai, which checks the purchase before opening the order screen.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.home.activity.CodeDetailsActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.my.bean.JianDetailsBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;

/**
 * The layout comes from the AhView annotation; initView uses injected fields right after
 * super.onCreate, so layout and injection must already be done by then.
 */
@AhView(R.layout.activity_jian_lou_details)
public class JianLouDetailsActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_shop_img)
    ImageView mShopImg;
    @InjectView(R.id.m_shop_name)
    TextView mShopName;
    @InjectView(R.id.m_price)
    TextView mPrice;
    @InjectView(R.id.m_look)
    TextView mLook;
    @InjectView(R.id.m_tebei)
    TextView mTebei;
    @InjectView(R.id.m_shop)
    ImageView mShop;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_shop_price)
    TextView mShopPrice;
    @InjectView(R.id.m_num)
    TextView mNum;
    @InjectView(R.id.m_jindu)
    TextView mJindu;
    @InjectView(R.id.m_jiang_status)
    TextView mJiangStatus;
    @InjectView(R.id.m_daojishi)
    CountdownView mDaojishi;
    @InjectView(R.id.m_code_num)
    TextView mCodeNum;
    @InjectView(R.id.m_looke_code)
    LinearLayout mLookeCode;
    @InjectView(R.id.m_looke_putong)
    LinearLayout mLookePutong;
    @InjectView(R.id.m_looke_teshu)
    LinearLayout mLookeTeshu;
    @InjectView(R.id.m_canyu)
    TextView mCanyu;
    /**
     * Set from intent extras in initView; type picks the display branch in getDate and gates
     * buying in onClick, and mId identifies the round in both requests and in the detail screens.
     */
    private String titles = "";
    private String type = "";
    private String mId = "";
    private Intent mIntent;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_pro_bar)
    ProgressBar mProBar;
    @InjectView(R.id.m_is_gone)
    LinearLayout mIsGone;
    @InjectView(R.id.m_code)
    LinearLayout mCode;
    @InjectView(R.id.m_tishi_text)
    TextView mTishiText;
    @InjectView(R.id.m_status_text)
    TextView mStatusText;
    /**
     * Copied from the latest successful details response and passed unchanged to the order screen
     * by goumai; price already includes the currency sign.
     */
    private String img = "";
    private String name = "";
    private String price = "";
    @InjectView(R.id.m_code1)
    TextView mCode1;
    @InjectView(R.id.m_code2)
    TextView mCode2;
    @InjectView(R.id.m_code3)
    TextView mCode3;
    @InjectView(R.id.m_code4)
    TextView mCode4;
    @InjectView(R.id.m_code5)
    TextView mCode5;
    @InjectView(R.id.m_code6)
    TextView mCode6;
    @InjectView(R.id.m_code7)
    TextView mCode7;
    @InjectView(R.id.m_code8)
    TextView mCode8;
    /**
     * Used as the status bar color in setStatusBar; as an ARGB int, -1 is 0xFFFFFFFF, opaque
     * white.
     */
    private int mColor = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        titles = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        mId = getIntent().getStringExtra("mid");

        title.setText(titles);
        getDate();
    }

    /**
     * Overrides the base activity's status bar hook; the trailing 0 is the status bar alpha passed
     * to StatusBarUtil.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * Posts user id, token, type and mId to the details endpoint, showing loading state in mLine;
     * update receives the parsed JianDetailsBean. Only codes 200 and 500 change anything on
     * screen.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, JianDetailsBean.class, mLine, false, new IUpdateUI<JianDetailsBean>() {
            @Override
            public void update(JianDetailsBean allData, LoadingAndRetryManager manager) {
                // The code is compared as a string; on 200 the shared fields are filled before the
                // type branch, so all four types show the titles, prices and progress bar.
                if (allData.getCode().equals("200")) {
                    // Images load only while the activity is still alive, since the response can
                    // arrive after it is destroyed; the text views below are set either way.
                    if (!WHelperUtil.isDestroy(JianLouDetailsActivity.this)) {
                        ImageLoad.loadImgDefault(JianLouDetailsActivity.this, mShopImg, allData.getData().getShop_img());
                        ImageLoad.loadImgDefault(JianLouDetailsActivity.this, mShop, allData.getData().getT_shop_img());
                    }

                    // Kept for goumai, which forwards these three values to the order screen.
                    img = allData.getData().getShop_img();
                    price = "￥" + allData.getData().getShop_price();
                    name = allData.getData().getShop_name();


                    // The round number goes in brackets before the name; for example date 20 and
                    // name X give 【20期】X.
                    mShopName.setText("【" + allData.getData().getDate() + "期】" + allData.getData().getShop_name());
                    mPrice.setText("￥" + allData.getData().getShop_price());
                    mShopPrice.setText("价值￥" + allData.getData().getT_shop_price());
                    mName.setText(allData.getData().getT_shop_name());

                    // Type 1, round open: the countdown replaces the status text and the result
                    // area stays hidden.
                    if (type.equals("1")) {
                        mJiangStatus.setVisibility(View.GONE);
                        mDaojishi.setVisibility(View.VISIBLE);
                        mIsGone.setVisibility(View.GONE);

                        // The server time is in seconds, and the long literal keeps the multiply
                        // in long range. Example: time 1,000,000 gives 1,000,000,000 ms; if the
                        // clock reads 999,940,000 ms, timer is 60,000 and the countdown runs one
                        // minute.
                        long time = allData.getData().getTime() * 1000L;
                        long timer = time - System.currentTimeMillis();
                        if (timer > 0) {
                            mDaojishi.start(timer);  // 开始计时
                        } else {
                            // At or past the end time, any running countdown is stopped and zeros
                            // are shown instead of a negative value.
                            mDaojishi.stop();
                            mDaojishi.allShowZero();
                        }
                        // 挂载时重新计时，移除时停止倒计时
                        mDaojishi.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                // On reattach the remaining time is recomputed from the clock, not
                                // resumed, so time spent detached is counted; if it has run out,
                                // getDate reloads the round to show its new state.
                                long time = allData.getData().getTime() * 1000L;
                                long timer = time - System.currentTimeMillis();
                                if (timer > 0) {
                                    mDaojishi.start(timer);  // 开始计时
                                } else {
                                    mDaojishi.stop();
                                    mDaojishi.allShowZero();
                                    getDate();
                                }

                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                // Stops ticking while the view is off the window; the next attach
                                // restarts from a fresh calculation.
                                mDaojishi.stop();
                            }
                        });
                    } else if (type.equals("2")) {
                        // Type 2, waiting for the draw: the buy button is greyed and relabelled
                        // but stays visible, and onClick ignores it because type is not 1.
                        mJiangStatus.setVisibility(View.VISIBLE);
                        mDaojishi.setVisibility(View.GONE);
                        mIsGone.setVisibility(View.GONE);
                        mJiangStatus.setText("等待开奖");
                        mCanyu.setBackgroundColor(0xffadadad);
                        mCanyu.setText("购买参与结束");
                    } else if (type.equals("3")) {
                        // Type 3, drawn: the buy button is hidden and the result area and code row
                        // are shown.
                        mCanyu.setVisibility(View.GONE);
                        mJiangStatus.setVisibility(View.VISIBLE);
                        mDaojishi.setVisibility(View.GONE);
                        mIsGone.setVisibility(View.VISIBLE);
                        mJiangStatus.setText("已开奖");

                        // is_have equal to 1 shows the win message in orange; any other value
                        // shows the no-win message in grey.
                        if (allData.getData().getIs_have() == 1) {
                            mStatusText.setTextColor(0xffffa749);
                            mStatusText.setText("恭喜您，获得本期特别商品！");
                        } else {
                            mStatusText.setTextColor(0xffadadad);
                            mStatusText.setText("很遗憾本期未中奖");
                        }

                        mCode.setVisibility(View.VISIBLE);
                        // The code is shown one character per view from its first eight
                        // characters; for example 12345678 puts 1 in mCode1 through 8 in mCode8.
                        mCode1.setText(allData.getData().getCode().substring(0, 1));
                        mCode2.setText(allData.getData().getCode().substring(1, 2));
                        mCode3.setText(allData.getData().getCode().substring(2, 3));
                        mCode4.setText(allData.getData().getCode().substring(3, 4));
                        mCode5.setText(allData.getData().getCode().substring(4, 5));
                        mCode6.setText(allData.getData().getCode().substring(5, 6));
                        mCode7.setText(allData.getData().getCode().substring(6, 7));
                        mCode8.setText(allData.getData().getCode().substring(7, 8));

                    } else if (type.equals("4")) {
                        // Type 4, cancelled: the result area shows without the tip and code rows,
                        // the bar turns grey and the buy button is hidden.
                        mJiangStatus.setVisibility(View.VISIBLE);
                        mDaojishi.setVisibility(View.GONE);
                        mIsGone.setVisibility(View.VISIBLE);
                        mTishiText.setVisibility(View.GONE);
                        mCode.setVisibility(View.GONE);

                        mJiangStatus.setText("本期已取消");
                        // The grey drawable takes the current drawable's bounds before it is
                        // swapped in, so the bar keeps its drawn size.
                        Drawable drawable= getResources().getDrawable(R.drawable.progress_bar_hui);
                        drawable.setBounds(mProBar.getProgressDrawable().getBounds());
                        mProBar.setProgressDrawable(drawable);

                        mJindu.setTextColor(0xffeaebed);

                        mStatusText.setTextColor(0xffadadad);
                        mStatusText.setText("因参与人数不足，本期已取消\n"
                                + "所购普通商品将不予发货\n"
                                + "已支付金额将在3个工作日内原支付方式退款\n");
                        mCanyu.setVisibility(View.GONE);
                    }

                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max. Example: number 30 and max 50 give a bar at 60% and the text
                    // 30/50.
                    mProBar.setMax(allData.getData().getShop_max_num());
                    mProBar.setProgress(allData.getData().getNumber());
                    mJindu.setText(allData.getData().getNumber() + "/" + allData.getData().getShop_max_num());

                } else if ((allData.getCode() + "").equals("500")) {
                    // Code 500 is handled as a lost login: stored user data is cleared, the login
                    // screen is opened and the server message shown, while this activity stays
                    // open.
                    UserInfoUtils.clearAll(JianLouDetailsActivity.this);
                    mIntent = new Intent(JianLouDetailsActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    BaseActivity.toast(JianLouDetailsActivity.this, allData.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("https://api.travel-app.example/api/jlou/jlou_details", W_RequestParams.jianDetails(UserInfoUtils.getId(this),
                UserInfoUtils.getUserToken(this), type, mId), false);
    }

    /**
     * One handler serves all six clickable views; it switches on the view id.
     */
    @OnClick({R.id.m_return, R.id.m_look, R.id.m_looke_code, R.id.m_looke_putong, R.id.m_looke_teshu, R.id.m_canyu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_look:
                mIntent = new Intent(this, MyWebActivity.class);
                mIntent.putExtra("title", "捡漏规则");
                mIntent.putExtra("url", "http://www.travel-app.example/api/details/jlourule");
                startActivity(mIntent);
                break;
            // The round id goes to the code details screen under the extra name id.
            case R.id.m_looke_code:
                mIntent = new Intent(this, CodeDetailsActivity.class);
                mIntent.putExtra("id", mId);
                startActivity(mIntent);
                break;
            // The two goods pages share one web address and title and differ only in the type
            // query value, 1 here and 2 in the next case.
            case R.id.m_looke_putong:
                mIntent = new Intent(this, MyWebActivity.class);
                mIntent.putExtra("title", "商品详情");
                mIntent.putExtra("url", "http://www.travel-app.example/api/details/goods?id=" + mId+ "&type=1");
                startActivity(mIntent);
                break;
            case R.id.m_looke_teshu:
                mIntent = new Intent(this, MyWebActivity.class);
                mIntent.putExtra("title", "商品详情");
                mIntent.putExtra("url", "http://www.travel-app.example/api/details/goods?id=" + mId+ "&type=2");
                startActivity(mIntent);
                break;
            case R.id.m_canyu:
                // A purchase is attempted only for type 1; for other types this click does
                // nothing.
                if (type.equals("1")) {
                    goumai();
                }
                break;
        }
    }


    /**
     * Asks the buy endpoint about round mId; on 200 it opens the order screen with the image, name
     * and price saved by the last successful getDate, so those are empty until one has arrived.
     * Any other code shows the server message, and 500 also clears user data and opens login.
     */
    private void goumai() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, JianDetailsBean.class, mLine, false, new IUpdateUI<JianDetailsBean>() {
            @Override
            public void update(JianDetailsBean allData, LoadingAndRetryManager manager) {
                if (allData.getCode().equals("200")) {
                    mIntent = new Intent(JianLouDetailsActivity.this, JianLouDingDanActivity.class);
                    mIntent.putExtra("img", img);
                    mIntent.putExtra("name", name);
                    mIntent.putExtra("price", price);
                    mIntent.putExtra("id", mId);
                    startActivity(mIntent);
                } else {
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(JianLouDetailsActivity.this);
                        mIntent = new Intent(JianLouDetailsActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    BaseActivity.toast(JianLouDetailsActivity.this, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("http://api.travel-app.example/api/jlou/buy", W_RequestParams.jianYanzheng(mId), false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so counts, status and countdown reflect purchases
        // made on the order screen.
        getDate();
    }

}
