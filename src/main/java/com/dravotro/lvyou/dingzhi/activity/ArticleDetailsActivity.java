/*
 * Shows the details of one circle post: title, author avatar and nickname, time, category,
 * rich-text body, and the like, comment and share counts. It lets the user like or unlike the
 * post, open its comments and share it. Each onResume calls getDate, which requests the post whose
 * id came in the "cid" extra. On success getDate fills the header, posts the counts on EventBus
 * through the shared classBean, and defers dealWithContent. That method rebuilds the body by
 * parsing the JSON on an IO thread and adding text and image blocks on the main thread, while
 * p_list gathers image paths for the viewer and the share thumbnail.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.dravotro.lvyou.dingzhi.bean.VideoDetailsBean;
import com.dravotro.lvyou.home.bean.EventQuanBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.ShareSDKUtils;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.GlideSimpleLoader;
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

@AhView(R.layout.activity_article_details)
public class ArticleDetailsActivity extends BaseActivity {

    //返回、分享
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    ImageView mRight;

    //标题
    @InjectView(R.id.m_title)
    TextView mTitle;
    @InjectView(R.id.m_icon)
    ImageView mIcon;
    @InjectView(R.id.m_nick)
    TextView mNick;
    @InjectView(R.id.m_time)
    TextView mTime;

    //内容
    @InjectView(R.id.tv_note_content)
    WRichTextView tvNoteContent;
    @InjectView(R.id.m_line)
    LinearLayout mLine;

    //滑动
    @InjectView(R.id.m_scroll)
    ScrollView mScroll;

    //底部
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
    @InjectView(R.id.m_type)
    TextView mType;

    /**
     * Holds the subscription from showDataSync so that onStop can dispose it.
     */
    private Disposable mDisposable;
    private ProgressDialog loadingDialog;
    /**
     * The color setStatusBar passes to StatusBarUtil.
     */
    private int mColor = Color.WHITE;

    private List<String> mBannerList = new ArrayList<>();
    private CommonAdapter<String> mBannerAdapter = null;
    private ImageWatcherHelper iwHelper;

    /**
     * Both lists are refilled by showEditData on an IO thread. p_list is read by the image-click
     * viewer and by the share action.
     */
    List<EditBean> textList = new ArrayList<>();
    List<String> p_list = new ArrayList<>();

    private String cid = "";
    private String json = "";
    /**
     * "0" means not liked. onClick flips this value as each request is sent, and every getDate
     * overwrites it with the server's like_status.
     */
    private String isZan = "0";
    private String name = "";
    private String nicename = "";
    /**
     * The like count shown in mZanNum. A successful like adds one and a successful unlike
     * subtracts one, for example 5 becomes 6 and then 5 again.
     */
    private int zan = 0;
    private Intent mIntent;
    private int isfen = 0;
    /**
     * One instance is mutated and posted again after each count change, so EventBus subscribers
     * receive the same object every time.
     */
    EventQuanBean classBean=new EventQuanBean();


    /**
     * onCreate only reads the id. Loading happens in onResume, so the counts refresh each time the
     * screen returns, for example after the comment list closes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);
        initView();
    }

    /**
     * Posts the post id, user id and token, and fills the screen from the response. The loading
     * manager belongs to mLine, and sendFail switches it to the empty view.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, VideoDetailsBean.class, mLine, false, new IUpdateUI<VideoDetailsBean>() {
            @Override
            public void update(VideoDetailsBean videoDetailsBean, LoadingAndRetryManager loadingAndRetryManager) {
                // Any code other than "200" only shows the server message and leaves the page as
                // it was.
                if (!videoDetailsBean.getCode().equals("200")) {
                    AhTost.toast(ArticleDetailsActivity.this, videoDetailsBean.getMsg());
                    return;
                }
                //赋值
                mTitle.setText(videoDetailsBean.getData().getFc_title());
                name = videoDetailsBean.getData().getFc_title();

                // The avatar loads only when its URL is non-empty and the activity is not
                // destroyed. Glide.with throws on a destroyed activity, and the response can
                // arrive after the screen has closed.
                if (!videoDetailsBean.getData().getUser_icon().equals("")) {
                    if (!WHelperUtil.isDestroy(ArticleDetailsActivity.this)) {
                        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.defult_icon).error(R.drawable.defult_icon).diskCacheStrategy(DiskCacheStrategy.ALL);
                        // bitmapTransform(new CircleCrop()) draws the avatar as a circle.
                        Glide.with(ArticleDetailsActivity.this).load(videoDetailsBean.getData().getUser_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mIcon);
                    }
                }

                mNick.setText(videoDetailsBean.getData().getNickname());
                nicename = videoDetailsBean.getData().getNickname();
                mTime.setText(videoDetailsBean.getData().getCreate_time());

                //富文本内容
                json = videoDetailsBean.getData().getFc_content();

                mType.setText("" + videoDetailsBean.getData().getData_name());

                // A new viewer helper is built on every load. The image-click listener and
                // onBackPressed use whichever was built last.
                iwHelper = ImageWatcherHelper.with(ArticleDetailsActivity.this, new GlideSimpleLoader());

                try {
                    if (json != null) {
                        // post queues dealWithContent on the main thread after this callback
                        // returns, so the body is rebuilt after the header is filled.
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


                //点赞
                mZanNum.setText("" + videoDetailsBean.getData().getLike_num());
                zan = videoDetailsBean.getData().getLike_num();
                // The int status becomes a string so onClick can compare it with "0". For example,
                // status 1 gives "1", and the next tap on the like row calls canZan.
                isZan = videoDetailsBean.getData().getLike_status() + "";
                isfen = videoDetailsBean.getData().getShare_num();
                mPingNum.setText("" + videoDetailsBean.getData().getComment_num());
                classBean.setZan(zan);
                classBean.setPing(videoDetailsBean.getData().getComment_num());
                classBean.setId(cid);
                classBean.setFen(isfen);
                // Subscribers get the like, comment and share counts tagged with this cid.
                EventBus.getDefault().post(classBean);
                //判断有没有点过赞
                if (!UserInfoUtils.getId(ArticleDetailsActivity.this).equals("")) {
                    if (videoDetailsBean.getData().getLike_status() == 0) {


                    } else {
                        mZanIcon.setImageResource(R.drawable.zan_xian);
                        mZanNum.setTextColor(0xff1fe6b9);
                    }

                }

                // The content is revealed only after every view is filled. The early return above
                // skips this call.
                loadingAndRetryManager.showContent();
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                loadingAndRetryManager.showEmpty();
            }
        }).post("https://api.app.example/api/FriendsCircle/friendsCircleInfo", W_RequestParams.quanDetails(cid + "", UserInfoUtils.getId(ArticleDetailsActivity.this),"", "",
                UserInfoUtils.getUserToken(ArticleDetailsActivity.this)), false, false);

    }

    @Override
    protected void setStatusBar() {
        // Colors the status bar with mColor, passing 0 as the last argument.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }


    private void initView() {
        cid = getIntent().getStringExtra("cid");
    }

    /**
     * clearAllLayout runs first because getDate runs on every onResume, and without it each visit
     * would append the body again. The click listener opens the tapped image inside the full list.
     * For example, with p_list [a, b, c], tapping b gives index 1, and the viewer shows all three
     * images starting at b.
     */
    private void dealWithContent() {

        tvNoteContent.clearAllLayout();
        showDataSync(json);
        //添加点击事件
        tvNoteContent.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                try {
                    int index = p_list.indexOf(imagePath);
                    List<Uri> urlList = new ArrayList<>();
                    for (int i = 0; i < p_list.size(); i++) {
                        urlList.add(ImageUtils.getUriFromPath(p_list.get(i)));
                    }
                    iwHelper.show(urlList, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //点赞
    private void dianZan() {
        // Sends a like for cid with the user id, type "2" and token. On "200" it highlights the
        // icon, adds one to zan, rebroadcasts classBean and toasts the server message.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean baseBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (!baseBean.getCode().equals("200")) {
                    AhTost.toast(ArticleDetailsActivity.this, baseBean.getMsg());
                    return;
                }
                mZanIcon.setImageResource(R.drawable.zan_xian);
                mZanNum.setTextColor(0xff1fe6b9);
                zan = zan + 1;
                mZanNum.setText("" + zan);
                classBean.setZan(zan);
                classBean.setId(cid);
                EventBus.getDefault().post(classBean);
                toast(ArticleDetailsActivity.this, baseBean.getMsg());
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // A failed request switches mLine's loading manager to its empty view.
                loadingAndRetryManager.showEmpty();
            }
        }).post("https://api.app.example/api/FriendsCircle/addLikeNum", W_RequestParams.dianZan(cid + "", UserInfoUtils.getId(ArticleDetailsActivity.this), "2",
                UserInfoUtils.getUserToken(ArticleDetailsActivity.this)), false, false);
    }

    //取消点赞
    private void canZan() {
        // Reverses dianZan. On "200" it restores the default icon and black count text, subtracts
        // one from zan and rebroadcasts classBean.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean baseBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (!baseBean.getCode().equals("200")) {
                    AhTost.toast(ArticleDetailsActivity.this, baseBean.getMsg());
                    return;
                }
                mZanIcon.setImageResource(R.drawable.video_details_zan);
                mZanNum.setTextColor(0xff000000);
                zan = zan - 1;
                mZanNum.setText("" + zan);
                classBean.setZan(zan);
                classBean.setId(cid);
                EventBus.getDefault().post(classBean);
                toast(ArticleDetailsActivity.this, baseBean.getMsg());
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                loadingAndRetryManager.showEmpty();
            }
        }).post("https://api.app.example/api/FriendsCircle/cancelLikeNum", W_RequestParams.dianZan(cid + "", UserInfoUtils.getId(ArticleDetailsActivity.this), "2",
                UserInfoUtils.getUserToken(ArticleDetailsActivity.this)), false, false);
    }


    /**
     * Parsing runs on Schedulers.io() and the view updates run on the main thread. Each block is
     * appended at the current last index, so blocks appear in the order they are emitted.
     */
    private void showDataSync(final String html) {
        Observable.create(new ObservableOnSubscribe<EditBean>() {
            @Override
            public void subscribe(ObservableEmitter<EditBean> emitter) {
                showEditData(emitter, html);
            }
        }).subscribeOn(Schedulers.io())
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
                                // A block with both text and image adds the text first and then
                                // the image. A block whose text and image are both "" adds
                                // nothing.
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

                    // onError and onComplete are empty. If parsing throws, the body keeps whatever
                    // blocks were already added, which may be none.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on the IO thread. It emits every parsed block first and only then rebuilds p_list,
     * replacing it with a new list that holds the image paths that are not empty. It finishes with
     * onComplete, or with onError if parsing or iteration throws.
     */
    private void showEditData(ObservableEmitter<EditBean> emitter, String json) {
        Log.e("123", "AAAA" + textList.size());
        textList.clear();

        try {
            textList = JsonUtil.parseJson2List(json, EditBean.class);
            for (int i = 0; i < textList.size(); i++) {
                emitter.onNext(textList.get(i));
            }
            p_list = new ArrayList<>();
            for (EditBean mBean : textList
                    ) {
                if (!mBean.getImage().equals("")) {
                    p_list.add(mBean.getImage());
                }
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }


    /**
     * Dispatches on view id. The like and comment actions first require a non-empty user id;
     * otherwise a dialog appears whose right button opens LoginActivity.
     */
    @OnClick({R.id.m_return, R.id.m_right, R.id.m_zan, R.id.m_ping, R.id.m_xi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                //分享
                String url = "http://cdn.app.example/128.png";
                if (p_list.size() > 0) {
                    url = p_list.get(0);
                }
                ShareSDKUtils.getInstance(this);
                ShareSDKUtils.useDefaultGUI(name, "作者：" + nicename, url,
                        "http://app.example/api/details/circle_text?type=2&id=" + cid, defaultShareListner);
                break;

            case R.id.m_zan:
                if (UserInfoUtils.getId(ArticleDetailsActivity.this).equals("")) {

                    new DialogUtils(this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(ArticleDetailsActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                } else {
                    // isZan flips as soon as the request is sent, before any response arrives. For
                    // example, "0" calls dianZan and becomes "1", and the next tap calls canZan.
                    if (isZan.equals("0")) {
                        dianZan();
                        isZan = "1";
                    } else {
                        canZan();
                        isZan = "0";
                    }
                }
                break;

            //评论
            case R.id.m_ping:
                if (UserInfoUtils.getId(ArticleDetailsActivity.this).equals("")) {

                    new DialogUtils(this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(ArticleDetailsActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void doClickLeft() {

                        }
                    };
                } else {
                    // Opens the comment list for this post, passing cid as "id" and "2" as "type".
                    mIntent = new Intent(this, PingListActivity.class);
                    mIntent.putExtra("id", cid);
                    mIntent.putExtra("type", "2");
                    startActivity(mIntent);
                }
                break;
            // Tapping m_xi does nothing.
            case R.id.m_xi:
                break;

        }
    }

    /**
     * When the image viewer is open it handles back first. iwHelper stays null until the first
     * successful load, and then back closes the screen normally.
     */
    @Override
    public void onBackPressed() {
        if (iwHelper == null || !iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }


    /**
     * Disposing stops any further onNext calls into tvNoteContent once the screen is hidden. The
     * body is rebuilt on the next onResume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDate();
    }

    private static Handler mHandler = new Handler();
    /**
     * ShareSDK results are posted through mHandler rather than touching the UI inside the
     * callback. Only onComplete reports the share to the server through upRen.
     */
    private PlatformActionListener defaultShareListner = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    upRen();
                    toast(ArticleDetailsActivity.this, "分享成功");
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    toast(ArticleDetailsActivity.this, "分享失败");
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int i) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    toast(ArticleDetailsActivity.this, "分享已取消");
                }
            });
        }
    };

    /**
     * Reports a successful share for cid with type "2". Only a non-"200" reply shows a message,
     * and failures are silent. The on-screen counts change only on the next getDate.
     */
    private void upRen() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean baseBean, LoadingAndRetryManager loadingAndRetryManager) {
                if (!baseBean.getCode().equals("200")) {
                    AhTost.toast(ArticleDetailsActivity.this, baseBean.getMsg());
                    return;
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

            }
        }).post("http://api.app.example/api/details/share_success", W_RequestParams.shareBe("2", cid), false);
    }
}
