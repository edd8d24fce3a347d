/*
 * Runs the app's home tab. It fetches a home payload over HTTP and fills the banner carousel, an
 * ad slot, the message icon and a two-column staggered list. Then, once location permission is
 * held, it starts continuous AMap location and uses the first fix to look up live weather for the
 * district. Data is fetched in onCreateView, in every onResume and whenever the EventBus string
 * "home" arrives, and each successful load runs the permission check again, which can rebuild the
 * location client. Scrolling fades the title bar in as the header passes, and one onClick routes
 * the header buttons to their screens, some only after a login check.
 */
package com.dravotro.lvyou.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.gala.adapter.RecycleHolder;
import com.dravotro.lvyou.gala.adapter.RecyclerBaseAdapter;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.home.activity.FollowActivity;
import com.dravotro.lvyou.home.activity.FoodActivity;
import com.dravotro.lvyou.home.activity.FoodDetailsActivity;
import com.dravotro.lvyou.home.activity.HotelDetailsActivity;
import com.dravotro.lvyou.home.activity.HtoelActivity;
import com.dravotro.lvyou.home.activity.JianIndexActivity;
import com.dravotro.lvyou.home.activity.JingDetailsActivity;
import com.dravotro.lvyou.home.activity.ScenicActivity;
import com.dravotro.lvyou.home.activity.price.PriceIndexActivity;
import com.dravotro.lvyou.home.activity.toupiao.TouPiaoIndexActivity;
import com.dravotro.lvyou.home.bean.HomeListBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.activity.MessageActivity;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.GlideImage;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.Wbanner;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives three kinds of callback on itself: scroll offsets from mScroll, fixes from the location
 * client and live weather results from WeatherSearch.
 */
public class HomeFragment extends Fragment implements ObservableScrollView.ScrollViewListener, AMapLocationListener, WeatherSearch.OnWeatherSearchListener {


    @InjectView(R.id.act_home_banner)
    Wbanner actHomeBanner;
    @InjectView(R.id.m_home_title)
    LinearLayout mHomeTitle;
    @InjectView(R.id.m_top)
    LinearLayout mTop;
    @InjectView(R.id.m_scroll)
    ObservableScrollView mScroll;
    @InjectView(R.id.m_hettes)
    LinearLayout mHettes;
    @InjectView(R.id.m_safe)
    TextView mSafe;
    @InjectView(R.id.m_tianqi_shou)
    TextView mTianqiShou;
    @InjectView(R.id.m_message_home)
    ImageView mMessageHome;
    @InjectView(R.id.m_play)
    ImageView mPlay;
    @InjectView(R.id.m_hotel)
    ImageView mHotel;
    @InjectView(R.id.m_food)
    ImageView mFood;
    @InjectView(R.id.m_jing_ok)
    ImageView mJingOk;
    @InjectView(R.id.m_zhu_ok)
    ImageView mZhuOk;
    @InjectView(R.id.m_gen_ok)
    ImageView mGenOk;
    @InjectView(R.id.m_food_to)
    ImageView mFoodTo;
    @InjectView(R.id.m_seckill_list)
    ZhyRecycleView mSeckillList;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_top_content)
    RelativeLayout mTopContent;
    @InjectView(R.id.m_guanggao_1)
    ImageView mGuanggao1;
    @InjectView(R.id.m_f_gao)
    FrameLayout mFGao;

    /**
     * Set once from mHettes after its first layout and 0 before that; the scroll listener is
     * attached only after it is set.
     */
    int imageHeight;//高度
    private Intent mIntent;

    /**
     * 保存其他获取到的时时天气
     */
    private LocalWeatherLive weatherlive;
    /**
     * 保存其他获取到的查询天气
     */
    private WeatherSearchQuery mquery;
    private WeatherSearch mweathersearch;
    String[] images = {
            "https://c-ssl.duitang.com/uploads/item/201904/24/20190424153352_rLv2y.thumb.700_0.gif",
            "https://c-ssl.duitang.com/uploads/item/201805/30/20180530210304_sbfdo.thumb.700_0.gif",
            "https://c-ssl.duitang.com/uploads/item/201807/13/20180713121405_ykgim.thumb.700_0.gif",
            "https://c-ssl.duitang.com/uploads/item/201710/27/20171027195115_dnRse.thumb.700_0.gif",
            "https://c-ssl.duitang.com/uploads/item/201710/27/20171027194933_UGEcs.thumb.700_0.gif",
    };
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Computed once when the fragment object is created; it only matters in the error-code 12
     * branch of onLocationChanged.
     */
    boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
    //是否等待首次成功定位
    private boolean isFirstLoc = true;
    /**
     * District name from the first successful fix, empty until then; it serves as the weather
     * query and as the prefix of the weather text.
     */
    private String city = "";
    private String adLink = "";//链接地址
    /**
     * Title and link come from the first ad of the latest load that had ads; a later load with no
     * ads leaves them unchanged while mFGao is hidden.
     */
    private String adTitle = "";
    /**
     * These counts are copied from each successful load and passed to MessageActivity as strings.
     */
    private int order_msg = 0;//订单消息
    private int system_msg = 0;//系统消息
    private int h_msg = 0;//红包提醒消息
    private String tianqi = "";


    //Android6.0权限适配
    private String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
    private final int PERMS_REQUEST_CODE = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus register throws if this object is already registered, so the check keeps the
        // registration to one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String message) {
        if (message.equals("home")) {
            getDate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.inject(this, view);

        // Nested scrolling is off, so this list takes no part in its parent's nested scrolling.
        mSeckillList.setHasFixedSize(true);
        mSeckillList.setNestedScrollingEnabled(false);

        // Both calls must come after inject, because the HTTP callback writes to bound views and
        // initListeners reads mHettes and mScroll.
        getDate();
        initListeners();
        return view;
    }

    /**
     * Posts the stored user id and token to the home endpoint and parses the reply into
     * HomeListBean. On an answer the reply goes to update; on a transport error it goes to
     * sendFail. showContent is called only after a code "200" answer.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(getActivity(), HomeListBean.class, mLine, false, new IUpdateUI<HomeListBean>() {
                    @Override
                    public void update(HomeListBean o, LoadingAndRetryManager loadingAndRetryManager) {
                        // After onDestroyView the bound fields are null, so a late answer stops
                        // here. Checking mLine covers the other view fields because reset clears
                        // them all together.
                        if (getActivity() == null || mLine == null) {
                            return;
                        }
                        // The code is compared as a string; any other value shows the server's msg
                        // as a toast and leaves the screen as it was.
                        if (o.getCode().equals("200")) {
                            //轮播
                            if (o.getData().getBanner().size() != 0) {
                                ShowBanner(o.getData().getBanner());
                            }
                            // The list is cleared and refilled in place because every adapter
                            // built by showSeckill holds this same list instance.
                            mPubuList.clear();
                            //判断消息
                            if (o.getData().getIs_read() == 0) {
                                mMessageHome.setImageResource(R.drawable.message_home);
                            } else {
                                mMessageHome.setImageResource(R.drawable.home_message_no);
                            }
                            //广告
                            if (o.getData().getAd().size() == 0) {
                                mFGao.setVisibility(View.GONE);
                            } else {
                                mFGao.setVisibility(View.VISIBLE);
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.color.E7E7E7)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transform(new CenterCrop(), new RoundedCorners(6));
                                Glide.with(getActivity()).load(o.getData().getAd().get(0).getAd_image())
                                        .apply(options)
                                        .into(mGuanggao1);
                                adLink = o.getData().getAd().get(0).getAd_link();
                                adTitle = o.getData().getAd().get(0).getAd_title();
                            }
                            //消息提醒小图标
                            order_msg = o.getData().getOrder_msg();
                            system_msg = o.getData().getSystem_msg();
                            h_msg = o.getData().getH_msg();

                            List<HomeListBean.DataBean.ListBean> list = o.getData().getList();
                            mPubuList.addAll(list);
                            // Each successful load builds a new layout manager and adapter in
                            // showSeckill instead of notifying the old adapter.
                            showSeckill();

                            loadingAndRetryManager.showContent();
                            // Location permission is checked after each successful load, so
                            // initLoc can run again and replace the earlier location client.
                            clearCache();
                        }else {
                            AhTost.toast(getActivity(),o.getMsg());
                        }

                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                        // Failures are only logged; the screen keeps its earlier content and
                        // nothing here schedules a retry.
                        Log.e("123", "AAA+走这里" + exceptionType.getDetail()+exceptionType.toString());
                    }
                }).post("https://api.travelhome.example/api/index/index", W_RequestParams.myPerson(
                        UserInfoUtils.getId(getActivity()),
                        UserInfoUtils.getUserToken(getActivity())), false, false);
    }

    /**
     * Backing list for the staggered grid. The fragment owns it, and every adapter that
     * showSeckill creates shares it.
     */
    private List<HomeListBean.DataBean.ListBean> mPubuList = new ArrayList<>();
    private RecyclerBaseAdapter<HomeListBean.DataBean.ListBean> mPubuAdapter = null;

    private void showSeckill() {
        //瀑布流布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mSeckillList.setLayoutManager(staggeredGridLayoutManager);
        mPubuAdapter = new RecyclerBaseAdapter<HomeListBean.DataBean.ListBean>(getActivity(), mSeckillList, mPubuList, R.layout.item_home_gong) {


            @Override
            public void convert(RecycleHolder holder, HomeListBean.DataBean.ListBean item, int position) {

                holder.setText(R.id.m_price, item.getName());
                //1景区2酒店3美食
                if (item.getStatus() == 1) {
                    holder.getView(R.id.m_haop).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_image).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_image_c).setVisibility(View.GONE);
                    holder.getView(R.id.m_type).setBackgroundResource(R.drawable.type_jing_list);
                    holder.setText(R.id.m_haop, "好评率" + item.getAppraise() + "%");
                    RequestOptions options = new RequestOptions()
                            .optionalCenterCrop()
                            .placeholder(R.drawable.shop_list)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(getActivity()).load(item.getCovers()).apply(options).into((ImageView) holder.getView(R.id.m_image));
                } else if (item.getStatus() == 2) {
                    holder.getView(R.id.m_haop).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_image).setVisibility(View.GONE);
                    holder.getView(R.id.m_image_c).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_type).setBackgroundResource(R.drawable.zhusu_type_list);
                    holder.setText(R.id.m_haop, "好评率" + item.getAppraise() + "%");
                    RequestOptions options = new RequestOptions()
                            .optionalCenterCrop()
                            .placeholder(R.drawable.shop_list)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(getActivity()).load(item.getCovers()).apply(options).into((ImageView) holder.getView(R.id.m_image_c));
                } else {
                    holder.getView(R.id.m_image_c).setVisibility(View.GONE);
                    holder.getView(R.id.m_image).setVisibility(View.VISIBLE);
                    holder.getView(R.id.m_type).setBackgroundResource(R.drawable.food_type_list);
                    holder.getView(R.id.m_haop).setVisibility(View.GONE);
                    RequestOptions options = new RequestOptions()
                            .optionalCenterCrop()
                            .placeholder(R.drawable.shop_list)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(getActivity()).load(item.getCovers()).apply(options).into((ImageView) holder.getView(R.id.m_image));
                }
                //置顶图标
                if (item.getIs_stick() == 1) {
                    holder.getView(R.id.m_biao).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.m_biao).setVisibility(View.GONE);
                }

                //点击事件
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getStatus() == 1) {
                            mIntent = new Intent(getActivity(), JingDetailsActivity.class);
                        } else if (item.getStatus() == 2) {
                            mIntent = new Intent(getActivity(), HotelDetailsActivity.class);
                        } else if (item.getStatus() == 3) {
                            mIntent = new Intent(getActivity(), FoodDetailsActivity.class);
                        }
                        mIntent.putExtra("id", "" + item.getId());
                        startActivity(mIntent);
                    }
                });

            }

            @Override
            protected void OnItemClick(RecycleHolder holder, HomeListBean.DataBean.ListBean item, int position) {

            }
        };
        mSeckillList.setAdapter(mPubuAdapter);
    }

    /**
     * 初始化定位
     */
    private void initLoc() {
        // A client left from an earlier call is stopped and destroyed first, so repeated calls
        // from clearCache or the permission callback leave only one client reporting to this
        // fragment.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //初始化AMapLocationClient
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 定位结果回调
     *
     * @param amapLocation 位置信息类
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                // Only the first successful fix, or the first one after an error, saves
                // coordinates and starts a weather search; later fixes fall through. initLoc does
                // not reset isFirstLoc, so a client rebuilt after a later load starts no new
                // weather search unless an error came in between.
                if (isFirstLoc) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getCountry() + ""//国家
                            + amapLocation.getProvince() + ""//省信息
                            + amapLocation.getCity() + ""//城市信息
                            + amapLocation.getProvince() + ""//省信息
                            + amapLocation.getDistrict() + ""//城区信息
                            + amapLocation.getStreet() + ""//街道信息
                            + amapLocation.getStreetNum());//街道门牌号信息
                    // The district, not the city, becomes city and so becomes the weather query.
                    city = amapLocation.getDistrict();
                    isNoOpen = false;
                    isFirstLoc = false;
                    //赋值经纬度
                    UserInfoUtils.saveLat(getActivity(), "" + amapLocation.getLatitude());
                    UserInfoUtils.saveLng(getActivity(), "" + amapLocation.getLongitude());
                    searchliveweather();
                }

            } else {
                // On Android Q, error code 12 turns the weather text into a prompt and sets
                // isNoOpen, which enables the settings shortcut in onClick. Other errors change no
                // text. Any error resets isFirstLoc, so the next success runs the first-fix work
                // again.
                if (isAndroidQ && amapLocation.getErrorCode() == 12) {


                    mTianqiShou.setText("点我去开启定位服务  >");
                    isNoOpen = true;
                }
                isFirstLoc = true;

            }
        }
    }

    private boolean isNoOpen = false;

    /**
     * Builds a live-weather query for city and runs it asynchronously on a new WeatherSearch each
     * time; the answer comes back to onWeatherLiveSearched on this fragment.
     */
    private void searchliveweather() {
        mquery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实时天气为1、天气预报为2
        mweathersearch = new WeatherSearch(getActivity());
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rcode) {

        // Only rcode 1000 is handled; other codes leave the text unchanged, and a 1000 with no
        // live result shows a toast. For example, with city "Xihu", weather "Sunny" and
        // temperature "25", the text reads "Xihu   Sunny   25°" and replaces any earlier error
        // prompt.
        if (rcode == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                weatherlive = weatherLiveResult.getLiveResult();
                tianqi = weatherlive.getWeather() + "   " + weatherlive.getTemperature() + "°";

                // The search can finish after onDestroyView has cleared the view fields, so the
                // text is set only while mTianqiShou is still bound.
                if (mTianqiShou != null) {
                    mTianqiShou.setText(city + "   " + tianqi);
                }

            } else {
                BaseActivity.toast(getActivity(), "未查询到相关数据");
            }
        }
    }

    /**
     * 轮播
     *
     * @param list
     */
    private void ShowBanner(List<HomeListBean.DataBean.BannerBean> list) {
        //设置图片集合
        List<String> imageUrls = new ArrayList<>();
        // Image URLs follow the banner order of the list. The configuration calls below must come
        // before start(), which applies them: accordion transition, 4-second auto-play and a
        // centred circle indicator.
        for (int i = 0; i < list.size(); i++) {
            imageUrls.add(list.get(i).getBanner_img());
        }
        actHomeBanner.setImageLoader(new GlideImage());
        actHomeBanner.setImages(imageUrls);
        actHomeBanner.setBannerAnimation(Transformer.Accordion);
        //设置自动轮播
        actHomeBanner.isAutoPlay(true);
        //设置轮播时间
        actHomeBanner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        actHomeBanner.setIndicatorGravity(BannerConfig.CENTER);
        //设置banner样式
        actHomeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //banner设置方法全部调用完毕时最后调用
        actHomeBanner.start();
        // The listener keeps a reference to list, so position indexes the same banners whose
        // images are shown, and a click opens MyWebActivity with that banner's link.
        actHomeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //点击事件，position索引从0开始

                mIntent = new Intent(getActivity(), MyWebActivity.class);
                mIntent.putExtra("title", "详情浏览");
                mIntent.putExtra("url", list.get(position).getBanner_link());
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location client stops together with the view because its callbacks write to view
        // fields. Setting it to null lets initLoc start from scratch on the next load.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // Resetting the bindings nulls every view field. An HTTP answer that arrives after this
        // is ignored.
        ButterKnife.reset(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in onCreate. "home" events that arrive between
        // onDestroyView and onDestroy still call getDate, and the mLine check then drops their
        // answers.
        EventBus.getDefault().unregister(this);
    }

    private void initListeners() {
        //每次布局变化的时候调用次方法
        mHettes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //注意移除布局变化监听，不然会被多次调用
                mHettes.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = mHettes.getHeight();
                //设置滑动监听
                mScroll.setScrollViewListener(HomeFragment.this);
            }
        });
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        Log.i("TAG", "y--->" + y + "    height-->");


        if (y <= 0) {   //设置标题的背景颜色
            mHomeTitle.setBackgroundColor(Color.argb(0, 196, 196, 196));
        } else if (y > 0 && y <= imageHeight) { //滑动距离小于头部高度时，背景透明度渐变
            float scale = (float) y / imageHeight;
            float alpha = (100 * scale);
            mHomeTitle.setBackgroundColor(Color.argb((int) alpha, 196, 196, 196));
        } else { //超过头部高度时设置固定颜色
            mHomeTitle.setBackgroundColor(Color.argb(100, 196, 196, 196));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from login or a detail screen. The
        // first display therefore loads twice: once from onCreateView and once here.
        getDate();
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    @OnClick({R.id.m_tianqi_shou, R.id.m_message_home, R.id.m_play, R.id.m_hotel,
            R.id.m_food, R.id.m_jing_ok, R.id.m_zhu_ok, R.id.m_gen_ok,
            R.id.m_food_to, R.id.m_f_gao})
    public void onClick(View view) {
        // Each case matches an id in the @OnClick list; the plain navigation cases open their
        // screen with no extras.
        switch (view.getId()) {
            case R.id.m_f_gao:
                //广告
                Log.e("AAA", "AAAA" + adLink);
                mIntent = new Intent(getActivity(), MyWebActivity.class);
                mIntent.putExtra("title", adTitle);
                mIntent.putExtra("url", adLink);
                startActivity(mIntent);
                break;
            case R.id.m_tianqi_shou:
                // The weather text opens the system location settings only while isNoOpen is set
                // by the Android Q error-12 branch; otherwise a tap does nothing.
                if (isNoOpen) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.m_message_home:
                //消息
                if (UserInfoUtils.getId(getActivity()).equals("")) {
                    new DialogUtils(getActivity(), "登录", "你还没有登录", "", "取消", "登录") {

                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                } else {
                    mIntent = new Intent(getActivity(), MessageActivity.class);
                    // Counts from the last successful load are passed as strings, so order_msg 3
                    // becomes "3"; they stay 0 until a load succeeds.
                    mIntent.putExtra("order_msg", "" + order_msg);
                    mIntent.putExtra("system_msg", "" + system_msg);
                    mIntent.putExtra("h_msg", "" + h_msg);
                    startActivity(mIntent);
                }

                break;
            case R.id.m_play:
                //投票
                mIntent = new Intent(getActivity(), TouPiaoIndexActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_hotel:
                // Same login gate as the message icon; once logged in, m_hotel opens
                // JianIndexActivity.
                if (UserInfoUtils.getId(getActivity()).equals("")) {
                    new DialogUtils(getActivity(), "登录", "你还没有登录", "", "取消", "登录") {

                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                } else {
                    mIntent = new Intent(getActivity(), JianIndexActivity.class);
                    startActivity(mIntent);
                }

                break;
            case R.id.m_food:
                // Once logged in, m_food opens PriceIndexActivity; the food list is reached
                // through m_food_to.
                if (UserInfoUtils.getId(getActivity()).equals("")) {
                    new DialogUtils(getActivity(), "登录", "你还没有登录", "", "取消", "登录") {

                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                } else {
                    mIntent = new Intent(getActivity(), PriceIndexActivity.class);
                    startActivity(mIntent);
                }

                break;
            case R.id.m_food_to:
                //美食
                mIntent = new Intent(getActivity(), FoodActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_jing_ok:
                //景
                mIntent = new Intent(getActivity(), ScenicActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_zhu_ok:
                //酒
                mIntent = new Intent(getActivity(), HtoelActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_gen_ok:
                //跟
                mIntent = new Intent(getActivity(), FollowActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    private void clearCache() {
        //申请定位权限
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLoc();
        } else {
            PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * 接收权限判断回调
     *
     * @param requestCode  权限请求码
     * @param permissions  请求权限数组
     * @param grantResults 请求结果结合，对应上一个参数String[] permissions的下标
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {

            // Results are checked one by one: each granted entry calls initLoc and each denied one
            // shows a toast. With both granted, initLoc runs twice and the second call tears down
            // the first client, so one client remains. With one granted and one denied, location
            // starts and the toast still appears.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //允许
                    initLoc();
                } else {
                    //拒绝
                    Toast.makeText(getActivity(), "所需权限被拒绝", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Carousel auto-play follows the fragment's visibility: it starts here and stops in
        // onStop.
        actHomeBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        actHomeBanner.stopAutoPlay();
    }
}
