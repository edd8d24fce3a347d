/*
 * Shows one food store's details. onCreate reads the "id" extra and posts it to the store-info
 * endpoint. On success, the callback fills the texts and tag labels, a horizontal dish list and
 * the nearby-hotel and nearby-tour lists. It also stores the store's coordinates and image paths.
 * Scrolling fades the title bar background in over the height of the cover image, which is
 * measured once after the first layout. A single onClick serves the bound buttons: going back, an
 * image viewer over the stored paths, opening list screens, and a route to the store. Coordinates
 * and image paths are written by the response callback and read by the click handlers, so taps
 * made before the response arrives use the initial values.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.bean.FoodDetailsBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.my.activity.FoodShowActivity;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.GlideSimpleLoader;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.ViewHolder;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_food_details)
public class FoodDetailsActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_collect)
    ImageView mCollect;
    @InjectView(R.id.m_jing_jieshao)
    ImageView mJingJieshao;
    @InjectView(R.id.m_details_title)
    TextView mDetailsTitle;
    @InjectView(R.id.m_food_price)
    TextView mFoodPrice;
    @InjectView(R.id.m_details_biao1)
    TextView mDetailsBiao1;
    @InjectView(R.id.m_details_biao2)
    TextView mDetailsBiao2;
    @InjectView(R.id.m_details_biao3)
    TextView mDetailsBiao3;
    @InjectView(R.id.m_phone)
    TextView mPhone;
    @InjectView(R.id.m_phone_details)
    LinearLayout mPhoneDetails;
    @InjectView(R.id.m_adress)
    TextView mAdress;
    @InjectView(R.id.m_adress_details)
    LinearLayout mAdressDetails;
    @InjectView(R.id.m_food_list)
    ZhyRecycleView mFoodList;
    @InjectView(R.id.m_cha_hotel)
    TextView mChaHotel;
    @InjectView(R.id.m_dianpu_content)
    TextView mDianpuContent;
    @InjectView(R.id.m_dianpu_img)
    ImageView mDianpuImg;
    @InjectView(R.id.m_seckill_list)
    ListView mSeckillList;
    @InjectView(R.id.m_cha_hotels)
    TextView mChaHotels;
    @InjectView(R.id.m_Jingdian_list)
    ListView mJingdianList;
    @InjectView(R.id.m_cha_jing)
    TextView mChaJing;
    @InjectView(R.id.m_scroll)
    ObservableScrollView mScroll;
    @InjectView(R.id.m_covers)
    ImageView mCovers;
    @InjectView(R.id.m_home_title)
    LinearLayout mHomeTitle;

    /**
     * One field is reused for every screen launch; each handler replaces it before calling
     * startActivity.
     */
    private Intent mIntent;
    /**
     * The store id taken from the launching Intent's "id" extra. It is sent in the request and
     * forwarded to the dish screen.
     */
    private String mId;
    /**
     * Overwritten with the store longitude, and weidu below with the latitude, once a successful
     * response arrives. Until then, the map intents use these initial strings.
     */
    String jingdu = "118.647783";
    String weidu = "35.800824";
    /**
     * Appended as the place name or source in the map URIs.
     */
    private String name = "";
    /**
     * Each backing list only grows through addAll. getDate runs once, from onCreate, so each list
     * holds the items of a single response.
     */
    private List<FoodDetailsBean.DataBean.FoodListBean> mFoodLists = new ArrayList<>();
    private RecyclerBaseAdapter<FoodDetailsBean.DataBean.FoodListBean> mFoodAdapter = null;
    private List<FoodDetailsBean.DataBean.NearbyHotelBean> mHotelList = new ArrayList<>();
    private CommonAdapter<FoodDetailsBean.DataBean.NearbyHotelBean> mHotelAdapter = null;
    private List<FoodDetailsBean.DataBean.NearbyToursBean> mJingList = new ArrayList<>();
    private CommonAdapter<FoodDetailsBean.DataBean.NearbyToursBean> mJingAdapter = null;
    private int mPage = 1;
    private boolean isData = true;
    private String img = "";
    private FoodDetailsBean mJingBean;
    /**
     * Created in onCreate with the Glide-based loader and shown from the image button's click
     * case.
     */
    private ImageWatcherHelper iwHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mScroll is used right after this call, so the views must already be bound by the time
        // the base onCreate returns.
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("id");
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        // Starts the page at the top before any content is loaded.
        mScroll.smoothScrollTo(0, 0);
        initView();
    }

    /**
     * The request is issued first, then the scroll and title setup is queued. The order does not
     * matter for correctness because the title logic waits for a layout pass.
     */
    private void initView() {
        getDate();
        initListeners();
    }

    private void initListeners() {
        // The cast requires mHomeTitle's parent to be a FrameLayout, otherwise it throws
        // ClassCastException. The height is written into the existing params object.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) mHomeTitle.getLayoutParams();
        linearParams.height = WHelperUtil.getStatusBarHeight(this);// 标题栏高度设为状态栏高度
        // getHeight() is 0 until the view is laid out, so the height is read in the first
        // global-layout callback. The listener removes itself so it runs only once.
        mCovers.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mCovers.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = mCovers.getHeight();
                // The scroll listener is registered only after imageHeight is known, so
                // onScrollChanged never runs with the initial 0.
                mScroll.setScrollViewListener(FoodDetailsActivity.this);
            }
        });
    }

    /**
     * Cover image height in pixels: 0 before the first layout, then fixed.
     */
    int imageHeight;

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The alpha range used here is 0–100 out of 255, so the bar is at most partly opaque over
        // the same gray.
        if (y <= 0) {   //设置标题的背景颜色
            mHomeTitle.setBackgroundColor(Color.argb(0, 196, 196, 196));
        } else if (y > 0 && y <= imageHeight) { //滑动距离小于banner图的高度时，设置背景颜色透明度渐变
            // The division is safe because this branch needs 0 < y <= imageHeight, so imageHeight
            // is at least 1. For example, imageHeight 400 and y 100 give scale 0.25 and alpha 25.
            // y 400 gives alpha 100.
            float scale = (float) y / imageHeight;
            float alpha = (100 * scale);
            mHomeTitle.setBackgroundColor(Color.argb((int) (alpha), 196, 196, 196));
        } else {    //滑动到banner下面设置普通颜色
            // Past the cover, the alpha stays at the top value 100.
            mHomeTitle.setBackgroundColor(Color.argb((int) 100, 196, 196, 196));
        }
    }

    private void getDate() {
        // mScroll is the view whose loading, content and empty states the LoadingAndRetryManager
        // switches. The request params are built from mId at call time.
        AsyHttpClicenUtils.getNewInstance(mScroll).asyHttpClicenUtils(this, FoodDetailsBean.class, mScroll, false, new IUpdateUI<FoodDetailsBean>() {
            @Override
            public void update(final FoodDetailsBean foodDetailsBean, LoadingAndRetryManager loadingAndRetryManager) {
                // A code other than "200" only shows the server message. showContent is not called
                // on that path.
                if (!foodDetailsBean.getCode().equals("200")) {
                    AhTost.toast(FoodDetailsActivity.this, foodDetailsBean.getMsg());
                } else {
                    // The response can arrive after the activity is destroyed, so the cover load
                    // is skipped in that case.
                    if (!WHelperUtil.isDestroy(FoodDetailsActivity.this)) {
                        ImageLoad.loadImgDefault(FoodDetailsActivity.this, mCovers, foodDetailsBean.getData().getFood_store_cover());
                    }
                    jingdu = foodDetailsBean.getData().getFood_store_longitude();
                    weidu = foodDetailsBean.getData().getFood_store_latitude();
                    mDetailsTitle.setText(foodDetailsBean.getData().getFood_store_name());
                    mFoodPrice.setText("人均 ¥ " + foodDetailsBean.getData().getFood_people_money());
                    // The number of tags decides which labels get text and which are hidden. For
                    // example, two tags fill the first two labels and hide the third. A size above
                    // three matches no branch, and all three labels keep their layout state.
                    if (foodDetailsBean.getData().getFood_tag().size() == 0) {
                        mDetailsBiao1.setVisibility(View.GONE);
                        mDetailsBiao2.setVisibility(View.GONE);
                        mDetailsBiao3.setVisibility(View.GONE);
                    } else if (foodDetailsBean.getData().getFood_tag().size() == 1) {
                        mDetailsBiao1.setText(foodDetailsBean.getData().getFood_tag().get(0));
                        mDetailsBiao2.setVisibility(View.GONE);
                        mDetailsBiao3.setVisibility(View.GONE);
                    } else if (foodDetailsBean.getData().getFood_tag().size() == 2) {
                        mDetailsBiao1.setText(foodDetailsBean.getData().getFood_tag().get(0));
                        mDetailsBiao2.setText(foodDetailsBean.getData().getFood_tag().get(1));
                        mDetailsBiao3.setVisibility(View.GONE);
                    } else if (foodDetailsBean.getData().getFood_tag().size() == 3) {
                        mDetailsBiao1.setText(foodDetailsBean.getData().getFood_tag().get(0));
                        mDetailsBiao2.setText(foodDetailsBean.getData().getFood_tag().get(1));
                        mDetailsBiao3.setText(foodDetailsBean.getData().getFood_tag().get(2));
                    }


                    mPhone.setText("营业时间：" + foodDetailsBean.getData().getFood_store_time());
                    mAdress.setText("店铺地址：" + foodDetailsBean.getData().getFood_store_address());
                    // A null list skips both the append and the adapter creation, so that section
                    // stays without an adapter.
                    if (foodDetailsBean.getData().getFood_list() != null) {
                        mFoodLists.addAll(foodDetailsBean.getData().getFood_list());
                        showFood();
                    }
                    mDianpuContent.setText(foodDetailsBean.getData().getFood_store_content());
                    if (foodDetailsBean.getData().getNearby_hotel() != null) {
                        mHotelList.addAll(foodDetailsBean.getData().getNearby_hotel());
                        showHotel();
                    }
                    if (foodDetailsBean.getData().getNearby_tours() != null) {
                        mJingList.addAll(foodDetailsBean.getData().getNearby_tours());
                        showJing();
                    }
                    if (foodDetailsBean.getData().getFood_store_image() != null) {
                        // Replaces the empty default image list; the image button's handler reads
                        // this list.
                        result = foodDetailsBean.getData().getFood_store_image();
                    }
                    loadingAndRetryManager.showContent();
                }
            }


            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // A failed request switches the managed view to its empty state.
                loadingAndRetryManager.showEmpty();
            }
        }).post("http://api.tourapp.example/api/Food/getFoodStoreInfo", W_RequestParams.foodDetails("" + mId), false, false);
    }


    /**
     * Shows dishes side by side by giving the recycler a horizontal LinearLayoutManager. The
     * adapter reads mFoodLists, which already holds the response items when this runs.
     */
    private void showFood() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFoodList.setLayoutManager(mLinearLayoutManager);
        mFoodAdapter = new RecyclerBaseAdapter<FoodDetailsBean.DataBean.FoodListBean>(this, mFoodList, mFoodLists, R.layout.item_home_play) {

            @Override
            public void convert(RecycleHolder holder, final FoodDetailsBean.DataBean.FoodListBean beans, int index) {
                // Glide is skipped once the activity is destroyed. Cached images keep all sizes,
                // and covers are center-cropped with corners rounded by 12 px.
                if (!WHelperUtil.isDestroy(FoodDetailsActivity.this)) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.shop_list)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestOptions.transform(new CenterCrop(), new RoundedCorners(12));
                    Glide.with(FoodDetailsActivity.this).load(beans.getFood_cover()).apply(requestOptions).into((ImageView) holder.getView(R.id.m_image));
                }
                // The dish title goes into the view with id m_price, because the row layout is
                // shared with another screen.
                holder.setText(R.id.m_price, beans.getFood_title());


            }

            // Item taps are received but do nothing.
            @Override
            protected void OnItemClick(RecycleHolder holder, FoodDetailsBean.DataBean.FoodListBean beans, int index) {

            }
        };

        mFoodList.setAdapter(mFoodAdapter);
    }


    /**
     * Fills the nearby-hotel ListView, using the search-row layout for each hotel.
     */
    private void showHotel() {
        mHotelAdapter = new CommonAdapter<FoodDetailsBean.DataBean.NearbyHotelBean>(this, mHotelList, R.layout.item_search_list) {
            @Override
            public void convert(ViewHolder holder, final FoodDetailsBean.DataBean.NearbyHotelBean item, int position) {
                if (!WHelperUtil.isDestroy(FoodDetailsActivity.this)) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.shop_list)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全尺寸/
                    requestOptions.transform(new CenterCrop(), new GlideRoundTransform(5, 0));
                    Glide.with(FoodDetailsActivity.this).load(item.getHotel_covers()).apply(requestOptions).into((ImageView) holder.getView(R.id.m_image));
                }
                holder.setText(R.id.m_price, item.getHotel_name());
                // Tag labels follow the count. For example, one tag fills m_text1 and hides
                // m_text2 and m_text3. More than two tags fill all three labels with the first
                // three tags.
                if (item.getHotel_tag().size() == 0) {
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                    holder.setVisibility(R.id.m_text1, View.GONE);
                } else if (item.getHotel_tag().size() == 1) {
                    holder.setText(R.id.m_text1, item.getHotel_tag().get(0));
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getHotel_tag().size() == 2) {
                    holder.setText(R.id.m_text1, item.getHotel_tag().get(0));
                    holder.setText(R.id.m_text2, item.getHotel_tag().get(1));
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getHotel_tag().size() > 2) {
                    holder.setText(R.id.m_text1, item.getHotel_tag().get(0));
                    holder.setText(R.id.m_text2, item.getHotel_tag().get(1));
                    holder.setText(R.id.m_text3, item.getHotel_tag().get(2));
                }
                // For example, an appraise value of 98 is shown as "好评率98%". The distance row is
                // made visible here and filled as "距离" plus the range plus "km".
                holder.setText(R.id.m_haoping, "好评率" + item.getAppraise() + "%");
                holder.setText(R.id.m_price_text, "" + item.getPrice());
                holder.setText(R.id.m_num, "已售" + item.getSum_sale());
                holder.setVisibility(R.id.m_juli, View.VISIBLE);
                holder.setText(R.id.m_juli, "距离" + item.getRange() + "km");
                // Each row's click target opens the hotel detail screen, passing the hotel id as a
                // string under "id".
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(FoodDetailsActivity.this, HotelDetailsActivity.class);
                        mIntent.putExtra("id", "" + item.getHotel_id());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mSeckillList.setAdapter(mHotelAdapter);
        // Runs after setAdapter and takes the same adapter that the list now uses.
        SetListHeight.setLvHeight(mSeckillList, mHotelAdapter);
    }

    /**
     * Mirrors showHotel for nearby tours. It reads the tour's cover, name, tags, appraise value,
     * price and sale count, and rows open the tour detail screen with the tour id. The distance
     * row is not touched here.
     */
    private void showJing() {
        mJingAdapter = new CommonAdapter<FoodDetailsBean.DataBean.NearbyToursBean>(this, mJingList, R.layout.item_search_list) {
            @Override
            public void convert(ViewHolder holder, final FoodDetailsBean.DataBean.NearbyToursBean item, int position) {
                if (!WHelperUtil.isDestroy(FoodDetailsActivity.this)) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.shop_list)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全尺寸/
                    requestOptions.transform(new CenterCrop(), new GlideRoundTransform(5, 0));
                    Glide.with(FoodDetailsActivity.this).load(item.getTour_covers()).apply(requestOptions).into((ImageView) holder.getView(R.id.m_image));
                }
                holder.setText(R.id.m_price, item.getTour_name());
                if (item.getTour_tag().size() == 0) {
                    holder.setVisibility(R.id.m_text1, View.GONE);
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getTour_tag().size() == 1) {
                    holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getTour_tag().size() == 2) {
                    holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                    holder.setText(R.id.m_text2, item.getTour_tag().get(1));
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getTour_tag().size() > 2) {
                    holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                    holder.setText(R.id.m_text2, item.getTour_tag().get(1));
                    holder.setText(R.id.m_text3, item.getTour_tag().get(2));
                }
                holder.setText(R.id.m_haoping, "好评率" + item.getAppraise() + "%");
                holder.setText(R.id.m_price_text, "" + item.getPrice());
                holder.setText(R.id.m_num, "已售" + item.getSale_sum());
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(FoodDetailsActivity.this, JingDetailsActivity.class);
                        mIntent.putExtra("id", "" + item.getTour_id());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mJingdianList.setAdapter(mJingAdapter);
        SetListHeight.setLvHeight(mJingdianList, mJingAdapter);
    }

    /**
     * One handler for the seven bound ids. An id with no case, such as m_collect, passes through
     * the switch without any action.
     */
    @OnClick({R.id.m_return, R.id.m_collect, R.id.m_jing_jieshao, R.id.m_adress_details, R.id.m_cha_hotel, R.id.m_cha_hotels, R.id.m_cha_jing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_jing_jieshao:
                try {
                    // Cleared first so that repeated taps do not stack duplicate Uris. If a
                    // conversion throws, the loop stops and the viewer shows the Uris converted so
                    // far. With an empty result, it opens on an empty list.
                    dataList.clear();
                    for (int i = 0; i < result.size(); i++) {
                        dataList.add(ImageUtils.getUriFromPath(result.get(i)));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                iwHelper.show(dataList, 0);
                break;
            case R.id.m_cha_hotel:
                // Opens the dish screen for this store, passing the store id and the type "1".
                mIntent = new Intent(this, FoodShowActivity.class);
                mIntent.putExtra("id", mId);
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            case R.id.m_cha_hotels:
                mIntent = new Intent(this, HtoelActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_cha_jing:
                mIntent = new Intent(this, ScenicActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_adress_details:
                // Tries three map app packages in order and uses the first one installed, falling
                // back to a web map in a browser. Every URI puts weidu (latitude) before jingdu
                // (longitude), as in "latlng:<weidu>,<jingdu>".
                if (WHelperUtil.isAvilible(this, "com.baidu.BaiduMap")) {
                    try {
                        mIntent = Intent.getIntent("intent://map/direction?" +
                                "destination=latlng:"
                                + weidu + "," + jingdu + "|name:我的目的地" + //终点
                                "&mode=driving&region=沂水" +
                                "&src=" + name + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(mIntent);
                    } catch (URISyntaxException e) {
                        // An unparsable URI is only logged, and no screen is opened.
                        Log.e("intent", e.getMessage());
                    }
                } else if (WHelperUtil.isAvilible(this, "com.autonavi.minimap")) {
                    try {
                        mIntent = Intent.getIntent("androidamap://navi?sourceApplication=" + "沂水旅游" + "&poiname=" + name + "&lat=" + weidu + "&lon=" + jingdu + "&dev=1");
                        startActivity(mIntent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (WHelperUtil.isAvilible(this, "com.google.android.apps.maps")) {
                    Uri mUri = Uri.parse("google.navigation:q=" + weidu + "," + jingdu);
                    // This local mIntent shadows the field, so the last two branches leave the
                    // field unchanged.
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    mIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mIntent);

                } else {//可以用web地图
                    Uri mUri = Uri.parse("http://api.map.baidu.com/marker?location=" + weidu + "," + jingdu + "&title=目的地&content=" + name + "&output=html");
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(mIntent);
                }
                break;

        }
    }

    /**
     * 设置状态栏透明
     */
    @Override
    protected void setStatusBar() {
        // Alpha 0 makes the status bar fully see-through, and the null offset view means nothing
        // is pushed down. The cover image therefore draws beneath the status bar, while mHomeTitle
        // is sized to the status bar height in initListeners.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Image paths from the last successful response; empty before then.
     */
    List<String> result = new ArrayList<>();
    /**
     * A reusable Uri list handed to the image viewer.
     */
    List<Uri> dataList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses the requests of the application-scoped Glide manager, which is not tied to this
        // activity's lifecycle.
        Glide.with(getApplicationContext()).pauseRequests();
    }
}
