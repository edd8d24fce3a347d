/*
 * Shows one attraction's details. onCreate reads the "id" extra and posts it to a detail endpoint,
 * and the success callback fills the header text and tag labels. It also fills up to three
 * ListViews (tickets, nearby hotels, reviews), each driven by a CommonAdapter subclass whose list
 * height SetListHeight then sets inside the scroll view. The name and coordinates from the
 * response are kept in fields that the click handler later uses for map navigation and for extras
 * passed to other screens. Once the cover image has laid out, its height drives the title bar's
 * fade as the page scrolls, and an ImageWatcherHelper previews review photos and takes Back
 * presses while it is open.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.home.bean.JingDetailsBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.GlideSimpleLoader;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 景点详情
 */

@AhView(R.layout.activity_jing_details)
public class JingDetailsActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {
    /**
     * Each annotated field is assigned by JingDetailsActivity$$ViewInjector.inject and is null
     * before that and after its reset.
     */
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_collect)
    ImageView mCollect;
    @InjectView(R.id.m_jing_jieshao)
    ImageView mJingJieshao;
    @InjectView(R.id.m_details_title)
    TextView mDetailsTitle;
    @InjectView(R.id.m_details_haoping)
    TextView mDetailsHaoping;
    @InjectView(R.id.m_details_biao1)
    TextView mDetailsBiao1;
    @InjectView(R.id.m_details_biao2)
    TextView mDetailsBiao2;
    @InjectView(R.id.m_details_biao3)
    TextView mDetailsBiao3;
    @InjectView(R.id.m_open_time)
    TextView mOpenTime;
    @InjectView(R.id.m_adress)
    TextView mAdress;
    @InjectView(R.id.m_adress_details)
    LinearLayout mAdressDetails;
    @InjectView(R.id.m_num)
    TextView mNum;
    @InjectView(R.id.m_hotel_list)
    ListView mHotelList;
    @InjectView(R.id.m_cha_hotel)
    TextView mChaHotel;
    @InjectView(R.id.m_details_assess_num)
    TextView mDetailsAssessNum;
    @InjectView(R.id.m_cha_assess)
    TextView mChaAssess;
    @InjectView(R.id.m_look)
    Button mLook;
    @InjectView(R.id.m_assess_list)
    ListView mAssessList;
    @InjectView(R.id.m_scroll)
    ObservableScrollView mScroll;
    @InjectView(R.id.m_covers)
    ImageView mCovers;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Scratch list that each review row clears and refills in convert. Rows copy it into their own
     * list, so between binds it holds only the last bound row's URIs.
     */
    List<Uri> dataList = new ArrayList<>();
    /**
     * Shared by all click handlers. Each path builds a new Intent and starts it straight away, so
     * no state carries over between clicks.
     */
    private Intent mIntent;
    private String mId;
    /**
     * jingdu holds the longitude and weidu the latitude, as the response assignments show. These
     * defaults are used only if the address is tapped before a successful response replaces them,
     * and both go into navigation URIs latitude first.
     */
    String jingdu = "118.647783";
    String weidu = "35.800824";
    /**
     * Empty until a successful response. It is sent to map apps and to child screens as the
     * attraction name.
     */
    private String name = "";
    /**
     * Backing lists for the three adapters. Each adapter is created only when its part of the
     * response is non-empty, so it stays null otherwise.
     */
    private List<JingDetailsBean.DataBean.TicketsBean> mPiaoLista = new ArrayList<>();
    private CommonAdapter<JingDetailsBean.DataBean.TicketsBean> mPiaoAdapter = null;
    private List<JingDetailsBean.DataBean.NearbyHotelBean> mBannerList = new ArrayList<>();
    private CommonAdapter<JingDetailsBean.DataBean.NearbyHotelBean> mBannerAdapter = null;
    private List<JingDetailsBean.DataBean.AppraiseBean> mAssessLista = new ArrayList<>();
    private CommonAdapter<JingDetailsBean.DataBean.AppraiseBean> mAssessAdapter = null;
    @InjectView(R.id.m_piao_list)
    ListView mPiaoList;
    @InjectView(R.id.m_ping)
    LinearLayout mPing;
    @InjectView(R.id.m_home_title)
    LinearLayout mHomeTitle;

    /**
     * Created in initView before the request is sent, so review-image clicks and onBackPressed
     * find it set whenever onCreate has run.
     */
    private ImageWatcherHelper iwHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields must already be bound here, because getDate and initListeners
        // dereference mCovers, refreshLayout, mHomeTitle and mScroll.
        initView();
    }

    /**
     * mId has to be read before getDate, which builds the request parameters from it.
     */
    private void initView() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        // getStringExtra returns null when the extra is absent. getDate's mId + "" then sends the
        // four-character text "null".
        mId = getIntent().getStringExtra("id");
        getDate();
        initListeners();
    }

    /**
     * Posts the attraction id and parses the reply into JingDetailsBean. update runs with the
     * parsed bean and a LoadingAndRetryManager that controls the content, empty and loading states
     * tied to refreshLayout, while sendFail handles a failed request.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(refreshLayout).
                asyHttpClicenUtils(this, JingDetailsBean.class,
                        refreshLayout, false, new IUpdateUI<JingDetailsBean>() {
                            @Override
                            public void update(JingDetailsBean mBean, LoadingAndRetryManager manager) {
                                // The page is filled and showContent called only for code "200".
                                // Any other code only shows the server's msg in a toast.
                                if (mBean.getCode().equals("200")) {
                                    // Skips the cover load once the activity is destroyed, since
                                    // Glide refuses to start a load for a destroyed activity.
                                    if (!WHelperUtil.isDestroy(JingDetailsActivity.this)) {
                                        ImageLoad.loadImgDefault(JingDetailsActivity.this, mCovers, mBean.getData().getTour_covers());

                                    }
                                    name = mBean.getData().getTour_name();
                                    jingdu = mBean.getData().getLongitude();
                                    weidu = mBean.getData().getLatitude();
                                    mDetailsTitle.setText(mBean.getData().getTour_name());
                                    // The rate is concatenated as returned, e.g. evaluat_rate 96
                                    // gives the prefix followed by "96%".
                                    mDetailsHaoping.setText("好评率" + mBean.getData().getEvaluat_rate() + "%");
                                    // n tags fill the first min(n, 3) labels and hide the rest.
                                    // Two tags set biao1 and biao2 and hide biao3, and five tags
                                    // show only the first three.
                                    if (mBean.getData().getTour_tag().size() == 0) {
                                        mDetailsBiao1.setVisibility(View.GONE);
                                        mDetailsBiao2.setVisibility(View.GONE);
                                        mDetailsBiao3.setVisibility(View.GONE);
                                    } else if (mBean.getData().getTour_tag().size() == 1) {
                                        mDetailsBiao1.setText(mBean.getData().getTour_tag().get(0));
                                        mDetailsBiao2.setVisibility(View.GONE);
                                        mDetailsBiao3.setVisibility(View.GONE);
                                    } else if (mBean.getData().getTour_tag().size() == 2) {
                                        mDetailsBiao1.setText(mBean.getData().getTour_tag().get(0));
                                        mDetailsBiao2.setText(mBean.getData().getTour_tag().get(1));

                                        mDetailsBiao3.setVisibility(View.GONE);
                                    } else if (mBean.getData().getTour_tag().size() > 2) {
                                        mDetailsBiao1.setText(mBean.getData().getTour_tag().get(0));
                                        mDetailsBiao2.setText(mBean.getData().getTour_tag().get(1));
                                        mDetailsBiao3.setText(mBean.getData().getTour_tag().get(2));
                                    }

                                    mOpenTime.setText("开放时间：" + mBean.getData().getTour_time());
                                    mAdress.setText("景点地址：" + mBean.getData().getAddress());
                                    mNum.setText("已售" + mBean.getData().getSale_sum());
                                    // The ticket and hotel lists get an adapter only when the
                                    // response has entries. An empty array leaves that ListView
                                    // with no adapter.
                                    if (mBean.getData().getTickets().size() != 0) {
                                        mPiaoLista.addAll(mBean.getData().getTickets());
                                        showPiao();
                                    }
                                    if (mBean.getData().getNearby_hotel().size() != 0) {
                                        mBannerList.addAll(mBean.getData().getNearby_hotel());
                                        showHotel();
                                    }
                                    // The review count shown comes from the response's count
                                    // field, not from the size of the appraise list.
                                    mDetailsAssessNum.setText(mBean.getData().getCount() + "条评论");
                                    // The whole review block is visible only when at least one
                                    // review came back.
                                    if (mBean.getData().getAppraise().size() != 0) {
                                        mPing.setVisibility(View.VISIBLE);
                                        mAssessLista.addAll(mBean.getData().getAppraise());
                                        showAssess();
                                    } else {
                                        mPing.setVisibility(View.GONE);
                                    }

                                    manager.showContent();
                                } else {
                                    AhTost.toast(JingDetailsActivity.this, mBean.getMsg());
                                }
                            }

                            // Every failure type is handled the same way: the exceptionType is
                            // ignored and the empty state is shown.
                            @Override
                            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
                                manager.showEmpty();
                            }
                        }).post("http://api.travel.example/api/Tour/getTourInfo", W_RequestParams.jingDetails(mId + ""), false, false);
    }

    /**
     * Builds the ticket adapter over mPiaoLista with one item_piao_list row per ticket. It
     * attaches the adapter and then lets SetListHeight set the ListView's height from it, since
     * the list sits inside the scroll view.
     */
    private void showPiao() {
        mPiaoAdapter = new CommonAdapter<JingDetailsBean.DataBean.TicketsBean>(this, mPiaoLista, R.layout.item_piao_list) {
            @Override
            public void convert(ViewHolder helper, final JingDetailsBean.DataBean.TicketsBean item, int position) {
                helper.setText(R.id.m_sel_name, item.getTname() + "");
                ((TextView) helper.getView(R.id.m_zhe_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Rows are recycled, so both branches set the divider and the strike-through flag
                // is applied on every bind. With 3 tickets, position 2 equals 3 - 1, and only that
                // last row hides m_line.
                if (position == mPiaoLista.size() - 1) {
                    helper.setVisibility(R.id.m_line, View.GONE);

                } else {
                    helper.setVisibility(R.id.m_line, View.VISIBLE);

                }
                // is_discount 0 shows only price. Any other value shows the original price struck
                // through with a "¥ " prefix, the discount tag, and discount_price in the main
                // price slot.
                if (item.getIs_discount() == 0) {
                    helper.setVisibility(R.id.m_sel_zhe, View.GONE);
                    helper.setVisibility(R.id.m_zhe_price, View.GONE);
                    helper.setText(R.id.m_price, item.getPrice() + "");
                } else {
                    helper.setVisibility(R.id.m_sel_zhe, View.VISIBLE);
                    helper.setVisibility(R.id.m_zhe_price, View.VISIBLE);
                    helper.setText(R.id.m_zhe_price, "¥ " + item.getPrice());
                    helper.setText(R.id.m_sel_zhe, item.getDiscount_name_tag() + "");
                    helper.setText(R.id.m_price, item.getDiscount_price() + "");

                }
                // can_refund 0 picks the non-refundable wording, and any other value picks the
                // refundable one.
                if (item.getCan_refund() == 0) {
                    helper.setText(R.id.m_sel_say, "不可退 | 取票立即可用");

                } else {
                    helper.setText(R.id.m_sel_say, "随时退 | 取票立即可用");
                }
                // The purchase notice page is keyed by the attraction id mId, not by this ticket's
                // tid.
                helper.getView(R.id.m_gou_piao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(JingDetailsActivity.this, MyWebActivity.class);
                        mIntent.putExtra("title", "购票须知");
                        mIntent.putExtra("url", "http://api.travel.example/api/details/tour?id=" + mId);
                        startActivity(mIntent);
                    }
                });

                helper.getView(R.id.m_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty stored user id counts as logged out. The dialog's right button
                        // opens LoginActivity and its left button does nothing, so no purchase
                        // starts.
                        if(UserInfoUtils.getId(JingDetailsActivity.this).equals("")){
                            new DialogUtils(JingDetailsActivity.this,"登录","你还没有登录","","取消","登录") {
                                @Override
                                public void doClickRight() {
                                    mIntent = new Intent(JingDetailsActivity.this, LoginActivity.class);
                                    startActivity(mIntent);
                                }

                                @Override
                                public void doClickLeft() {
                                }
                            };
                        }else {
                            // Both branches pass the same extras except price: discount_price when
                            // is_discount is non-zero, otherwise price. For example, price 80 with
                            // discount_price 60 sends "60". titles carries the attraction name
                            // from the response.
                            if (item.getIs_discount() == 0) {
                                mIntent=new Intent(JingDetailsActivity.this,BuyPiaoActivity.class);
                                mIntent.putExtra("id", item.getTid() + "");
                                mIntent.putExtra("name", item.getTname() + "");
                                mIntent.putExtra("price", item.getPrice() + "");
                                mIntent.putExtra("titles", name);
                            } else {
                                mIntent=new Intent(JingDetailsActivity.this,BuyPiaoActivity.class);
                                mIntent.putExtra("id", item.getTid() + "");
                                mIntent.putExtra("name", item.getTname() + "");
                                mIntent.putExtra("price", item.getDiscount_price() + "");
                                mIntent.putExtra("titles",name);
                            }
                            startActivity(mIntent);
                        }
                    }
                });
            }
        };
        mPiaoList.setAdapter(mPiaoAdapter);
        SetListHeight.setLvHeight(mPiaoList, mPiaoAdapter);
    }

    /**
     * Builds the nearby-hotel adapter over mBannerList with item_search_list rows, then sets the
     * list height from it the same way as the ticket list.
     */
    private void showHotel() {
        mBannerAdapter = new CommonAdapter<JingDetailsBean.DataBean.NearbyHotelBean>(this, mBannerList, R.layout.item_search_list) {
            @Override
            public void convert(ViewHolder helper, final JingDetailsBean.DataBean.NearbyHotelBean item, int position) {
                //设置圆角
                if (!WHelperUtil.isDestroy(JingDetailsActivity.this)) {
                    // Rebuilt for each bind. It shows the shop_list placeholder, caches at every
                    // disk level, and applies center crop before the rounding transform, so the
                    // rounding works on the cropped image.
                    RequestOptions requestOptions2 = new RequestOptions()
                            .placeholder(R.drawable.shop_list)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestOptions2 = requestOptions2.transform(new CenterCrop(), new GlideRoundTransform(5, 0));
                    Glide.with(JingDetailsActivity.this)
                            .load(item.getHotel_covers())
                            .apply(requestOptions2)
                            .into((ImageView) helper.getView(R.id.m_image));
                }
                helper.setText(R.id.m_price, item.getHotel_name());
                // Same rule as the attraction tags: n tags fill the first min(n, 3) labels and
                // hide the rest.
                if (item.getHotel_tag().size() == 0) {
                    helper.setVisibility(R.id.m_text2, View.GONE);
                    helper.setVisibility(R.id.m_text3, View.GONE);
                    helper.setVisibility(R.id.m_text1, View.GONE);
                } else if (item.getHotel_tag().size() == 1) {
                    helper.setText(R.id.m_text1, item.getHotel_tag().get(0));
                    helper.setVisibility(R.id.m_text2, View.GONE);
                    helper.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getHotel_tag().size() == 2) {
                    helper.setText(R.id.m_text1, item.getHotel_tag().get(0));
                    helper.setText(R.id.m_text2, item.getHotel_tag().get(1));
                    helper.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getHotel_tag().size() > 2) {
                    helper.setText(R.id.m_text1, item.getHotel_tag().get(0));
                    helper.setText(R.id.m_text2, item.getHotel_tag().get(1));
                    helper.setText(R.id.m_text3, item.getHotel_tag().get(2));
                }
                helper.setText(R.id.m_haoping, "好评率" + item.getAppraise() + "%");
                helper.setText(R.id.m_price_text, item.getPrice() + "");
                helper.setText(R.id.m_num, "已售" + item.getSum_sale());
                // The distance label is made visible on every bind and shows range followed by
                // "km".
                helper.setVisibility(R.id.m_juli, View.VISIBLE);
                helper.setText(R.id.m_juli, "距离" + item.getRange() + "km");
                // Tapping the row's m_jings area opens HotelDetailsActivity with that hotel's
                // hotel_id as a string.
                helper.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(JingDetailsActivity.this, HotelDetailsActivity.class);
                        mIntent.putExtra("id", item.getHotel_id() + "");
                        startActivity(mIntent);
                    }
                });
            }
        };
        mHotelList.setAdapter(mBannerAdapter);
        SetListHeight.setLvHeight(mHotelList, mBannerAdapter);
    }

    /**
     * Builds the review adapter over mAssessLista with item_assess_list rows. Each row shows up to
     * three images and its own preview list.
     */
    private void showAssess() {
        mAssessAdapter = new CommonAdapter<JingDetailsBean.DataBean.AppraiseBean>(this, mAssessLista, R.layout.item_assess_list) {
            @Override
            public void convert(ViewHolder helper, final JingDetailsBean.DataBean.AppraiseBean item, int position) {
                // Images are center-cropped when possible and show the app_color_9b color until
                // they load.
                RequestOptions mRequestOptions = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.color.app_color_9b)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The shared list is cleared first so this row's URIs don't mix with the previous
                // row's. A conversion error ends the loop and is only printed, so the row keeps
                // the URIs converted before the failing path.
                dataList.clear();
                try {
                    for (int i = 0; i < item.getImages().size(); i++) {
                        dataList.add(ImageUtils.getUriFromPath(item.getImages().get(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 每条评价保留自己的图片列表，供点击预览
                final List<Uri> imageUris = new ArrayList<>(dataList);
                // The tag view is hidden on every review row.
                helper.getView(R.id.m_assess_tag).setVisibility(View.GONE);
                // Sizes 0 to 2 fill that many slots; three or more images show the first three.
                if (item.getImages().size() == 0) {
                    helper.getView(R.id.m_ima_group).setVisibility(View.GONE);
                } else if (item.getImages().size() == 1) {
                    helper.getView(R.id.m_ima_group).setVisibility(View.VISIBLE);
                    Glide.with(JingDetailsActivity.this)
                            .load(item.getImages().get(0))
                            .apply(mRequestOptions)
                            .into((ImageView)
                                    helper.getView(R.id.m_assess_img1));
                    helper.getView(R.id.m_assess_img2).setVisibility(View.GONE);
                    helper.getView(R.id.m_assess_img3).setVisibility(View.GONE);
                } else if (item.getImages().size() == 2) {
                    helper.getView(R.id.m_ima_group).setVisibility(View.VISIBLE);
                    helper.getView(R.id.m_assess_img1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.m_assess_img2).setVisibility(View.VISIBLE);
                    Glide.with(JingDetailsActivity.this)
                            .load(item.getImages().get(0))
                            .apply(mRequestOptions)
                            .into((ImageView)
                                    helper.getView(R.id.m_assess_img1));
                    Glide.with(JingDetailsActivity.this)
                            .load(item.getImages().get(1))
                            .apply(mRequestOptions)
                            .into((ImageView)
                                    helper.getView(R.id.m_assess_img2));
                    helper.getView(R.id.m_assess_img3).setVisibility(View.GONE);
                } else if (item.getImages().size() >= 3) {
                    helper.getView(R.id.m_ima_group).setVisibility(View.VISIBLE);
                    helper.getView(R.id.m_assess_img1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.m_assess_img2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.m_assess_img3).setVisibility(View.VISIBLE);
                    Glide.with(JingDetailsActivity.this)
                            .load(item.getImages().get(0))
                            .apply(mRequestOptions)
                            .into((ImageView)
                                    helper.getView(R.id.m_assess_img1));
                    Glide.with(JingDetailsActivity.this)
                            .load(item.getImages().get(1))
                            .apply(mRequestOptions)
                            .into((ImageView)
                                    helper.getView(R.id.m_assess_img2));
                    Glide.with(JingDetailsActivity.this)
                            .load(item.getImages().get(2))
                            .apply(mRequestOptions)
                            .into((ImageView)
                                    helper.getView(R.id.m_assess_img3));
                }
                helper.setText(R.id.m_assess_content, item.getContent());
                helper.setText(R.id.m_assess_name, item.getNickname());
                helper.setText(R.id.m_assess_time, item.getCreate_time());
                // An empty user_icon skips the load. Otherwise the avatar is circle-cropped, with
                // defult_icon as both placeholder and error image.
                if (!item.getUser_icon().equals("")) {
                    Glide.with(JingDetailsActivity.this).load(item.getUser_icon())
                            .placeholder(R.drawable.defult_icon)
                            .error(R.drawable.defult_icon)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形头像
                            .into((ImageView) helper.getView(R.id.m_assess_icon));
                }
                // Each thumbnail opens the viewer on this row's own imageUris at its slot index,
                // e.g. m_assess_img2 opens at index 1. Using the copy keeps the preview tied to
                // this row after the shared list is refilled.
                helper.getView(R.id.m_assess_img1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iwHelper.show(imageUris, 0);

                    }
                });
                helper.getView(R.id.m_assess_img2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iwHelper.show(imageUris, 1);
                    }
                });
                helper.getView(R.id.m_assess_img3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iwHelper.show(imageUris, 2);
                    }
                });
            }
        };

        // Like the ticket and hotel lists, this list's height is fixed from its adapter.
        mAssessList.setAdapter(mAssessAdapter);
        SetListHeight.setLvHeight(mAssessList, mAssessAdapter);
    }

    /**
     * Single handler for every clickable view, reached both through this annotation and through
     * the listeners that the injector attaches. It branches on the view id.
     */
    @OnClick({R.id.m_adress_details, R.id.m_return, R.id.m_details_assess_num, R.id.m_cha_assess, R.id.m_look,
            R.id.m_jing_jieshao, R.id.m_details_haoping, R.id.m_cha_hotel, R.id.m_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_adress_details:
                // Checks three map packages in a fixed order and launches navigation in the first
                // one installed, sending weidu before jingdu and the attraction name. A URI that
                // Intent.getIntent cannot parse is only logged, and nothing launches.
                if (WHelperUtil.isAvilible(this, "com.baidu.BaiduMap")) {
                    try {
                        mIntent = Intent.getIntent("intent://map/direction?" +
                                "destination=latlng:" + weidu + "," + jingdu + "|name:" + name+ //终点信息
                                "&mode=driving&" +          //导航路线方式
                                "region=沂水" +
                                "&src=" + name + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(mIntent);
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else if (WHelperUtil.isAvilible(this, "com.autonavi.minimap")) {
                    try {
                        mIntent = Intent.getIntent("androidamap://navi?sourceApplication=" +
                                "沂水旅游" +
                                "&poiname=" +
                                name +
                                "&lat=" +
                                weidu +
                                "&lon=" +
                                jingdu +
                                "&dev=1");
                        startActivity(mIntent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (WHelperUtil.isAvilible(this, "com.google.android.apps.maps")) {
                    // This path builds a navigation URI to the same latitude and longitude and
                    // pins the intent to that package with setPackage.
                    Uri mUri = Uri.parse("google.navigation:q=" + weidu + "," + jingdu);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    mIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mIntent);
                } else {
                    // With none of the three map packages installed, this opens a web map page
                    // through a plain ACTION_VIEW intent, which any app that handles the link can
                    // take.
                    Uri mUri = Uri.parse("http://api.map.baidu.com/marker?location=" + weidu + "," + jingdu
                            + "&title=目的地&content=" + name + "&output=html");
                    startActivity(new Intent(Intent.ACTION_VIEW, mUri));
                }
                break;
            case R.id.m_return:
                finish();
                break;
            // All three review entry points open JingDianJieshaoActivity with index 2. The
            // introduction icon uses index 0, and each passes the same id, name and type "1".
            case R.id.m_details_assess_num:
                mIntent = new Intent(JingDetailsActivity.this, JingDianJieshaoActivity.class);
                mIntent.putExtra("index", 2);
                mIntent.putExtra("id", mId);
                mIntent.putExtra("name", name);
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            case R.id.m_details_haoping:
                mIntent = new Intent(JingDetailsActivity.this, JingDianJieshaoActivity.class);
                mIntent.putExtra("index", 2);
                mIntent.putExtra("id", mId);
                mIntent.putExtra("name", name);
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            case R.id.m_cha_assess:
                mIntent = new Intent(JingDetailsActivity.this, JingDianJieshaoActivity.class);
                mIntent.putExtra("index", 2);
                mIntent.putExtra("id", mId);
                mIntent.putExtra("name", name);
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            // Scrolls the page back to the top, and the scroll callback then fades the title bar
            // back to transparent.
            case R.id.m_look:
                mScroll.smoothScrollTo(0, 0);
                break;
            case R.id.m_jing_jieshao:
                mIntent = new Intent(JingDetailsActivity.this, JingDianJieshaoActivity.class);
                mIntent.putExtra("index", 0);
                mIntent.putExtra("id", mId);
                mIntent.putExtra("name", name);
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            // Opens the hotel list screen with no extras, so it does not depend on this
            // attraction.
            case R.id.m_cha_hotel:
                mIntent = new Intent(JingDetailsActivity.this, HtoelActivity.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Makes the status bar fully transparent (alpha 0) so the cover image can sit under it.
     * initListeners sizes mHomeTitle to the status-bar height to match.
     */
    @Override
    protected void setStatusBar() {
        //设置透明
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    // 获取图片的高度
    int imageHeight;

    /**
     * 初始化逻辑代码
     */
    private void initListeners() {
        //状态栏高度
        ((FrameLayout.LayoutParams) mHomeTitle.getLayoutParams()).height = WHelperUtil.getStatusBarHeight(this);
        //封面布局完成后记录高度并开始监听滚动
        mCovers.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the cover height is
                // recorded once. The scroll listener is registered only after that, so the fade
                // never runs with imageHeight still at its initial 0.
                mCovers.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = mCovers.getHeight();
                mScroll.setScrollViewListener(JingDetailsActivity.this);
            }
        });
    }

    /**
     * The title bar background goes from alpha 0 to 100 out of 255 over the cover's height. Scroll
     * offsets of 0 or less stay transparent, and anything past the cover stays at 100.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            //设置标题栏背景透明
            mHomeTitle.setBackgroundColor(Color.argb((int) 0, 196, 196, 196));
        } else if (y > 0 && y <= imageHeight) {
            // The float cast avoids integer division, which would give 0 for every y below
            // imageHeight. With imageHeight 400, y 100 gives 0.25 and alpha 25, and y 399 gives
            // 99.75, which truncates to 99.
            float scale = (float) y / imageHeight;
            mHomeTitle.setBackgroundColor(Color.argb((int) (scale * 100), 196, 196, 196));
        } else {

            mHomeTitle.setBackgroundColor(Color.argb((int) 100, 196, 196, 196));
        }
    }

    /**
     * handleBackPressed returns true when the image viewer used the press to close itself. Only
     * when it returns false does Back reach the default handling and leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses Glide requests on the application-context request manager after the activity has
        // been destroyed.
        Glide.with(getApplicationContext()).pauseRequests();
    }
}
