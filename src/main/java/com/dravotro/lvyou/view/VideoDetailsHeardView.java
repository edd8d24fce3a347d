/*
 * Builds the header at the top of a video detail list. getView inflates the header layout, binds
 * its views, sets up a 16:9 video player, and fills the title, description, category, author
 * avatar, nickname, time and cover from one VideoDetailsBean.DataBean before adding the header to
 * the ListView. It also copies the title, description, cover and video id into fields that share
 * reads later, so sharing only has real data after getView has run. Return finishes the activity.
 * Share opens the share UI, and a completed share posts through mHandler to send a share-success
 * report and show a toast.
 */
package com.dravotro.lvyou.view;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkPlayer;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.VideoDetailsBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.ProgressManagerImpl;
import com.dravotro.lvyou.utils.ShareSDKUtils;

import java.util.HashMap;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoDetailsHeardView extends AbsHeaderView<VideoDetailsBean.DataBean> {

    @InjectView(R.id.video_player)
    CacheIjkVideoView videoPlayer;
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_share)
    ImageView mShare;
    @InjectView(R.id.m_title)
    TextView mTitle;
    @InjectView(R.id.m_type)
    TextView mType;
    @InjectView(R.id.m_content)
    ExpandableTextView mContent;
    @InjectView(R.id.m_icon)
    ImageView mIcon;
    @InjectView(R.id.m_nick)
    TextView mNick;
    @InjectView(R.id.m_time)
    TextView mTime;
    private StandardVideoController standardVideoController;
    private OnFilterClickListener onFilterClickListener;

    /**
     * The activity is stored again in the activity field. The share callbacks and upRen use that
     * field, while getView uses the inherited mActivity.
     */
    public VideoDetailsHeardView(Activity mActivity) {
        super(mActivity);
        activity = mActivity;
    }

    @Override
    protected void getView(VideoDetailsBean.DataBean bean, ListView listView) {
        View headerView = mInflate.inflate(R.layout.video_details_head, listView, false);
        ButterKnife.inject(this, headerView);
        //设置固定宽高
        int width = mActivity.getResources().getDisplayMetrics().widthPixels;
        int height = width * 9 / 16 + 1;
        videoPlayer.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        standardVideoController = new StandardVideoController(mActivity);
        videoPlayer.setVideoController(standardVideoController);
        videoPlayer.addToVideoViewManager();
        videoPlayer.setProgressManager(new ProgressManagerImpl());
        //设置IjkPlayer
        videoPlayer.setCustomMediaPlayer(new IjkPlayer(mActivity) {
            @Override
            public void setOptions() {
                mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
            }
        });
        String title = bean.getFc_title();
        standardVideoController.setTitle(title);
        mTitle.setText(title);
        // titles, content, img and video are kept for share; they stay at their empty defaults
        // until this method runs.
        titles = title;
        content = bean.getVideo_content();
        mContent.setContent(bean.getVideo_content());
        mType.setText(bean.getData_name() + "");
        // The avatar is loaded with a circle crop only when the icon URL is not empty; otherwise
        // mIcon keeps what the layout gives it.
        if (!bean.getUser_icon().equals("")) {
            RequestOptions requestOptions = new RequestOptions()
                    .optionalCenterCrop()
                    .placeholder(R.drawable.defult_icon)
                    .error(R.drawable.defult_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mActivity)
                    .load(bean.getUser_icon())
                    .apply(bitmapTransform(new CircleCrop()))
                    .into(mIcon);
        }
        videoPlayer.setUrl(bean.getVideo());
        mNick.setText(bean.getNickname());
        mTime.setText(bean.getCreate_time());
        // The cover goes into the controller's thumbnail view with a round transform and a grey
        // placeholder shown while it loads.
        RequestOptions optionsa = new RequestOptions()
                .placeholder(R.color.app_color_9b)
                .transform(new GlideRoundTransform(6, 0));
        Glide.with(mActivity)
                .load(bean.getVideo_covers())
                .apply(optionsa)
                .into(standardVideoController.getThumb());

        Log.e("123", "AAAA" + bean.getVideo_covers());

        img = bean.getVideo_covers();
        // The numeric id becomes a string; it is appended to the share link and also sent in the
        // share-success report.
        video = bean.getF_id() + "";
        listView.addHeaderView(headerView);
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    @OnClick({R.id.m_return, R.id.m_share})
    public void onClick(View view) {
        // Return closes the whole activity; share starts the share flow with the data captured in
        // getView.
        switch (view.getId()) {
            case R.id.m_return:
                mActivity.finish();
                break;
            case R.id.m_share:
                share(); //去分享
                break;
        }
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    private String titles = "";
    private String content = "";
    private String img = "";
    private String video = "";
    Activity activity;

    /**
     * Opens the default share UI with the fields filled in getView; the outcome comes back through
     * defaultShareListner.
     */
    private void share() {
        ShareSDKUtils.getInstance(mActivity);
        ShareSDKUtils.useDefaultGUI(titles, content, img, "http://app.example/api/details/circle_video?id=" + video, defaultShareListner);
    }

    /**
     * Each callback posts its work through mHandler, so the toasts and the report run on the
     * handler's thread. Only a completed share calls upRen.
     */
    private PlatformActionListener defaultShareListner = new PlatformActionListener() {
        @Override
        public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    upRen();
                    BaseActivity.toast(activity, "分享成功");
                }
            });
        }

        @Override
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    BaseActivity.toast(activity, "分享失败");
                }
            });
        }

        @Override
        public void onCancel(Platform arg0, int arg1) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    BaseActivity.toast(activity, "分享已取消");
                }
            });
        }
    };
    /**
     * The field is static, so every instance shares one Handler, bound to the looper of the thread
     * that loads this class.
     */
    private static Handler mHandler = new Handler();

    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_line2)
    LinearLayout mLine2;
    /**
     * Reports a completed share to the server with W_RequestParams.shareBe("2", video). mLine2 is
     * given to the request helper as its view. A reply whose code is not "200" shows its message
     * as a toast, and a failed request does nothing.
     */
    private void upRen() {
        AsyHttpClicenUtils.getNewInstance(mLine2).asyHttpClicenUtils(activity, BaseBean.class, mLine2, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean dataBean, LoadingAndRetryManager manager) {
                if (dataBean.getCode().equals("200")) {

                } else {
                    BaseActivity.toast(activity, dataBean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType errorCode, LoadingAndRetryManager manager) {
            }
        }).post("http://api.app.example/api/details/share_success", W_RequestParams.shareBe("2", video), false);
    }
}
