/*
 * Shows one bargain campaign for an item and drives the user through it. initView reads the
 * campaign id from the launching intent, and getDate posts it with the stored user id and token.
 * The response fills in the item details, the countdown, the cut progress and the list of helpers.
 * It also decides whether the campaign belongs to someone else or to the user, and from that
 * branch it may open one of several popups or call priceBang, which cuts on a friend's behalf and
 * then reloads through getDate. Popup buttons call canPrice to report the record as read, open the
 * share popup, or submit a delivery address through orderSumit. The flags isBuy, isPay and
 * isFrist, together with the cached strings, carry state from the last response to these handlers.
 */
package com.dravotro.lvyou.home.activity.price;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.bean.CanPriceBean;
import com.dravotro.lvyou.home.bean.FriendPriceBean;
import com.dravotro.lvyou.home.bean.PriceDetailsBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.ShareSDKUtils;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价主界面
 */
@AhView(R.layout.activity_price_doing)
public class PriceDoingActivity extends BaseActivity {
    /**
     * Static reference to the most recently created instance, set in onCreate. Each creation
     * replaces it, and nothing in this class clears it.
     */
    public static PriceDoingActivity mActivity;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_image)
    ImageView mImage;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_price)
    TextView mPrice;
    @InjectView(R.id.m_daojishi)
    CountdownView mDaojishi;
    @InjectView(R.id.m_grid_click)
    LinearLayout mGridClick;
    @InjectView(R.id.m_yikan)
    TextView mYikan;
    @InjectView(R.id.m_price_yu)
    TextView mPriceYu;
    @InjectView(R.id.m_pro_bar)
    ProgressBar mProBar;
    @InjectView(R.id.m_can)
    Button mCan;
    @InjectView(R.id.m_line1)
    LinearLayout mLine1;
    @InjectView(R.id.m_people_num)
    TextView mPeopleNum;
    @InjectView(R.id.m_people_price)
    TextView mPeoplePrice;
    @InjectView(R.id.m_recy1)
    SmoothListView mRecy1;
    @InjectView(R.id.m_line2)
    LinearLayout mLine2;
    @InjectView(R.id.m_scrool)
    ObservableScrollView mScrool;
    @InjectView(R.id.m_price_di)
    TextView mPriceDi;
    @InjectView(R.id.m_buy)
    Button mBuy;
    @InjectView(R.id.m_icons)
    ImageView mIcons;
    @InjectView(R.id.m_texts)
    TextView mTexts;
    @InjectView(R.id.m_line)
    View mLine;
    @InjectView(R.id.m_text2)
    TextView mText2;
    @InjectView(R.id.m_isov)
    LinearLayout mIsov;
    @InjectView(R.id.m_text_isov)
    TextView mTextIsov;
    private Intent mIntent;

    /**
     * Opaque white, applied to the status bar by setStatusBar.
     */
    private int mColor = 0XFFFFFFFF;//状态栏颜色
    /**
     * The popup handles are static, so each show replaces the previous reference, and every
     * dismiss listener acts on whichever instance was stored last.
     */
    private static CustomPopWindow canBangPopWindow;
    private static CustomPopWindow canEndPopWindow;
    private static CustomPopWindow canMessagePopWindow;

    /**
     * Backing list for the helpers adapter. getDate clears and refills it from each response, and
     * showChi builds its adapter over this same instance.
     */
    private List<PriceDetailsBean.DataBean.BargainUsersBean> list1 = new ArrayList<>();
    private CommonAdapter<PriceDetailsBean.DataBean.BargainUsersBean> mBannerAdapter = null;
    private static CustomPopWindow sharePopWindow;
    private static CustomPopWindow adressPopWindow;
    /**
     * isBuy enables the buy button, which happens on the user's own campaign with is_have 1. isPay
     * sends a buy tap to the address popup instead of the order screen (is_free 1). isFrist marks
     * the share popup that opens by itself for a fresh campaign, so that its buttons report the
     * read state once.
     */
    private boolean isBuy = false;
    private boolean isPay = false;
    private boolean isFrist=false;

    /**
     * Cut amount, remaining amount and progress text, cached from the last response for
     * sharePopWindow. jin holds the progress without a trailing percent sign and stays empty until
     * data arrives.
     */
    private String yikan = "";
    private String sheng = "";
    private String jin = "";
    private String mId = "";

    /**
     * Item image, name and the lowest price prefixed with ￥ are handed to PriceOrderActivity.
     * isDisan is is_others as text, so it equals "1" only for someone else's campaign and stays
     * empty before the first response.
     */
    private String img = "";
    private String name = "";
    private String price = "";
    private String isDisan="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mScrool is used right after super.onCreate, so the base class must have inflated the
        // layout and bound the injected fields by then.
        super.onCreate(savedInstanceState);
        mActivity = this;
        //设置状态栏文字颜色及图标为深色
        StatusBarUtil.setLightMode(this);
        mScrool.smoothScrollTo(0, 0);
        initView();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(PriceDoingActivity.this, mColor, 0);
    }

    private void initView() {
        // mId must be set before getDate, because it is the campaign id sent in the details
        // request and reused by the read, share, friend-cut and order calls. A missing extra
        // leaves it null.
        mId = getIntent().getStringExtra("mId");
        title.setText("来砍价");
        mRight.setText("砍成记录");
        mRight.setTextColor(0xff333333);
        mRight.setVisibility(View.VISIBLE);
        getDate();
    }

    /**
     * Shared handler for the four views wired by the view injector, told apart by id.
     */
    @OnClick({R.id.m_return, R.id.m_right, R.id.m_buy, R.id.m_can})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                mIntent = new Intent(PriceDoingActivity.this, PriceHistoryActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_buy:
                //购买
                if (isBuy) {
                   if (isPay){
                       obtPopWindow();
                   }else {
                       mIntent=new Intent(PriceDoingActivity.this, PriceOrderActivity.class);
                       mIntent.putExtra("img",img);
                       mIntent.putExtra("name",name);
                       mIntent.putExtra("price",price);
                       mIntent.putExtra("id",mId);
                       startActivity(mIntent);
                   }
                }
                break;
            case R.id.m_can:
                //来砍价
                if (isDisan.equals("1")){
                    finish();
                    mIntent = new Intent(PriceDoingActivity.this, PriceAllActivity.class);
                    startActivity(mIntent);
                }else {
                    sharePopWindow();
                }
                break;
        }
    }

    /**
     * 获取砍价详情
     */
    private void getDate() {
        // Posts the campaign id with the user id and token and renders the answer in update. mLine
        // is the view passed to the request helper, and a failed request is ignored here.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, PriceDetailsBean.class, mLine, false, new IUpdateUI<PriceDetailsBean>() {
            @Override
            public void update(PriceDetailsBean allData, LoadingAndRetryManager ManagerFinish) {
                if (allData.getCode().equals("200")) {
                    // Clearing first keeps a reload, such as the one after priceBang, from
                    // doubling the helpers.
                    list1.clear();
                    List<PriceDetailsBean.DataBean.BargainUsersBean> bargain_users = allData.getData().getBargain_users();
                    isDisan=allData.getData().getIs_others()+"";
                    img=allData.getData().getGoods_image();
                    name=allData.getData().getGoods_name();
                    price="￥"+allData.getData().getLow_money();
                    yikan = allData.getData().getBargain_money();
                    sheng = allData.getData().getDiff_money();
                    // The progress field may arrive with or without a trailing percent sign, and
                    // jin keeps only the number. For example, "45%" becomes "45", and "45" stays
                    // "45".
                    if (allData.getData().getProgress().contains("%")){
                        jin =allData.getData().getProgress().substring(0,allData.getData().getProgress().length() - 1);
                    }else {
                        jin =allData.getData().getProgress();
                    }

                    mName.setText(allData.getData().getGoods_name());
                    mPrice.setText("￥" + allData.getData().getGoods_money());
                    // is_others 1 means the campaign was started by someone else. The screen then
                    // shows the starter's round avatar, hides the buy button and relabels the
                    // bargain button to start one's own campaign.
                    if (allData.getData().getIs_others() == 1) {
                        //标示别人
                        mIcons.setVisibility(View.VISIBLE);
                        mCan.setText("我也要发起砍价");
                        mBuy.setVisibility(View.GONE);
                        mTexts.setText("“分享给你一件好货，发起砍价免费拿”");
                        if (!WHelperUtil.isDestroy(PriceDoingActivity.this)) {
                            RequestOptions options1 = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.defult_icon)
                                    .error(R.drawable.defult_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(PriceDoingActivity.this)
                                    .load(allData.getData().getUser_icon())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(mIcons);
                        }

                        // For someone else's campaign, is_have 1 shows mTextIsov in place of
                        // mIsov. With is_have 0 and help_bargain_tips 1, the screen cuts on the
                        // friend's behalf at once through priceBang, which reloads this data when
                        // it succeeds.
                        if (allData.getData().getIs_have()==1){
                            //参加砍价
                            mIsov.setVisibility(View.GONE);
                            mTextIsov.setVisibility(View.VISIBLE);
                        }else if (allData.getData().getIs_have()==0){
                            //没有参加
                            mIsov.setVisibility(View.VISIBLE);
                            mTextIsov.setVisibility(View.GONE);
                            if (allData.getData().getHelp_bargain_tips()==1){
                                //帮朋友
                                priceBang();
                            }
                        }

                    } else {
                        mIcons.setVisibility(View.GONE);
                        mBuy.setVisibility(View.VISIBLE);
                        mTexts.setText("“分享给好友，帮您砍价优惠拿”");

                        // is_free 1 labels the button for a free take and sends a buy tap to the
                        // address popup.
                        if(allData.getData().getIs_free()==1){
                            mBuy.setText("免费拿");
                            isPay=true;
                        }else {
                            mBuy.setText("购买");
                            isPay=false;
                        }

                        // With no helpers this branch changes nothing more, so isBuy keeps its
                        // previous value and no popup opens.
                        if (bargain_users == null || bargain_users.size() == 0){

                        }else {
                            // Only the first helper's is_read is checked. With is_have 1 buying is
                            // enabled, and an unread record names who made the last cut. With
                            // is_have 0 buying is disabled; a single unread record counts as a
                            // fresh campaign and opens the share popup, while more records show
                            // the first helper's cut.
                            if (allData.getData().getIs_have() == 1) {
                                isBuy = true;
                                mBuy.setBackgroundResource(R.drawable.button_huang_kan);
                                if (allData.getData().getBargain_users().get(0).getIs_read() == 0) {
                                    canEndPopWindow(allData.getData().getBargain_users().get(0).getNickname());
                                }
                            } else if (allData.getData().getIs_have() == 0) {
                                isBuy = false;
                                mBuy.setBackgroundResource(R.drawable.button_hui_kan);
                                if (allData.getData().getBargain_users().get(0).getIs_read() == 0) {
                                   if (allData.getData().getBargain_users().size() == 1) {
                                        //只有一人参与时为首次发起
                                        isFrist=true;
                                        sharePopWindow();
                                    } else {
                                        canMessagePopWindow(allData.getData().getBargain_users().get(0).getUser_icon(),allData.getData().getBargain_users().get(0).getNickname(),allData.getData().getBargain_users().get(0).getBargain_money());
                                    }
                                }
                            }
                        }
                    }
                    if (!WHelperUtil.isDestroy(PriceDoingActivity.this)) {
                        ImageLoad.loadImgDefault(PriceDoingActivity.this, mImage, allData.getData().getGoods_image());
                    }

                    // end_time is in seconds and is scaled to milliseconds before the current time
                    // is subtracted. For example, an end_time 90 seconds ahead gives 90000 ms to
                    // count down, and a past end shows all zeros.
                    long endTime = allData.getData().getEnd_time() * 1000L - System.currentTimeMillis();
                    if (endTime > 0) {
                        mDaojishi.start(endTime);
                    } else {
                        mDaojishi.stop();
                        mDaojishi.allShowZero();
                    }
                    // Recomputes the remaining time from the clock when the view is attached again
                    // and stops the countdown on detach, so the time spent detached is not lost
                    // from the display.
                    mDaojishi.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                            long endTime = allData.getData().getEnd_time() * 1000L - System.currentTimeMillis();
                            if (endTime > 0) {
                                mDaojishi.start(endTime);
                            } else {
                                mDaojishi.stop();
                                mDaojishi.allShowZero();
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            mDaojishi.stop();
                        }
                    });

                    mYikan.setText(allData.getData().getBargain_money());
                    mPriceYu.setText(allData.getData().getDiff_money());
                    mPriceDi.setText(allData.getData().getLow_money());
                    // Uses the same percent handling as jin, scaled by 100 for the bar. For
                    // example, "0.45%" gives 0.45, and the bar is set to 45.
                    if (allData.getData().getProgress().contains("%")){
                        mProBar.setProgress((int) (Double.parseDouble(allData.getData().getProgress().substring(0, allData.getData().getProgress().length() - 1))*100));
                    }else {
                        mProBar.setProgress((int) Double.parseDouble(allData.getData().getProgress()) * 100);
                    }
                    mPeopleNum.setText(allData.getData().getHelp_bargain_count() + "");
                    mPeoplePrice.setText(allData.getData().getBargain_total_money());

                    // If bargain_users is null, nothing is added. An empty list hides the list
                    // view and shows the placeholder text instead.
                    if (bargain_users != null) {
                        list1.addAll(bargain_users);
                    }
                    // A non-empty list gets a fresh adapter from showChi on every load.
                    if (list1 == null || list1.size() == 0) {
                        mRecy1.setVisibility(View.GONE);
                        mText2.setVisibility(View.VISIBLE);
                    } else {
                        mRecy1.setVisibility(View.VISIBLE);
                        mText2.setVisibility(View.GONE);
                        showChi();
                    }
                } else {
                    // On "500" the stored user data is cleared, login is opened and the server
                    // message is toasted. Any other non-200 code shows nothing here.
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(PriceDoingActivity.this);
                        mIntent = new Intent(PriceDoingActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                        toast(PriceDoingActivity.this, allData.getMsg());
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager ManagerFinish) {

            }
        }).post("https://api.travel.example/api/Bargain/bargainInfo", W_RequestParams.priceDetails(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), mId), false);
    }

    /**
     * 提交订单弹窗
     */
    private void obtPopWindow() {
        // Opened only from the buy button when isPay is set. The popup is anchored to mBuy,
        // ignores outside touches and dims the background, and it closes through its close icon or
        // after a successful orderSumit.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_adress_pop, null);
        adressPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).setFocusable(false).enableOutsideTouchableDissmiss(false).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(mBuy, Gravity.CENTER, 0, 0);

        ImageView m_close = contentView.findViewById(R.id.m_closef);
        Button m_can = contentView.findViewById(R.id.m_can);
        EditText m_adress=contentView.findViewById(R.id.m_adress);
        EditText m_name=contentView.findViewById(R.id.m_name);
        EditText m_phone=contentView.findViewById(R.id.m_phone);

        m_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adressPopWindow.dissmiss();
            }
        });
        m_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The checks run in the order name, phone, address and stop at the first failure
                 // with that field's toast; the phone rule is WHelperUtil.isMobileRight. Only text
                 // that is exactly empty counts as missing, so a field of spaces passes.
                 if (m_name.getText().toString().equals("")){
                     toast(PriceDoingActivity.this, "请填写姓名");
                 }else if (!WHelperUtil.isMobileRight(PriceDoingActivity.this, m_phone.getText().toString())) {
                     toast(PriceDoingActivity.this, "请填写正确有效的手机号");
                 }else if (m_adress.getText().toString().equals("")){
                     toast(PriceDoingActivity.this, "请填写收货地址");
                 }else {
                     orderSumit(m_name.getText().toString(),m_phone.getText().toString(),m_adress.getText().toString());
                 }

            }
        });
    }

    /**
     * 被其他人帮砍弹窗
     */
    private void canMessagePopWindow(String img,String name,String noPrice) {
        // Tells the owner that a helper cut the price, using the first helper's avatar, nickname
        // and amount from getDate.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_laican_pop, null);
        canMessagePopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).setFocusable(false).enableOutsideTouchableDissmiss(false).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(mBuy, Gravity.CENTER, 0, 0);

        ImageView m_icon = contentView.findViewById(R.id.m_icon);
        TextView m_name = contentView.findViewById(R.id.m_nane);
        TextView m_price_yu = contentView.findViewById(R.id.m_price_yu);
        TextView m_no = contentView.findViewById(R.id.m_no);
        TextView m_no_yuan = contentView.findViewById(R.id.m_no_yuan);
        Button m_can = contentView.findViewById(R.id.m_can);
        ImageView m_close_pop = contentView.findViewById(R.id.m_close_pop);

        if (!WHelperUtil.isDestroy(PriceDoingActivity.this)) {
            RequestOptions options1 = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.defult_icon)
                    .error(R.drawable.defult_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(PriceDoingActivity.this)
                    .load(img)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(m_icon);
        }

        m_name.setText(name+"帮你砍了一刀");
        // The amount is compared as text, so only exactly "0.00" counts as no cut. Any other
        // string, such as "0.0", is shown as an amount.
        if (noPrice.equals("0.00")){
            m_no.setVisibility(View.VISIBLE);
            m_price_yu.setVisibility(View.GONE);
            m_no_yuan.setVisibility(View.GONE);
            m_no.setText("很遗憾，没有砍到");
        }else {
            m_no.setVisibility(View.VISIBLE);
            m_price_yu.setVisibility(View.VISIBLE);
            m_no_yuan.setVisibility(View.VISIBLE);
            m_price_yu.setText(noPrice);
            m_no.setText("砍掉了");
            m_no_yuan.setText("元");
        }

        // Both buttons report the record as read through canPrice, and the action button also
        // opens the share popup.
        m_close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canMessagePopWindow.dissmiss();
                canPrice(mId);
            }
        });
        m_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canMessagePopWindow.dissmiss();
                canPrice(mId);
                sharePopWindow();
            }
        });
    }

    /**
     * 砍价结束弹窗
     */
    private void canEndPopWindow(String noMes) {
        // Announces that the named helper made the final cut. Its only button reports the record
        // as read.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_endkan_pop, null);
        canEndPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).setFocusable(false).enableOutsideTouchableDissmiss(false).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(mBuy, Gravity.CENTER, 0, 0);

        TextView m_name = contentView.findViewById(R.id.m_name);
        Button m_can = contentView.findViewById(R.id.m_can);
        m_name.setText("恭喜！"+noMes+"砍去了最后一刀");
        m_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canEndPopWindow.dissmiss();
                canPrice(mId);
            }
        });
    }

    /**
     * 已经帮砍弹窗
     */
    private void canBangPopWindow(String noMes) {
        // Shows the amount just cut for a friend, taken from priceBang's response. Closing only
        // dismisses the popup, while the action button replaces this screen with the campaign
        // list.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_bangkan_pop, null);
        canBangPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).setFocusable(false).enableOutsideTouchableDissmiss(false).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(mBuy, Gravity.CENTER, 0, 0);
        TextView m_price_yu = contentView.findViewById(R.id.m_price_yu);
        Button m_can = contentView.findViewById(R.id.m_can);
        ImageView m_close_pop = contentView.findViewById(R.id.m_close_pop);
        m_price_yu.setText(noMes);

        m_close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canBangPopWindow.dissmiss();
            }
        });

        m_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canBangPopWindow.dissmiss();
                finish();
                mIntent = new Intent(PriceDoingActivity.this, PriceAllActivity.class);
                startActivity(mIntent);
            }
        });
    }

    /**
     * 分享弹窗
     */
    private void sharePopWindow() {
        // Anchored to mCan. It shows the cached cut, remaining amount and progress, so values are
        // empty if it opens before getDate has filled them. jin is parsed only when non-empty and
        // scaled by 100, so "45" sets the bar to 4500.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_can_pop, null);
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).setFocusable(false).enableOutsideTouchableDissmiss(false).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(mCan, Gravity.CENTER, 0, 0);

        TextView m_yikan = contentView.findViewById(R.id.m_yikan);
        TextView m_price_yu = contentView.findViewById(R.id.m_price_yu);
        ProgressBar m_pro_bar = contentView.findViewById(R.id.m_pro_bar);

        m_yikan.setText(yikan);
        m_price_yu.setText(sheng);
        if (!jin.isEmpty()) {
            m_pro_bar.setProgress((int)(Double.parseDouble(jin)*100));
        }
        ImageView m_close = contentView.findViewById(R.id.m_close);
        Button m_qq = contentView.findViewById(R.id.m_qq);
        Button m_we = contentView.findViewById(R.id.m_we);

        m_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whichever of the three buttons is tapped, canPrice runs only for the share popup
                // that opened by itself. isFrist is then cleared, so later shares do not report
                // again.
                sharePopWindow.dissmiss();
                if (isFrist){
                    canPrice(mId);
                }
                isFrist=false;
            }
        });

        m_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopWindow.dissmiss();
                ShareSDKUtils.getInstance(PriceDoingActivity.this);
                // The shared link appends mId as its id parameter.
                ShareSDKUtils.shareToQQ("砍价免费拿", "你只要帮我搞一下，我们就还是好兄弟", "http://travel.example/api/details/bargain_share?id="+mId,"http://cdn.travel.example/128.png",null,null,null);
                if (isFrist){
                    canPrice(mId);
                }
                isFrist=false;
            }
        });

        m_we.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopWindow.dissmiss();
                ShareSDKUtils.getInstance(PriceDoingActivity.this);
                // Sends the same title, text, link and image as the QQ share, to the WeChat
                // friends platform named by Wechat.NAME.
                ShareSDKUtils.shareToWechat(Wechat.NAME, 4, "砍价免费拿", "你只要帮我搞一下，我们就还是好兄弟", "http://travel.example/api/details/bargain_share?id="+mId,"http://cdn.travel.example/128.png", null, null, null);

                if (isFrist){
                    canPrice(mId);
                }
                isFrist=false;
            }
        });
    }

    /**
     * 砍价列表
     */
    private void showChi() {
        // Builds a new adapter over list1 on each call, showing each helper's round avatar,
        // nickname and cut amount. SetListHeight then sizes the list from this adapter once it is
        // attached.
        mBannerAdapter = new CommonAdapter<PriceDetailsBean.DataBean.BargainUsersBean>(PriceDoingActivity.this, list1, R.layout.item_doing_canjia) {
            @Override
            public void convert(ViewHolder holder, PriceDetailsBean.DataBean.BargainUsersBean mBean, int position) {
                if (!WHelperUtil.isDestroy(PriceDoingActivity.this)) {
                    RequestOptions options1 = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.defult_icon)
                            .error(R.drawable.defult_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(PriceDoingActivity.this)
                            .load(mBean.getUser_icon())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into((ImageView) holder.getView(R.id.m_image));
                }
                holder.setText(R.id.m_name, mBean.getNickname());
                holder.setText(R.id.m_price, mBean.getBargain_money());
            }
        };
        mRecy1.setAdapter(mBannerAdapter);
        SetListHeight.setLvHeight(mRecy1, mBannerAdapter);
    }

    /**
     * 标记为已读
     *
     * @param bargain_id
     */
    private void canPrice(String bargain_id) {
        // Every caller passes mId, the campaign id, to the read endpoint. Success changes nothing
        // on screen. Code "500" clears the user and opens login, and any non-200 code toasts the
        // server message. A failed request shows the retry view.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, CanPriceBean.class, mLine, false, new IUpdateUI<CanPriceBean>() {
            @Override
            public void update(CanPriceBean allData, LoadingAndRetryManager ManagerFinish) {
                if (allData.getCode().equals("200")) {

                } else {
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(PriceDoingActivity.this);
                        mIntent = new Intent(PriceDoingActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PriceDoingActivity.this, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager ManagerFinish) {
                ManagerFinish.showRetry();
            }
        }).post("https://api.travel.example/api/Bargain/isRead", W_RequestParams.PriceYidu(bargain_id), true, false);
    }

    /**
     * 提交订单信息
     *
     * @param name
     * @param mobile
     * @param address
     */
    private void orderSumit(String name,String mobile,String address) {
        // Sends the name, phone and address with mId, a fixed "0", and the user id and token. On
        // "200" it closes the address popup, shows the message and finishes the activity.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, CanPriceBean.class, mLine, false, new IUpdateUI<CanPriceBean>() {
            @Override
            public void update(CanPriceBean allData, LoadingAndRetryManager ManagerFinish) {
                if (allData.getCode().equals("200")) {
                    adressPopWindow.dissmiss();
                    toast(PriceDoingActivity.this, allData.getMsg());
                    finish();
                } else {
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(PriceDoingActivity.this);
                        mIntent = new Intent(PriceDoingActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PriceDoingActivity.this, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager ManagerFinish) {
                ManagerFinish.showRetry();
            }
        }).post("https://api.travel.example/api/Bargain/submitBargainOrder", W_RequestParams.PriceOrder(name,mobile,address,mId, "0",UserInfoUtils.getId(PriceDoingActivity.this),UserInfoUtils.getUserToken(PriceDoingActivity.this)), true, false);
    }

    /**
     * 帮朋友砍价
     */
    private void priceBang() {
        // Cuts the price of campaign mId for the current user. On "200" it shows the amount cut
        // and reloads through getDate so the totals and helper list refresh. Other codes get the
        // same "500" handling and a toast.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, FriendPriceBean.class, mLine, false, new IUpdateUI<FriendPriceBean>() {
            @Override
            public void update(FriendPriceBean allData, LoadingAndRetryManager ManagerFinish) {
                if (allData.getCode().equals("200")) {
                    canBangPopWindow(allData.getBargain_money());
                    getDate();
                } else {
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(PriceDoingActivity.this);
                        mIntent = new Intent(PriceDoingActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PriceDoingActivity.this, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType e, LoadingAndRetryManager ManagerFinish) {
                ManagerFinish.showRetry();
            }
        }).post("https://api.travel.example/api/Bargain/bargain", W_RequestParams.PriceFriend(mId, UserInfoUtils.getId(PriceDoingActivity.this), UserInfoUtils.getUserToken(PriceDoingActivity.this)), true, false);
    }
}
