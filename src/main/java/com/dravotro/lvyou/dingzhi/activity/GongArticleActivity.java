/*
 * Shows one article, chosen by the "cid" intent extra, with its author, rich body, like and
 * comment counts and a list of recommended spots. Every onResume posts the detail request; a "200"
 * reply fills the views, broadcasts an EventQuanBean with the counts through EventBus and builds
 * or refreshes the spots adapter. The body content is a JSON list parsed on an io thread into
 * EditBean items, which are appended to the rich text view on the main thread, while p_list
 * gathers their image urls for the image viewer and the share thumbnail. Likes toggle between an
 * add and a cancel request based on isZan, and the scroll offset recorded by onScrollChanged is
 * restored shortly after each resume.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.JsonUtil;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.EditBean;
import com.dravotro.lvyou.dingzhi.bean.GongDetailsBean;
import com.dravotro.lvyou.home.activity.JingDetailsActivity;
import com.dravotro.lvyou.home.bean.EventQuanBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.ShareSDKUtils;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.GlideSimpleLoader;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.ViewHolder;
import com.dravotro.lvyou.view.WRichTextView;
import com.sendtion.xrichtext.RichTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AhView(R.layout.activity_gong_article)
public class GongArticleActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    ImageView mRight;
    @InjectView(R.id.m_title)
    TextView mTitle;
    @InjectView(R.id.m_icon)
    ImageView mIcon;
    @InjectView(R.id.m_nick)
    TextView mNick;
    @InjectView(R.id.m_time)
    TextView mTime;
    @InjectView(R.id.tv_note_content)
    WRichTextView tvNoteContent;
    @InjectView(R.id.m_hotel_list)
    ListView mHotelList;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_scroll)
    ObservableScrollView mScroll;
    @InjectView(R.id.m_zan_icon)
    ImageView mZanIcon;
    @InjectView(R.id.m_zan_num)
    TextView mZanNum;
    @InjectView(R.id.m_zan)
    LinearLayout mZan;
    @InjectView(R.id.m_ping_icon)
    ImageView mPingIcon;
    @InjectView(R.id.m_ping_num)
    TextView mPingNum;
    @InjectView(R.id.m_ping)
    LinearLayout mPing;
    @InjectView(R.id.m_xi_icon)
    ImageView mXiIcon;
    @InjectView(R.id.m_xi_num)
    TextView mXiNum;
    @InjectView(R.id.m_xi)
    LinearLayout mXi;
    @InjectView(R.id.m_no)
    LinearLayout mNo;

    /**
     * Set in showDataSync's onSubscribe and disposed in onStop, so body items still being emitted
     * are no longer delivered once the page stops.
     */
    private Disposable mDisposable;//最后销毁item布局的监听
    /**
     * Stays null until the first successful detail reply, which is why onBackPressed checks for
     * null.
     */
    private ImageWatcherHelper iwHelper;//uri缓存图片查看

    private Intent mIntent;

    //状态栏颜色
    private int mColor = -1;//白色

    //美景
    private List<GongDetailsBean.DataBean.TourBean> mBannerList = new ArrayList<>();
    private CommonAdapter<GongDetailsBean.DataBean.TourBean> mBannerAdapter = null;

    /**
     * Replaced with a fresh parse every time the body is rendered.
     */
    List<EditBean> textList = new ArrayList<>();
    /**
     * Rebuilt on the io thread only after every body item has been emitted, holding image urls in
     * body order; both the viewer index and the share image come from it.
     */
    List<String> p_list= new ArrayList<>();//图片集合
    private String cid = "";
    private String json = "";
    /**
     * Flipped by onClick at the moment a like request is sent, before its reply arrives; the
     * detail reply resets it from like_status.
     */
    private String isZan = "";//是否点赞1 赞  0 未点赞
    private String name = "";
    private String nicename = "";//用户名
    /**
     * Local like count: set from the reply, then moved by one on each successful like or cancel.
     */
    private int zan=0;
    private int indexa=0;//页面滚动高度
    /**
     * Share count from the reply, copied into classBean before it is posted.
     */
    private int isfen=0;//分享数
    /**
     * One instance is reused for every EventBus post; its fields are updated right before each
     * post.
     */
    EventQuanBean classBean=new EventQuanBean();
    /**
     * Created with the activity on the main thread, so the delayed scroll in onResume runs there.
     */
    Handler handler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // Only reads the cid and hooks up the scroll listener; the data request waits for
        // onResume.
        initView();
    }

    //获取文章详情
    private void getDate() {

        // mLine is handed to the request helper, and the LoadingAndRetryManager passed back to the
        // callbacks switches the page between its content and empty states.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, GongDetailsBean.class, mLine, false, new IUpdateUI<GongDetailsBean>() {

            @Override
            public void update(GongDetailsBean bean, LoadingAndRetryManager loadingAndRetryManager) {

                // Only code "200" fills the page; any other code toasts the server message and
                // showContent is never called.
                if (bean.getCode().equals("200")) {
                    mTitle.setText(bean.getData().getTitle());
                    name = bean.getData().getTitle();
                    //头像
                    if (!bean.getData().getUser_icon().equals("") && !WHelperUtil.isDestroy(GongArticleActivity.this)) {
                        // Glide draws the avatar as a circle through CircleCrop.
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.defult_icon)
                                .error(R.drawable.defult_icon)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(GongArticleActivity.this)
                                .load(bean.getData().getUser_icon())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(mIcon);
                    }

                    mNick.setText(bean.getData().getNickname());
                    nicename = bean.getData().getNickname();
                    mTime.setText(bean.getData().getCreate_time());

                    //动态详情
                    json = bean.getData().getContent();//取json串
                    // A new viewer helper is made on every successful reply, so it is always tied
                    // to the latest render.
                    iwHelper = ImageWatcherHelper.with(GongArticleActivity.this, new GlideSimpleLoader());//图片查看器初始化
                    try {
                        // With null content nothing is rendered, and p_list keeps whatever urls an
                        // earlier render left in it.
                        if (json != null) {
                            //等TextView布局完成后再加载内容
                            tvNoteContent.post(new Runnable() {
                                @Override
                                public void run() {
                                    dealWithContent();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mZanNum.setText("" + bean.getData().getLike_num());
                    zan=bean.getData().getLike_num();
                    isfen=bean.getData().getShare_num();
                    mPingNum.setText("" + bean.getData().getComment_num());
                    classBean.setZan(zan);
                    classBean.setPing(bean.getData().getComment_num());
                    classBean.setId(cid);
                    classBean.setFen(isfen);
                    // Subscribers receive the current zan, comment and share counts keyed by this
                    // cid.
                    EventBus.getDefault().post(classBean);
                    // The highlighted like look is applied only for a logged-in user whose
                    // like_status is nonzero; otherwise the icon is left as it already is.
                    if (!UserInfoUtils.getId(GongArticleActivity.this).equals("")) {
                        if (bean.getData().getLike_status() == 0) {
                            //未点赞
                        } else {
                            mZanIcon.setImageResource(R.drawable.zan_xian);
                            mZanNum.setTextColor(0xff1fe6b9);
                        }
                    }
                    // Stored whether or not the user is logged in, e.g. like_status 1 becomes "1".
                    isZan = bean.getData().getLike_status() + "";

                    //推薦美景
                    mBannerList.clear();
                    mBannerList.addAll(bean.getData().getTour());
                    // The adapter wraps mBannerList itself, so after clear and addAll a notify is
                    // enough; it is created only on the first reply.
                    if (mBannerAdapter != null) {
                        mBannerAdapter.notifyDataSetChanged();
                    } else {
                        showHotel();
                    }
                    // Reached only on the success path, after every view above has been filled.
                    loadingAndRetryManager.showContent();
                } else {
                    AhTost.toast(GongArticleActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // A failed request shows the empty state.
                loadingAndRetryManager.showEmpty();
            }

        }).post("https://api.travel.example/api/Method/methodInfo", W_RequestParams.gongDetails("" + cid, UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false, false);
    }
    //点赞
    private void dianZan() {
        // Sends a like for cid; on "200" it highlights the icon, raises zan and posts the new
        // count.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {


            @Override
            public void update(BaseBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {

                    mZanIcon.setImageResource(R.drawable.zan_xian);
                    mZanNum.setTextColor(0xff1fe6b9);
                    // E.g. a count of 5 becomes 6 and is shown as "6".
                    zan++;
                    mZanNum.setText("" + zan);
                    classBean.setZan(zan);
                    classBean.setId(cid);
                    EventBus.getDefault().post(classBean);
                    toast(GongArticleActivity.this, bean.getMsg());
                } else {
                    AhTost.toast(GongArticleActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                loadingAndRetryManager.showEmpty();
            }

        }).post("https://api.travel.example/api/FriendsCircle/addLikeNum", W_RequestParams.dianZan("" + cid, UserInfoUtils.getId(this), "1", UserInfoUtils.getUserToken(this)), false, false);
    }
    //取消点赞
    private void canZan() {
        // Cancels the like using the same parameters as dianZan, including the same "1", but at
        // the cancel endpoint; on "200" it restores the plain icon in black.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {

            @Override
            public void update(BaseBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {

                    mZanIcon.setImageResource(R.drawable.video_details_zan);
                    mZanNum.setTextColor(0xff000000);
                    // E.g. a count of 6 drops back to 5.
                    zan--;
                    mZanNum.setText("" + zan);
                    classBean.setZan(zan);
                    classBean.setId(cid);
                    EventBus.getDefault().post(classBean);
                    toast(GongArticleActivity.this, bean.getMsg());
                } else {
                    AhTost.toast(GongArticleActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                loadingAndRetryManager.showEmpty();
            }

        }).post("https://api.travel.example/api/FriendsCircle/cancelLikeNum", W_RequestParams.dianZan("" + cid, UserInfoUtils.getId(this), "1", UserInfoUtils.getUserToken(this)), false, false);
    }

    //状态栏颜色
    @Override
    protected void setStatusBar() {
        // mColor is -1, which as an ARGB int is opaque white.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void initView() {
        // If the extra is missing, cid is null and the requests send the text "null" through "" +
        // cid.
        cid  = getIntent().getStringExtra("cid");//id
        // Makes this activity receive onScrollChanged, which records the offset that onResume
        // restores.
        mScroll.setScrollViewListener(this);
    }

    /**
     * 准备content的数据
     */
    private void dealWithContent() {
        // Clears the old blocks first; every resume fetches again and re-renders, and without the
        // clear the body would be appended a second time.
        tvNoteContent.clearAllLayout();
        showDataSync(json);
        // On a tap, every url in p_list becomes a Uri, and the viewer opens at the tapped path's
        // position in that list; indexOf gives -1 when the path is not in p_list, and any
        // exception is caught and printed.
        tvNoteContent.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                //imagePath： 图片URL链接或者Uri.toString

                try {
                    int index = p_list.indexOf(imagePath);
                    List<Uri> pathList=new ArrayList<>();
                    for (int i = 0; i < p_list.size(); i++) {

                        pathList.add(ImageUtils.getUriFromPath(p_list.get(i)));
                    }

                    iwHelper.show(pathList, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops further onNext calls from an unfinished parse.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        // Fetching on each resume refreshes the counts after coming back from the comment list or
        // the login screen.
        getDate();
        // Runs 200 ms after each resume; e.g. an indexa of 350 scrolls smoothly to y 350, while 0
        // stays at the top.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("AAA","FC"+indexa);
                mScroll.smoothScrollTo(0,indexa);
            }
        },200);
        super.onResume();
    }

    //美景Adapter
    private void showHotel() {
        // Each row shows a spot's cover and name, and a tap on m_jings opens JingDetailsActivity
        // with the tour id as a string "id" extra.
        mBannerAdapter = new CommonAdapter<GongDetailsBean.DataBean.TourBean>(GongArticleActivity.this, mBannerList, R.layout.item_details_dian) {
            @Override
            public void convert(ViewHolder holder, final GongDetailsBean.DataBean.TourBean tourBean, int position) {
                ImageLoad.loadImgDefaultRound(GongArticleActivity.this,
                        (ImageView) holder.getView(R.id.m_image),
                        tourBean.getTour_covers());
                holder.setText(R.id.m_price, tourBean.getTour_name());
                //跳到景点详情
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(GongArticleActivity.this, JingDetailsActivity.class);
                        mIntent.putExtra("id", tourBean.getTour_id() + "");
                        startActivity(mIntent);
                    }
                });
            }
        };
        mHotelList.setAdapter(mBannerAdapter);
        // Sizes the list from the adapter's items; it runs only here, so only with the first
        // reply's items.
        SetListHeight.setLvHeight(mHotelList, mBannerAdapter);
    }

    //富文本
    private void showDataSync(final String html) {
        // Parsing and emission run on an io thread and each item is delivered on the main thread,
        // where the rich text view is changed.
        Observable.create(new ObservableOnSubscribe<EditBean>() {
            @Override
            public void subscribe(ObservableEmitter<EditBean> emitter) {
                showEditData(emitter, html);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }
                    @Override
                    public void onNext(EditBean value) {
                        try {
                            if (tvNoteContent != null) {
                                // An item with both text and image adds the text and then the
                                // image at the end, e.g. {data "abc", image "u"} gives two blocks;
                                // an item with both as empty strings adds nothing.
                                if (!"".equals(value.getImage()) && !"".equals(value.getData())) {
                                    tvNoteContent.addTextViewAtIndex(tvNoteContent.getLastIndex(), value.getData());
                                    tvNoteContent.addImageViewAtIndex(tvNoteContent.getLastIndex(), value.getImage());
                                } else if (!"".equals(value.getData())) {
                                    tvNoteContent.addTextViewAtIndex(tvNoteContent.getLastIndex(), value.getData());
                                } else if (!"".equals(value.getImage())) {
                                    tvNoteContent.addImageViewAtIndex(tvNoteContent.getLastIndex(), value.getImage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 异步方式显示数据
     */
    private void showEditData(final ObservableEmitter<EditBean> emitter, final String html) {
        try {
            // A parse failure goes to the catch, which passes it to onError, so no items are
            // emitted.
            textList = JsonUtil.parseJson2List(html, EditBean.class);
            for (int i = 0; i < textList.size(); i++) {
                EditBean editData = textList.get(i);
                emitter.onNext(editData);
            }
            // Built only after all items are sent, so taps and shares read the previous list until
            // this line runs.
            p_list=new ArrayList<>();
            for (EditBean hh:textList) {
                if(!hh.getImage().equals("")){
                    p_list.add(hh.getImage());
                }
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    //返回  右上角 登录
    @OnClick({R.id.m_return, R.id.m_right, R.id.m_zan, R.id.m_ping, R.id.m_xi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                //返回
                finish();
                break;
            case R.id.m_right:
                //分享
                String imgurl = "";
                // The first body image becomes the share thumbnail, with a fixed default image
                // when the body has none.
                if(p_list.size()>0){
                     imgurl =p_list.get(0);
                }else {
                    imgurl ="http://cdn.travel.example/128.png";
                }
                ShareSDKUtils.getInstance(GongArticleActivity.this);
                // Shares with the article title, the author nickname as text, and a link that
                // carries the cid.
                ShareSDKUtils.useDefaultGUI(name, "作者：" + nicename, imgurl, "http://travel.example/api/details/circle_text?type=1&id=" + cid, defaultShareListner);
                break;


            //点赞
            case R.id.m_zan:
                //如果没有登录，进入登录页面
                if (UserInfoUtils.getId(this).equals("")) {
                    // An empty user id means the user is not logged in; the right button opens
                    // LoginActivity and the left one does nothing.
                    new DialogUtils(GongArticleActivity.this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(GongArticleActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                } else {
                    //点赞
                    if (isZan.equals("0")) {
                        dianZan();
                        isZan = "1";
                    } else {
                        canZan();
                        isZan = "0";
                    }
                }
                break;
            //跳转到评论列表
            case R.id.m_ping:
                if (UserInfoUtils.getId(this).equals("")) {
                    new DialogUtils(GongArticleActivity.this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(GongArticleActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                } else {
                    // Opens the comment list for this cid with type "1".
                    mIntent = new Intent(this, PingListActivity.class);
                    mIntent.putExtra("id", cid);
                    mIntent.putExtra("type", "1");
                    startActivity(mIntent);
                }
                break;
            // Taps on m_xi are received but do nothing.
            case R.id.m_xi:

                break;
        }
    }

    /**
     * 处理返回按键
     */
    @Override
    public void onBackPressed() {
        // 优先交给ImageWatcher处理是否关闭
        if (iwHelper == null || !iwHelper.handleBackPressed()) {
            // The activity closes only when there is no viewer or the viewer does not handle the
            // back press itself.
            super.onBackPressed();
        }
    }

    //分享
    private PlatformActionListener defaultShareListner = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    upRen();
                    toast(GongArticleActivity.this, "分享成功");
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    toast(GongArticleActivity.this, "分享失败");
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    toast(GongArticleActivity.this, "分享已取消");
                }
            });
        }
    };


    /**
     * Static, so one Handler is shared by all instances of this activity.
     */
    private static Handler mHandler = new Handler();


    //分享成功
    private void upRen() {
        // Reports a share of cid with type "1"; a "200" reply does nothing, another code toasts
        // its message, and a failed request is ignored.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {

            @Override
            public void update(BaseBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                } else {
                    AhTost.toast(GongArticleActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
            }

        }).post("http://api.travel.example/api/details/share_success", W_RequestParams.shareBe("1", cid), false);
    }

    //记录滚动高度
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
       // Only offsets of 20 or more are stored, so a scroll to 300 and then back to 10 keeps
       // indexa at 300.
       if(y>=20){
           indexa=mScroll.getScrollY();
       }
    }
}
