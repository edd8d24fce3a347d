/*
 * Shows one tab of posts as a paged list under a sort header, with a page of fewer than 12 items
 * treated as the last. Pull-to-refresh, load-more, the header sort filter and the empty view's
 * retry all go through getDate, which reads mPage and order when it runs, so callers set those
 * first. getDate hands each response to a video adapter that shares mPubuList. Count changes
 * arrive as EventBus events, are stored, and are written into the matching item on the next
 * onResume. Scrolling stops inline video in rows that leave the screen, and pausing or destroying
 * the fragment releases the shared player.
 */
package com.dravotro.lvyou.dingzhi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import androidx.fragment.app.Fragment;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.ArticleDetailsActivity;
import com.dravotro.lvyou.dingzhi.activity.GongArticleActivity;
import com.dravotro.lvyou.dingzhi.activity.VideoDetailsActivity;
import com.dravotro.lvyou.dingzhi.adapter.VideoViewAdapter;
import com.dravotro.lvyou.dingzhi.bean.QuanListBean;
import com.dravotro.lvyou.home.bean.EventQuanBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.VideoHeardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子Index
 */
public class QuanIndexFragment extends Fragment {

    /**
     * Tab index from the arguments; it is sent as the first request parameter, and when it is 0
     * every item click goes to GongArticleActivity whatever the type.
     */
    private int mFragmentIndex;

    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private VideoHeardView zhuantiView;
    private EmptyHeardView emptyView;

    /**
     * Backing list passed to the adapter when it is created; page 1 clears it and later pages
     * append, so it is changed in place rather than reassigned.
     */
    private List<QuanListBean.DataBean.FcListBean> mPubuList = new ArrayList<>();
    private Intent mIntent;

    private int mPage = 1;  //分页
    /**
     * Set to false once a response brings fewer than 12 items, which stops load-more from
     * advancing mPage; a later full page sets it back to true.
     */
    private boolean isData = true;

    private VideoViewAdapter videoAdapter;

    /**
     * Sort value sent with each request: "1" at start and for header type 0, "2" for header type
     * 1.
     */
    private String order = "1";

    /**
     * Id and counts from the latest EventQuanBean with a non-empty id; they are written into the
     * list only in onResume, and since nothing clears them they are applied again on every later
     * resume.
     */
    private String detailId = "";

    private int zan = 0;
    private int ping = 0;
    private int fen = 0;

    /***
     * Fragment的Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // getInt returns 0 when "index" is absent, which selects the GongArticleActivity click
        // route; an arguments bundle must already be set on the fragment.
        mFragmentIndex = args.getInt("index");
    }

    /**
     * 生命周期
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quan_index, container, false);
        // Views must be bound before initView, which uses mList and refreshLayout at once.
        ButterKnife.inject(this, rootView);
        initView();
        return rootView;
    }

    /**
     * 分页
     */
    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 so the response replaces the list; the finish
                // call ends the animation after 1000 ms whether or not the request has returned.
                mPage = 1;
                getDate();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a short page, mPage is left as it is and no request is made, but the
                // load-more animation is still closed.
                if (isData) {
                    mPage++;
                    getDate();
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * 请求网络
     */
    private void getDate() {
        // Sends the tab index, order, stored user id, page, an empty string and the user token,
        // and parses the reply into QuanListBean.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), QuanListBean.class, refreshLayout, false, new IUpdateUI<QuanListBean>() {
            @Override
            public void update(QuanListBean res, LoadingAndRetryManager loadingAndRetryManager) {
                if (res.getCode().equals("200")) {
                    if (mPage == 1) {
                        // Only page 1 replaces the list; later pages append. A filter change
                        // starts again from page 1.
                        mPubuList.clear();
                    }
                    List<QuanListBean.DataBean.FcListBean> fcList = res.getData().getFcList();

                    mPubuList.addAll(fcList);
                    // Example: a page of 12 items keeps load-more active, while a page of 11 marks
                    // the end of the data.
                    isData = fcList.size() < 12 ? false : true;

                    if (mPubuList == null || mPubuList.size() == 0) {
                        // An empty header is built only if none is shown, so repeated empty
                        // results do not add more headers.
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int type) {
                                    // Retry keeps the current mPage and order.
                                    getDate();
                                }
                            });
                        }
                    } else {
                        if (emptyView != null) {
                            // Once there is data, the empty header is removed and the field nulled
                            // so that a later empty result builds a new one.
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }

                    //适配器
                    if (videoAdapter != null) {
                        videoAdapter.notifyDataSetChanged();
                    } else {
                        // The adapter is built on the first successful response for each view;
                        // later responses only notify it, since it holds mPubuList.
                        videoAdapter = new VideoViewAdapter(mPubuList, getActivity());
                        mList.setAdapter(videoAdapter);
                        videoAdapter.setOnItemClickListener(new VideoViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, int type) {
                                // The adapter's first argument is sent as the "cid" extra; tab 0
                                // ignores type, and other tabs open article details for type 1 and
                                // video details for any other type.
                                if (mFragmentIndex == 0) {
                                    Intent intent = new Intent(getActivity(), GongArticleActivity.class);
                                    intent.putExtra("cid", "" + position);
                                    startActivity(intent);
                                } else {
                                    if (type == 1) {
                                        Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                                        intent.putExtra("cid", "" + position);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                                        intent.putExtra("cid", "" + position);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // A non-200 code shows the server message and returns early, so showContent is
                    // skipped and the list stays as it was.
                    AhTost.toast(getActivity(), res.getMsg());
                    return;
                }
                loadingAndRetryManager.showContent();
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // Any failure puts the manager in its empty state; no field, including mPage, is
                // changed here.
                loadingAndRetryManager.showEmpty();
            }
        }).post("https://api.travelapp.example/api/FriendsCircle/friendsCircle", W_RequestParams.quanList(mFragmentIndex + "", order, UserInfoUtils.getId(getActivity()), mPage + "", "", UserInfoUtils.getUserToken(getActivity())), false, false);
    }

    /**
     * View
     */
    private void initView() {
        // The check prevents a second registration when the view is recreated, because only
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refresh();
        zhuantiView = new VideoHeardView(getActivity());
        zhuantiView.fillView("", mList);
        zhuantiView.setOnFilterClickListener(new VideoHeardView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int type) {
                // Any header click resets to page 1, but only types 0 and 1 set an order and
                // fetch.
                mPage = 1;
                if (type == 0) {
                    order = "1";
                    getDate();
                } else if (type == 1) {
                    order = "2";
                    getDate();
                }
            }
        });
        // Initial load; mPage is 1 here both on first creation and after onDestroyView has reset
        // it.
        getDate();

        mList.setOnScrollListener(new AbsListView.OnScrollListener() {

            // First and last visible positions and their child views from the previous onScroll,
            // used to find rows that have just left the screen.
            private int lastFirstVisibleItem;
            private int lastVisibleItem;
            private boolean scrollFlag;// 标记是否滑动
            private View firstView;
            private View lastView;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_FLING:  //惯性滚动
                        scrollFlag = true;
                        break;
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:   // 正在滚动
                        scrollFlag = true;
                        break;
                    case OnScrollListener.SCROLL_STATE_IDLE: // 停止滚动
                        // Idle stops tracking, so onScroll calls outside a scroll gesture leave
                        // videos alone.
                        scrollFlag = false;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollFlag) {
                    // Example: positions 3 to 6 were visible and the first is now 4, so the saved
                    // first child, the row at 3, has left the top and its video is stopped; if the
                    // last index drops below 6, the saved last child is stopped instead.
                    if (lastFirstVisibleItem < firstVisibleItem) { // 向下滑动
                        gcView(firstView);
                    } else if (lastVisibleItem > (firstVisibleItem + visibleItemCount - 1)) { // 向上滑动
                        gcView(lastView);
                    }
                    lastFirstVisibleItem = firstVisibleItem;
                    lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
                    // Children are saved after the comparison so the next call compares against
                    // the rows visible now.
                    firstView = view.getChildAt(0);
                    lastView = view.getChildAt(visibleItemCount - 1);
                }
            }

            private void gcView(View view) {
                if (view == null) {
                    return;
                }
                IjkVideoView ijkVideoPlayer = view.findViewById(R.id.video_player);
                if (ijkVideoPlayer == null) {
                    return;
                }
                // A full-screen player keeps playing even after its row scrolls away.
                if (!ijkVideoPlayer.isFullScreen()) {
                    ijkVideoPlayer.stopPlayback();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Without an adapter, the next view's first successful response builds a new one for the
        // new mList; mPubuList keeps its items until that page-1 response clears it.
        videoAdapter = null;
        mPage = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each item whose id equals detailId as a string gets the stored counts: ping as comments,
        // zan as likes, fen as shares.
        if (videoAdapter != null) {
            for (int i = 0; i < mPubuList.size(); i++) {
                if (detailId.equals("" + mPubuList.get(i).getId())) {
                    mPubuList.get(i).setComment_num(ping);
                    mPubuList.get(i).setLike_num(zan);
                    mPubuList.get(i).setShare_num(fen);
                }
            }
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventQuanBean messageEvent) {
        // Events with an empty id are ignored and the earlier stored values remain; delivery is on
        // the main thread.
        if (!messageEvent.getId().equals("")) {
            detailId = messageEvent.getId();
            zan = messageEvent.getZan();
            ping = messageEvent.getPing();
            fen = messageEvent.getFen();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView, which can run once for each view creation.
        EventBus.getDefault().unregister(this);
        VideoViewManager.instance().releaseVideoPlayer();
    }
}
