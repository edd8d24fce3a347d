/*
 * Shows one vote's details and lets the user vote for an option, with or without a paid prize, and
 * share the vote. The vote id from the launching Intent drives getDate, which fills the header and
 * then, by the vote's type, either a plain option list or a two-column photo grid. Tapping an
 * option loads the prize list and opens a bottom popup, where showFood and its adapter record the
 * chosen prize in sid, num and index. The popup's button either posts the vote at once when index
 * is "0" (success popup, then reload) or passes option, prize and count to TouPiaoPayActivity.
 * When no user id is stored, a login prompt appears first.
 */
package com.dravotro.lvyou.home.activity.toupiao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.bean.LiwuListBean;
import com.dravotro.lvyou.home.bean.ToupiaoDetailsBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.ShareSDKUtils;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * AhView names the layout. The InjectView fields below are filled by
 * TouPiaoDetailsActivity$$ViewInjector.inject, so every id listed here must exist in that layout.
 */
@AhView(R.layout.activity_tou_piao_details)
public class TouPiaoDetailsActivity extends BaseActivity {

    /**
     * Color passed to StatusBarUtil in setStatusBar, together with an alpha of 0.
     */
    private int mColor = Color.WHITE;

    /**
     * One field reused for every outgoing Intent: the login screen, the pay screen and the login
     * dialog.
     */
    private Intent mIntent;

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_line)
    View mLine;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_icon)
    ImageView mIcon;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_time)
    TextView mTime;
    @InjectView(R.id.m_user)
    ConstraintLayout mUser;
    @InjectView(R.id.m_content)
    TextView mContent;
    @InjectView(R.id.m_image)
    ImageView mImage;
    @InjectView(R.id.m_time_end)
    TextView mTimeEnd;
    @InjectView(R.id.m_top)
    ConstraintLayout mTop;
    @InjectView(R.id.m_list)
    ZhyRecycleView mList;
    @InjectView(R.id.m_line1)
    View mLine1;
    @InjectView(R.id.m_weixin)
    View mWeixin;
    @InjectView(R.id.m_qq)
    View mQq;
    @InjectView(R.id.m_photo)
    ConstraintLayout mPhoto;
    @InjectView(R.id.m_left_line)
    View mLeftLine;
    @InjectView(R.id.m_sel)
    TextView mSel;
    @InjectView(R.id.m_right_line)
    View mRightLine;
    @InjectView(R.id.m_abs)
    LinearLayout mAbs;
    @InjectView(R.id.m_dianji)
    TextView mDianji;
    @InjectView(R.id.m_list_bottom)
    SmoothListView mListBottom;
    @InjectView(R.id.m_line1_bottom)
    View mLine1Bottom;
    @InjectView(R.id.m_weixin_bottom)
    View mWeixinBottom;
    @InjectView(R.id.m_qq_bottom)
    View mQqBottom;
    @InjectView(R.id.m_bottom)
    ConstraintLayout mBottom;

    /**
     * Used when the vote's type is 1. Each load replaces the list reference and shows() builds a
     * new adapter over it.
     */
    private CommonAdapter<ToupiaoDetailsBean.DataBean.OptionBean> mApdater2;
    private List<ToupiaoDetailsBean.DataBean.OptionBean> myJianlouList = new ArrayList<>();

    private EmptyHeardView emptyView;
    @InjectView(R.id.m_scroll)
    ScrollView mScroll;

    /**
     * Prizes from the last prize request. Selection lives in each bean's sel string, "1" for
     * chosen and "0" otherwise, and at most one is "1" after a tap.
     */
    private List<LiwuListBean.DataBean> mFoodLists = new ArrayList<>();
    private RecyclerBaseAdapter<LiwuListBean.DataBean> mFoodAdapter = null;

    /**
     * Used for any vote type other than 1. It is replaced on each load, and showPhoto builds a new
     * grid adapter over it.
     */
    private List<ToupiaoDetailsBean.DataBean.OptionBean> mPhotoLists = new ArrayList<>();
    private RecyclerBaseAdapter<ToupiaoDetailsBean.DataBean.OptionBean> mPhotoAdapter = null;
    /**
     * sid, index and num describe the prize picked in the popup. The defaults "-1", "0" and "1"
     * mean the first prize is picked: index "0" takes the direct vote path, and num "1" is the
     * count shown in the success popup. They are put back to these values after a direct vote
     * succeeds and whenever the prize popup is built.
     */
    private String id = "", sid = "-1", index = "0", num = "1";

    /**
     * Static, so these references are shared by every instance of the activity. Each new popup
     * overwrites its field, and the close listeners dismiss whatever the field holds at click
     * time.
     */
    private static CustomPopWindow successPopWindow;
    private static CustomPopWindow liwuPopWindow;
    @InjectView(R.id.m_line3)
    LinearLayout mLine3;
    /**
     * Share data taken from the last successful details load. Until that load, titles is "" and
     * img and content are "-1"; img falls back to a fixed icon URL when the vote has no image.
     */
    private String titles = "", img = "-1", content = "-1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nested scrolling is turned off so the grid does not take part in nested scrolling with
        // its scrolling parent.
        mList.setHasFixedSize(true);
        mList.setNestedScrollingEnabled(false);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        // The vote id is read once here. getDate and all four share links use this field;
        // getListLiwu and obtPopWindow have a parameter of the same name that hides it.
        id = getIntent().getStringExtra("id");
        // Starts the page at the top.
        mScroll.smoothScrollTo(0, 0);
        this.title.setText("投票详情");
        getDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the details again on each return to the foreground, so counts changed on the pay
        // or login screen show up. On first start this follows the fetch already made from
        // initView.
        getDate();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * 获取网络数据
     *
     */
    private void getDate() {
        // Posts the vote id to vote_details and handles the parsed bean in update. Code "200"
        // fills the page, "500" clears the stored user data and opens LoginActivity, and every
        // code other than "200" toasts the server's message. sendFail is empty, so a failed
        // request changes nothing on the page.
        AsyHttpClicenUtils.getNewInstance(mScroll).asyHttpClicenUtils(this, ToupiaoDetailsBean.class, mScroll, false,
                new IUpdateUI<ToupiaoDetailsBean>() {
                    @Override
                    public void update(ToupiaoDetailsBean data, LoadingAndRetryManager loadingAndRetryManager) {
                        if (data.getCode().equals("200")) {
                            // Glide loads are skipped once the activity is destroyed, but the text
                            // fields below are still set.
                            if (!WHelperUtil.isDestroy(TouPiaoDetailsActivity.this)) {
                                // A null or empty image hides mImage. The fallback URL in the else
                                // branch only feeds the share calls.
                                if (data.getData().getImage() != null && !data.getData().getImage().equals("")) {
                                    RequestOptions options = new RequestOptions()
                                            .placeholder(R.color.E7E7E7)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .transform(new CenterCrop(), new RoundedCorners(10));
                                    Glide.with(TouPiaoDetailsActivity.this).load(data.getData().getImage())
                                            .apply(options).into(mImage);
                                    mImage.setVisibility(View.VISIBLE);
                                    img = data.getData().getImage();
                                } else {
                                    mImage.setVisibility(View.GONE);
                                    img = "http://qiniu.vote-app.example/128.png";
                                }
                                RequestOptions options = new RequestOptions();
                                options
                                        .centerCrop()
                                        .placeholder(R.drawable.defult_icon)
                                        .error(R.drawable.defult_icon)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                //设置遮罩层
                                Glide.with(TouPiaoDetailsActivity.this).load(data.getData().getUser_icon())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mIcon);

                            }
                            mTitleText.setText(data.getData().getTitle());
                            titles = data.getData().getTitle();
                            mTime.setText(data.getData().getPass_time());
                            mName.setText(data.getData().getNickname());
                            mTimeEnd.setText("投票截止时间：" + data.getData().getEnd_time());
                            mContent.setText(data.getData().getContent());
                            content = data.getData().getContent();
                        // Type 1 shows the plain option list inside mBottom and hides the photo
                        // grid. Any other type shows the grid in mPhoto and hides mBottom, so only
                        // one option view is visible at a time.
                        if (data.getData().getType() == 1) {
                                mPhoto.setVisibility(View.GONE);
                                mBottom.setVisibility(View.VISIBLE);
                                myJianlouList = data.getData().getOption();
                                shows();
                            } else {
                                mPhoto.setVisibility(View.VISIBLE);
                                mBottom.setVisibility(View.GONE);
                                mPhotoLists = data.getData().getOption();
                                showPhoto();
                            }
                            // The loading manager switches to content only on code "200". Other
                            // codes leave it in whatever state it already had.
                            loadingAndRetryManager.showContent();
                        } else {
                            // Code "500" is treated as a lost login. Stored user data is cleared
                            // and LoginActivity is started, and the message is still toasted
                            // afterwards.
                            if (("" + data.getCode()).equals("500")) {
                                UserInfoUtils.clearAll(TouPiaoDetailsActivity.this);
                                mIntent = new Intent(TouPiaoDetailsActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(TouPiaoDetailsActivity.this, data.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.vote-app.example/api/vote/vote_details", W_RequestParams.TouPiao(id), true, false);
    }

    /**
     * 获取网络数据
     *
     */
    private void getListLiwu(String id) {
        // Here id is the option id that was tapped. The prize request sends only
        // W_RequestParams.flashAA(), and the option id is handed to obtPopWindow, which later uses
        // it for the vote or for the pay screen.
        AsyHttpClicenUtils.getNewInstance(mLine3).asyHttpClicenUtils(this, LiwuListBean.class, mLine3, false,
                new IUpdateUI<LiwuListBean>() {
                    @Override
                    public void update(LiwuListBean data, LoadingAndRetryManager loadingAndRetryManager) {
                        if (data.getCode().equals("200")) {
                            // The fresh prize list replaces mFoodLists before obtPopWindow reads
                            // it through showFood.
                            mFoodLists = data.getData();
                            obtPopWindow(id);
                        } else {
                            if (("" + data.getCode()).equals("500")) {
                                UserInfoUtils.clearAll(TouPiaoDetailsActivity.this);
                                mIntent = new Intent(TouPiaoDetailsActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(TouPiaoDetailsActivity.this, data.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.vote-app.example/api/vote/prize", W_RequestParams.flashAA(), true, false);
    }

    /**
     * 获取网络数据
     *
     */
    private void getToupiao(String optionId) {
        // The direct vote, used when the default first prize is chosen. It posts the stored user
        // id, the token and the option id to yes_vote. The reply is parsed as LiwuListBean only
        // for its code and message, and "200" opens the success popup.
        AsyHttpClicenUtils.getNewInstance(mLine3).asyHttpClicenUtils(this, LiwuListBean.class, mLine3, false,
                new IUpdateUI<LiwuListBean>() {
                    @Override
                    public void update(LiwuListBean data, LoadingAndRetryManager loadingAndRetryManager) {
                        if (data.getCode().equals("200")) {
                            sucPopWindow();
                        } else {
                            if (("" + data.getCode()).equals("500")) {
                                UserInfoUtils.clearAll(TouPiaoDetailsActivity.this);
                                mIntent = new Intent(TouPiaoDetailsActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(TouPiaoDetailsActivity.this, data.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.vote-app.example/api/vote/yes_vote", W_RequestParams.mainTou(UserInfoUtils.getId(TouPiaoDetailsActivity.this),
                        UserInfoUtils.getUserToken(TouPiaoDetailsActivity.this), optionId), true, false);
    }

    private void shows() {
        // Each row shows the option title and its count with "票" appended; for example, 12 votes
        // is shown as "12票".
        mApdater2 = new CommonAdapter<ToupiaoDetailsBean.DataBean.OptionBean>(this, myJianlouList, R.layout.item_toupiao_details_list) {

            @Override
            public void convert(ViewHolder holder, ToupiaoDetailsBean.DataBean.OptionBean person, int position) {
                holder.setText(R.id.m_name, person.getVote_title());
                holder.setText(R.id.m_num, person.getVote_number()+"票");
                // Tapping m_grid_click starts the prize flow for that row. For example, an option
                // with id 17 calls getListLiwu("17").
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getListLiwu(person.getId() + "");
                    }
                });
            }
        };
        mListBottom.setAdapter(mApdater2);
        // Runs after setAdapter, so SetListHeight receives the list together with the adapter that
        // was just built for it.
        SetListHeight.setLvHeight(mListBottom, mApdater2);
    }

    private void showPhoto() {
        // Two columns, laid out vertically, with staggered item heights.
        StaggeredGridLayoutManager powerM = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mList.setLayoutManager(powerM);

        mPhotoAdapter = new RecyclerBaseAdapter<ToupiaoDetailsBean.DataBean.OptionBean>(this, mList, mPhotoLists, R.layout.item_toupiao_photo_detailslist) {

            @Override
            public void convert(RecycleHolder holder, ToupiaoDetailsBean.DataBean.OptionBean bean, int position) {
                TextView mNum = (TextView) holder.getView(R.id.m_num_piao);
                // Rank styling depends only on row position, not on the vote count. Positions 0, 1
                // and 2 each get their own badge background and count color, and position 3 and
                // above share one style.
                if (position == 0) {
                    holder.getView(R.id.m_linsa).setBackgroundResource(R.drawable.piao_no1_bg);
                    mNum.setTextColor(0XFFAC710B);
                } else if (position == 1) {
                    holder.getView(R.id.m_linsa).setBackgroundResource(R.drawable.piao_no2_bg);
                    mNum.setTextColor(0XFFA2A2A2);
                } else if (position == 2) {
                    holder.getView(R.id.m_linsa).setBackgroundResource(R.drawable.piao_no3_bg);
                    mNum.setTextColor(0XFFBA7A0E);
                } else {
                    holder.getView(R.id.m_linsa).setBackgroundResource(R.drawable.paiming_bg);
                    mNum.setTextColor(0XFF8EB7CD);
                }

                holder.setText(R.id.m_name, bean.getVote_title());
                // The rank shown is the position plus one, so the first row shows "1".
                holder.setText(R.id.m_paiming, (position + 1) + "");
                holder.setText(R.id.m_num_piao, bean.getVote_number()+"票");

                if (!WHelperUtil.isDestroy(TouPiaoDetailsActivity.this)) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.color.E7E7E7)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CenterCrop(), new RoundedCorners(6));
                    Glide.with(TouPiaoDetailsActivity.this).load(bean.getVote_image()).apply(options).into((ImageView) holder.getView(R.id.m_img));
                }

                // Only the go_toupiao button starts the prize flow with this option's id; the log
                // line just records that id.
                holder.getView(R.id.go_toupiao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("123", "AA" + bean.getId());
                        getListLiwu(bean.getId() + "");
                    }
                });
            }

            // Empty, so a tap on the item outside go_toupiao does nothing.
            @Override
            protected void OnItemClick(RecycleHolder holder, ToupiaoDetailsBean.DataBean.OptionBean bean, int position) {

            }
        };
        mList.setAdapter(mPhotoAdapter);
    }

    /**
     * Runs each time the prize popup is built. It marks the first prize selected and puts sid, num
     * and index back to their defaults, so the popup opens on the direct vote path. mFoodLists
     * must not be empty, because get(0) is read without a check. The prize list scrolls
     * horizontally.
     */
    private void showFood(ZhyRecycleView list_data) {
        mFoodLists.get(0).setSel("1");
        sid = "-1";
        num = "1";
        index = "0";
        LinearLayoutManager powerM = new LinearLayoutManager(this);
        powerM.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_data.setLayoutManager(powerM);

        mFoodAdapter = new RecyclerBaseAdapter<LiwuListBean.DataBean>(
                this,
                list_data,
                mFoodLists,
                R.layout.item_toupiao_liwu
        ) {

            @Override
            public void convert(RecycleHolder holder, LiwuListBean.DataBean bean, int position) {
                // For example, a prize_number of 5 shows "+5票". A green frame marks the bean whose
                // sel is "1", and every other prize gets a white frame.
                holder.setText(R.id.m_price, "+" + bean.getPrize_number() + "票");
                if (!bean.getSel().equals("1")) {
                    holder.getView(R.id.m_frame).setBackgroundResource(R.drawable.button_toupiao_white_kuang);
                } else {
                    holder.getView(R.id.m_frame).setBackgroundResource(R.drawable.button_toupiao_green_kuang);
                }
                if (!WHelperUtil.isDestroy(TouPiaoDetailsActivity.this)) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.color.E7E7E7)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CenterCrop(), new RoundedCorners(6));
                    Glide.with(TouPiaoDetailsActivity.this).load(bean.getPrize_image()).apply(options).into((ImageView) holder.getView(R.id.m_image));
                }
                TextView mNames = (TextView) holder.getView(R.id.lean);
                // The price text "免费" is shown as it is. Any other value gets "¥" in front, so "5"
                // becomes "¥5".
                if (bean.getPrize_price().equals("免费")) {
                    mNames.setText(bean.getPrize_price());
                } else {
                    mNames.setText("¥" + bean.getPrize_price());
                }
            }

            @Override
            protected void OnItemClick(RecycleHolder holder, LiwuListBean.DataBean bean, int position) {
                // The loop below overwrites every sel value, so only the tapped position ends up
                // selected, whatever the toggle set. For example, tapping position 2 of four
                // prizes gives sel values 0, 0, 1, 0, and index becomes "2", so the go button
                // takes the pay path. Tapping position 0 sets index to "0" and votes directly.
                if (bean.getSel().equals("1")) {
                    bean.setSel("0");
                } else {
                    bean.setSel("1");
                }
                for (int i = 0; i < mFoodLists.size(); i++) {
                    if (position == i) {
                        mFoodLists.get(i).setSel("1");
                    } else {
                        mFoodLists.get(i).setSel("0");

                    }
                }
                // Redraws all rows so the green frame moves to the tapped prize.
                mFoodAdapter.notifyDataSetChanged();
                // sid becomes the prize id sent to the pay screen, and num becomes its vote count,
                // which is also shown in the success popup.
                sid = bean.getId() + "";
                num = bean.getPrize_number() + "";
                index = position + "";
            }
        };
        list_data.setAdapter(mFoodAdapter);

    }

    /**
     * The popup is not focusable, and taps outside it do not close it. m_price_yu shows num, which
     * is "1" after a direct vote because only index "0" reaches this popup.
     */
    private void sucPopWindow() {
        Context context = TouPiaoDetailsActivity.this;
        View v1 = LayoutInflater.from(context).inflate(R.layout.item_toupiao_success_pop, null);
        //处理popWindow 显示内容
        successPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(v1)
                .setFocusable(false)//是否获取焦点，默认为ture
                .enableOutsideTouchableDissmiss(false)//设置是否PopupWindow外部点击事件,true表示点击pop外部时影藏，false点击pop外部时无响应即不影藏
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create()
                .showAtLocation(mTop, Gravity.CENTER, 0, 0);

        Button mCan = v1.findViewById(R.id.m_can);
        TextView mPrice = v1.findViewById(R.id.m_price_yu);
        mPrice.setText(num);
        mCan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the popup through the static field, puts the selection back to its
                // defaults and fetches the details again so the new counts appear.
                successPopWindow.dissmiss();
                sid = "-1";
                num = "1";
                index = "0";
                getDate();
            }
        });
    }

    /**
     * Here id is the option id passed from getListLiwu. The popup fills the width, wraps its
     * height, dims the background to 0.7 and is shown at the bottom.
     */
    private void obtPopWindow(String id) {
        final Context context = TouPiaoDetailsActivity.this;
        View v1 = LayoutInflater.from(context).inflate(R.layout.item_liwu_pop, null);
        //处理popWindow 显示内容
        liwuPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(v1)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(mBottom, Gravity.BOTTOM, 0, 0);

        ImageView mClose = v1.findViewById(R.id.m_closef);
        Button mGo = v1.findViewById(R.id.go_toupiao);
        ZhyRecycleView list_food = v1.findViewById(R.id.m_food_list);
        // showFood resets the selection, so every popup opens with the first prize chosen,
        // whatever was picked in an earlier popup.
        showFood(list_food);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liwuPopWindow.dissmiss();
            }
        });
        mGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored user id means the user is not logged in. A dialog then offers
                // LoginActivity, and the prize popup stays open.
                if (UserInfoUtils.getId(TouPiaoDetailsActivity.this).equals("")) {
                    new DialogUtils(TouPiaoDetailsActivity.this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickLeft() {

                        }

                        @Override
                        public void doClickRight() {
                            //登录
                            mIntent = new Intent(TouPiaoDetailsActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                        }
                    };
                } else {
                    // index "0" means the first prize, and it votes at once. The id captured here
                    // is the option id parameter, not the vote id field.
                    if (index.equals("0")) {
                        //不需要支付
                        getToupiao(id);
                    } else {
                        // Any other prize opens TouPiaoPayActivity with option_id, prize_id and
                        // num as String extras taken from the current selection.
                        mIntent = new Intent(TouPiaoDetailsActivity.this, TouPiaoPayActivity.class);
                        mIntent.putExtra("option_id", id);
                        mIntent.putExtra("prize_id", sid);
                        mIntent.putExtra("num", num);
                        startActivity(mIntent);
                        // The state is cleared to "-1" and not to the defaults. A new popup
                        // reselects the first prize in the list and showFood restores the
                        // defaults, so it takes the direct path unless another prize is tapped.
                        sid = "-1";
                        num = "-1";
                        index = "-1";
                    }
                    // Reached only when logged in, after either branch.
                    liwuPopWindow.dissmiss();
                }
            }
        });

    }

    /**
     * Called by the listeners the ViewInjector sets on five views. Here id is the vote id field.
     * Both WeChat buttons make the same share call, and so do both QQ buttons. The link is the
     * share page with the vote id as its id parameter; for example, a vote id of "42" ends the
     * link with "?id=42". titles, content and img come from the last successful details load.
     */
    @OnClick({R.id.m_return, R.id.m_weixin, R.id.m_qq, R.id.m_qq_bottom, R.id.m_weixin_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                // The return arrow closes this screen.
                finish();
                break;
            case R.id.m_weixin:
                ShareSDKUtils.getInstance(TouPiaoDetailsActivity.this);
                ShareSDKUtils.shareToWechat(Wechat.NAME,
                        4,
                        titles,
                        content,
                        "http://vote-app.example/api/details/vote_share?id=" + id,
                        img,
                        null,
                        null,
                        null);

                break;
            case R.id.m_qq:
                ShareSDKUtils.getInstance(TouPiaoDetailsActivity.this);
                ShareSDKUtils.shareToQQ(titles,
                        content,
                        "http://vote-app.example/api/details/vote_share?id=" + id,
                        img,
                        null,
                        null,
                        null);

                break;
            case R.id.m_weixin_bottom:
                ShareSDKUtils.getInstance(TouPiaoDetailsActivity.this);
                ShareSDKUtils.shareToWechat(Wechat.NAME,
                        4,
                        titles,
                        content,
                        "http://vote-app.example/api/details/vote_share?id=" + id,
                        img,
                        null,
                        null,
                        null);

                break;
            case R.id.m_qq_bottom:
                ShareSDKUtils.getInstance(TouPiaoDetailsActivity.this);
                ShareSDKUtils.shareToQQ(
                        titles,
                        content,
                        "http://vote-app.example/api/details/vote_share?id=" + id,
                        img,
                        null,
                        null,
                        null);

                break;
        }
    }
}
