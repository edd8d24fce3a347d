/*
 * Detail screen for one item, identified by the cid extra. It loads the item and its related rows
 * from the friendsCircleInfo endpoint and shows them in mList under a VideoDetailsHeardView
 * header. It also drives an add/cancel toggle on the count from getLike_num, and the m_ping view
 * opens PingListActivity. Loading happens in initView and again in every onResume. Each successful
 * load or toggle posts the shared classBean on the default EventBus with the current counts and
 * cid. A scroll listener stops inline players that leave the screen, and onPause and onBackPressed
 * defer to the VideoViewManager singleton.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.adapter.VideoDetailsAdapter;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.dingzhi.bean.VideoDetailsBean;
import com.dravotro.lvyou.home.bean.EventQuanBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.VideoDetailsHeardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AhView(R.layout.activity_video_details)
public class VideoDetailsActivity extends BaseActivity {


    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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

    private Intent mIntent;

    private int mColor = -1;
    private VideoDetailsAdapter videoAdapter;
    /**
     * Passed to each new VideoDetailsAdapter; when mPage is 1 it is cleared and refilled in place.
     */
    private List<VideoDetailsBean.DataBean.FcListBean> mPubuList = new ArrayList<>();
    /**
     * Page number sent with each friendsCircleInfo request. The value 1 makes getDate clear the
     * rows and build a new adapter.
     */
    private int mPage = 1;
    private boolean isData = true;
    private VideoDetailsBean.DataBean mListData;
    private VideoDetailsHeardView zhuantiView;
    private StandardVideoController standardVideoController;
    private String cid = "";
    /**
     * Holds the server's like_status as a string. "0" makes the next m_zan tap call dianZan; any
     * other value makes it call canZan.
     */
    private String isZan = "0";
    /**
     * Local copy of the count from getLike_num, changed by one after each successful add or
     * cancel.
     */
    private int zan=0;

    /**
     * A single instance reused for every EventBus post, so each post sends the same object after
     * its fields are overwritten.
     */
    EventQuanBean classBean = new EventQuanBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void getDate() {
        // Posts cid, the user id, mPage, an empty string and the user token; both the client and
        // its loading states are tied to refreshLayout.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(this, VideoDetailsBean.class, refreshLayout, false, new IUpdateUI<VideoDetailsBean>() {
            @Override
            public void update(VideoDetailsBean data, LoadingAndRetryManager manager) {
                // A reply whose code is not "200" only shows the server message. The rows, the
                // counts and the content state are left as they were.
                if (!data.getCode().equals("200")) {
                    AhTost.toast(VideoDetailsActivity.this, data.getMsg());
                    return;
                }
                mListData = data.getData();
                // The header is created and filled once per activity, so later loads, including
                // those from onResume, do not refill it.
                if (zhuantiView == null) {
                    zhuantiView = new VideoDetailsHeardView(VideoDetailsActivity.this);
                    zhuantiView.fillView(mListData, mList);
                }
                if (mPage == 1) {
                    mPubuList.clear();
                }
                List<VideoDetailsBean.DataBean.FcListBean> newsList = data.getData().getFcList();
                mPubuList.addAll(newsList);
                // isData is true only when this load returned ten or more rows: 7 rows give false,
                // 12 give true.
                isData = newsList.size() >= 10;
                // An existing adapter is only notified past page 1. On page 1, or when there is no
                // adapter yet, a new one is built over mPubuList and set on mList.
                if (videoAdapter != null && mPage != 1) {
                    videoAdapter.notifyDataSetChanged();
                } else {
                    videoAdapter = new VideoDetailsAdapter(mPubuList, VideoDetailsActivity.this);
                    mList.setAdapter(videoAdapter);
                }
                // zan and isZan are reset from the reply here, so later toggles start from the
                // server's values.
                mZanNum.setText(data.getData().getLike_num()+"");
                zan=data.getData().getLike_num();
                isZan=data.getData().getLike_status()+"";

                mPingNum.setText(data.getData().getComment_num()+"");

                // Publishes the counts from getLike_num, getComment_num and getShare_num, with
                // cid, to EventBus subscribers.
                classBean.setZan( zan );
                classBean.setPing(data.getData().getComment_num());
                classBean.setFen(data.getData().getShare_num());
                classBean.setId(cid);
                EventBus.getDefault().post(classBean);

                // The zan_xian icon and highlight color are applied only for a signed-in user
                // (non-empty id) whose like_status is non-zero; otherwise the icon is left as it
                // is.
                if (!UserInfoUtils.getId(VideoDetailsActivity.this).equals("")){
                    if (data.getData().getLike_status()!=0){
                        mZanIcon.setImageResource(R.drawable.zan_xian);
                        mZanNum.setTextColor(0xFF1FE6B9);
                    }
                }


                // The listener is set again on each load because the adapter may have been
                // replaced. Type 1 opens ArticleDetailsActivity and any other type opens a new
                // VideoDetailsActivity, each with the row id as the cid extra.
                videoAdapter.setOnItemClickListener(new VideoDetailsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int id, int type) {
                        if (type == 1) {
                            Intent intent = new Intent(VideoDetailsActivity.this, ArticleDetailsActivity.class);
                            intent.putExtra("cid", id + "");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(VideoDetailsActivity.this, VideoDetailsActivity.class);
                            intent.putExtra("cid", id + "");
                            startActivity(intent);
                        }

                    }
                });
                manager.showContent();
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                // A transport failure replaces the content with the empty state.
                manager.showEmpty();
            }
        }).post("https://api.travel-app.example/api/FriendsCircle/friendsCircleInfo", W_RequestParams.quanDetails(cid + "", UserInfoUtils.getId(this), mPage + "", "", UserInfoUtils.getUserToken(this)), false, false);

    }

    private void initView() {

        cid = getIntent().getStringExtra("cid");

        getDate();
        mList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Only touch scrolling and flings set this flag; while it is false, onScroll does
            // nothing.
            private boolean scrollFlag = false;// 标记是否滑动
            private int lastVisibleItem;
            private int lastFirstVisibleItem;
            private View firstView;
            private View lastView;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        //停止滚动
                        scrollFlag = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        //手指触屏并且移动滚动视图的状态
                        scrollFlag = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        //用户之前做了一个抛动动作，视图即将滚动
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Compares against the previous call. If the first visible position grew, the old
                // top child has left and is checked. If the old last position is past the new last
                // one, the old bottom child is checked. Example: previous first 3 and last 8, now
                // first 2 with 6 visible; the new last is 7, so the old last view is checked.
                if (scrollFlag) {
                    if (lastFirstVisibleItem < firstVisibleItem) { // Scroll Down
                        gcView(firstView);
                    } else if (lastVisibleItem > firstVisibleItem + visibleItemCount - 1) { // Scroll Up
                        gcView(lastView);
                    }

                    lastFirstVisibleItem = firstVisibleItem;

                    lastVisibleItem = firstVisibleItem + visibleItemCount - 1;

                    // Remembers the current edge children for the next call. On the first tracked
                    // call both are still null, which gcView skips.
                    firstView = view.getChildAt(0);
                    lastView = view.getChildAt(visibleItemCount - 1);
                }

            }

            // 停止已滑出屏幕且未全屏的视频
            private void gcView(View view) {

                // Rows without a video_player view are skipped, and a player in full screen keeps
                // playing.
                if (view != null) {
                    IjkVideoView videoView = view.findViewById(R.id.video_player);
                    if (videoView != null && !videoView.isFullScreen()) {
                        videoView.stopPlayback();

                    }
                }

            }

        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @OnClick({R.id.m_zan, R.id.m_ping, R.id.m_xi})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.m_zan:
                // An empty user id is treated as signed out. A dialog is built whose right button
                // opens LoginActivity and whose left button does nothing.
                if (UserInfoUtils.getId(VideoDetailsActivity.this).equals("")){
                    new DialogUtils(VideoDetailsActivity.this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickLeft() {

                        }

                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(VideoDetailsActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                        }
                    };
                }else {
                    // isZan is flipped as soon as the request is started, so a quick second tap
                    // sends the opposite call.
                    if (isZan.equals("0")){
                        dianZan();
                        isZan="1";
                    }else {
                        canZan();
                        isZan="0";
                    }
                }
                break;
            case R.id.m_ping:
                if (UserInfoUtils.getId(VideoDetailsActivity.this).equals("")){
                    new DialogUtils(VideoDetailsActivity.this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickLeft() {

                        }

                        @Override
                        public void doClickRight() {
                            mIntent = new Intent(VideoDetailsActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                        }
                    };
                }else {
                    // Reached only with a non-empty user id; passes cid as id and type "2".
                    mIntent = new Intent(this, PingListActivity.class);
                    mIntent.putExtra("id", cid);
                    mIntent.putExtra("type", "2");
                    startActivity(mIntent);
                }

                break;
            case R.id.m_xi:
                break;
        }
    }

    private void dianZan() {
        // Posts to addLikeNum with cid, the user id, "2" and the token. On "200" the icon switches
        // to zan_xian, zan grows by one, and the new count is shown, published and toasted.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(this, BaseBean.class, refreshLayout, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean data, LoadingAndRetryManager manager) {
                if (!data.getCode().equals("200")) {
                    AhTost.toast(VideoDetailsActivity.this, data.getMsg());
                    return;
                }
                mZanIcon.setImageResource(R.drawable.zan_xian);
                mZanNum.setTextColor(0xFF1FE6B9);
                zan=zan+1;
                mZanNum.setText(""+zan);

                classBean.setZan( zan );
                classBean.setId(cid);
                EventBus.getDefault().post(classBean);

                toast(VideoDetailsActivity.this, data.getMsg());
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                manager.showEmpty();
            }
        }).post("https://api.travel-app.example/api/FriendsCircle/addLikeNum", W_RequestParams.dianZan(cid+"", UserInfoUtils.getId(this), "2", UserInfoUtils.getUserToken(this)), false, false);

    }

    private void canZan() {
        // Mirror of dianZan against cancelLikeNum with the same parameters. Success restores
        // video_details_zan, sets opaque black text and lowers zan by one, so 5 becomes 4.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(this, BaseBean.class, refreshLayout, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean data, LoadingAndRetryManager manager) {
                if (!data.getCode().equals("200")) {
                    AhTost.toast(VideoDetailsActivity.this, data.getMsg());
                    return;
                }
                mZanIcon.setImageResource(R.drawable.video_details_zan);
                mZanNum.setTextColor(0xFF000000);
                zan=zan-1;
                mZanNum.setText(""+zan);

                classBean.setZan( zan );
                classBean.setId(cid);
                EventBus.getDefault().post(classBean);

                toast(VideoDetailsActivity.this, data.getMsg());
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                manager.showEmpty();
            }
        }).post("https://api.travel-app.example/api/FriendsCircle/cancelLikeNum", W_RequestParams.dianZan(cid+"", UserInfoUtils.getId(this), "2", UserInfoUtils.getUserToken(this)), false, false);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the player held by the VideoViewManager singleton whenever the screen is
        // paused.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager handles the back press first; the activity closes only when that call
        // returns false.
        if (VideoViewManager.instance().onBackPressed()) return;
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including right after onCreate's own load.
        // While mPage is 1, each reload clears the rows and builds a new adapter.
        getDate();
    }

}
