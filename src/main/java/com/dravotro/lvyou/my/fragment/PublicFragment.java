/*
 * Shows one tab of the current user's published posts in a list with pull-to-refresh and
 * load-more. onCreate reads the tab index. onCreateView binds the views, installs a scroll
 * listener that stops videos leaving the screen, sends the page 1 request and then registers the
 * refresh and load-more listeners. Each request posts the user id, a type string derived from the
 * tab index, the page number and the token. Its callback rebuilds or extends the shared list and
 * adapter, toggles an empty placeholder and records whether another page may exist. Pausing or
 * destroying the fragment releases the player held by VideoViewManager.
 */
package com.dravotro.lvyou.my.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkPlayer;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.ArticleDetailsActivity;
import com.dravotro.lvyou.dingzhi.activity.GongArticleActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.activity.VideoDetailsActivity;
import com.dravotro.lvyou.dingzhi.adapter.PulicVideoAdapter;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.activity.PublicActivity;
import com.dravotro.lvyou.my.bean.PublicBean;
import com.dravotro.lvyou.utils.ImageUtils;
import com.dravotro.lvyou.utils.ProgressManagerImpl;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PublicFragment extends Fragment {

    /**
     * Both bound views are set by ButterKnife.inject in onCreateView and set back to null in
     * onDestroyView, so they are only usable between those two calls.
     */
    @InjectView(R.id.m_recy)
    SmoothListView mRecy;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * mPage is the 1-based page sent with each request. It is reset to 1 on create and on
     * pull-to-refresh, and advanced by load-more.
     */
    private int mFragmentIndex, mPage;
    /**
     * Reused for each screen opened from here; in the shown flow that is the login screen after
     * code 500.
     */
    private Intent mIntent;
    /**
     * Adapter shown in the list; a new one is created for the first response and for every page 1,
     * and it is only notified for later pages.
     */
    private PulicVideoAdapter videoAdapter;
    /**
     * Non-null only while the empty placeholder is attached to the list, which keeps a second
     * placeholder from being added on a repeated empty result.
     */
    private EmptyHeardView emptyView;
    /**
     * All items loaded so far for this tab; it is cleared when page 1 arrives and appended to for
     * later pages, and it is the list handed to each new adapter.
     */
    private List<PublicBean.DataBean> mPubuList = new ArrayList<>();
    private CommonAdapter<PublicBean.DataBean> mPubuAdapter = null;
    /**
     * True while the last page held 10 or more items; load-more only advances the page and sends a
     * request while this holds.
     */
    private boolean isData = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The fragment must be created with an argument bundle carrying index; 2 selects type 3, 1
        // selects type 2 and any other value selects type 1 in every request.
        mFragmentIndex = args.getInt("index");
        mPage = 1;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public, container, false);
        // Injection must come before initView, which sets a listener on mRecy and starts the first
        // request; without it mRecy would still be null there.
        ButterKnife.inject(this, view);
        initView();
        // The refresh listeners are attached only after the first page request has already been
        // sent by initView.
        refresh();
        return view;
    }

    private void refresh() {

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Going back to page 1 makes the callback clear the list and build a fresh adapter
                // instead of appending.
                mPage = 1;
                // Same index-to-type mapping as initView: for example, index 1 sends type 2 and
                // index 0 sends type 1.
                if (mFragmentIndex == 2) {
                    getDate("3");
                } else if (mFragmentIndex == 1) {
                    getDate("2");
                } else {
                    getDate("1");
                }
                // The header closes after 1000 ms whether or not the response has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // After a short page nothing is asked for, and the footer is still closed below.
                if (isData) {
                    // The page is advanced before the request, so page n+1 is sent; the callback
                    // then appends, because mPage is no longer 1.
                    mPage++;
                    if (mFragmentIndex == 2) {
                        getDate("3");
                    } else if (mFragmentIndex == 1) {
                        getDate("2");
                    } else {
                        getDate("1");
                    }
                }
                refreshlayout.finishLoadMore(1000);
            }
        });

    }

    /**
     * Posts one page request for the given type using the current mPage, and hands the parsed
     * PublicBean to the callback below; type is captured so the empty view can retry the same tab.
     */
    private void getDate(final String type) {
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), PublicBean.class, refreshLayout, false, new IUpdateUI<PublicBean>() {
            @Override
            public void update(PublicBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                // The response can arrive after onDestroyView has reset the bound views or after
                // the fragment has been detached; in that case the result is dropped.
                if (getActivity() == null || mRecy == null) {
                    return;
                }
                if (bean.getCode().equals("200")) {
                    // Only page 1 replaces the list; every other page is appended to what is
                    // already loaded.
                    if (mPage == 1) {
                        mPubuList.clear();
                    }
                    List<PublicBean.DataBean> list = bean.getData();
                    mPubuList.addAll(list);
                    // A page shorter than 10 marks the end: for example, 7 items sets isData false
                    // so load-more stops requesting, while exactly 10 items keeps it true.
                    if (list.size() < 10) isData = false;
                    else isData = true;
                    // Setting a new adapter on page 1 also shows the replaced list from the top;
                    // later pages only notify the existing adapter, which was built over this same
                    // mPubuList.
                    if (videoAdapter == null || mPage == 1) {
                        videoAdapter = new PulicVideoAdapter(mPubuList, getActivity(), mFragmentIndex);
                        mRecy.setAdapter(videoAdapter);
                    } else {
                        videoAdapter.notifyDataSetChanged();
                    }
                    // The placeholder is removed as soon as any item is loaded, and the field is
                    // cleared so that a later empty result can attach it again.
                    if (mPubuList != null && mPubuList.size() != 0) {
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    } else {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mRecy);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int choseId) {
                                    // A click on the placeholder retries with the same type and
                                    // the current mPage.
                                    getDate(type);
                                }
                            });
                        }
                    }
                    // The content state is shown for every 200 response, including an empty one,
                    // where the placeholder stands in for the rows.
                    loadingAndRetryManager.showContent();
                } else {
                    // Code 500 clears the stored user info and opens LoginActivity; the server
                    // message is toasted for every code other than 200.
                    if (("" + bean.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(getActivity());
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(getActivity(), bean.getMsg());

                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // On a failed request the loading manager shows its retry state; the list, mPage
                // and isData keep their values.
                loadingAndRetryManager.showRetry();
            }
        }).post("https://api.app.example/api/my/publish",
                W_RequestParams.messageSystemList(UserInfoUtils.getId(getActivity()), type, mPage + "",
                        UserInfoUtils.getUserToken(getActivity())), true, false);
    }

    //以通用适配器展示发布列表
    private void showHotel() {

        mPubuAdapter = new CommonAdapter<PublicBean.DataBean>(getActivity(), mPubuList, R.layout.item_public_list) {
            @Override
            public void convert(final ViewHolder holder, final PublicBean.DataBean item, int position) {

                RequestOptions options = new RequestOptions().optionalCenterCrop().placeholder(R.drawable.gong_zhan).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(2, 0));
                if (item.getIs_pass() == 0) {
                    holder.setText(R.id.m_name, "审核中……");
                    holder.setVisibility(R.id.m_dianzan, View.GONE);
                    holder.setVisibility(R.id.m_ping, View.GONE);
                    holder.setVisibility(R.id.m_share, View.GONE);
                } else if (item.getIs_pass() == 1) {
                    holder.setText(R.id.m_name, "已发布  " + item.getUpdate_time());
                    holder.setVisibility(R.id.m_dianzan, View.VISIBLE);
                    holder.setVisibility(R.id.m_ping, View.VISIBLE);
                    holder.setVisibility(R.id.m_share, View.VISIBLE);
                    holder.setText(R.id.m_zan_num, item.getLike_num() + "");
                    holder.setText(R.id.m_ping_num, item.getComment() + "");
                    holder.setText(R.id.m_share_num, item.getShare_num() + "");
                    holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mFragmentIndex == 0) {
                                mIntent = new Intent(getActivity(), GongArticleActivity.class);
                            } else if (mFragmentIndex == 1) {
                                mIntent = new Intent(getActivity(), ArticleDetailsActivity.class);
                            } else if (mFragmentIndex == 2) {
                                mIntent = new Intent(getActivity(), VideoDetailsActivity.class);
                            }
                            mIntent.putExtra("cid", item.getMid() + "");
                            startActivity(mIntent);
                        }
                    });
                } else if (item.getIs_pass() == 2) {
                    holder.setText(R.id.m_name, "未通过");
                    holder.setVisibility(R.id.m_dianzan, View.GONE);
                    holder.setVisibility(R.id.m_ping, View.GONE);
                    holder.setVisibility(R.id.m_share, View.GONE);
                }
                holder.setText(R.id.m_price, item.getTitle());
                if (mFragmentIndex == 2) {
                    IjkVideoView videoView = (IjkVideoView) holder.getView(R.id.video_player);
                    final int ScreenW = getActivity().getResources().getDisplayMetrics().widthPixels;
                    videoView.setLayoutParams(new LinearLayout.LayoutParams(ScreenW, ScreenW * 9 / 16 + 1));

                    StandardVideoController controller = new StandardVideoController(getActivity());

                    videoView.addToVideoViewManager();
                    videoView.setProgressManager(new ProgressManagerImpl());
                    videoView.setCustomMediaPlayer(new IjkPlayer(getActivity()){
                        @Override
                        public void setOptions() {
                            mMediaPlayer.setOption(4, "enable-accurate-seek", 1);
                        }
                    });
                    holder.setVisibility(R.id.m_content, View.GONE);
                    holder.setVisibility(R.id.m_img_group, View.GONE);
                    holder.setVisibility(R.id.m_video_gone, View.VISIBLE);
                    videoView.setUrl(item.getVideo());
                    videoView.setVideoController(controller);
                    controller.setTitle(item.getTitle());

                    RequestOptions options2 = new RequestOptions()
                            .placeholder(R.color.app_color_9b)
                            .transform(new GlideRoundTransform(2, 0));

                    Glide.with(getActivity()).load(item.getVideo_covers()).apply(options2).into(controller.getThumb());
                } else {
                    final List<String> iconList = new ArrayList<>();
                    for (int i = 0; i < item.getImage().size(); i++) {
                        iconList.add(item.getImage().get(i));
                    }

                    final List<Uri> dataList = new ArrayList<Uri>();
                    for (int i = 0; i < iconList.size(); i++) {
                        dataList.add(ImageUtils.getUriFromPath(iconList.get(i)));
                    }
                    if (item.getImage().size() == 0) {
                        holder.setVisibility(R.id.m_content, View.VISIBLE);
                        holder.setVisibility(R.id.m_img_group, View.GONE);
                        holder.setText(R.id.m_content, item.getmText());
                    } else if (item.getImage().size() == 1) {
                        holder.getView(R.id.m_img_group).setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(item.getImage().get(0)).apply(options).into((ImageView) holder.getView(R.id.m_img1));
                        holder.getView(R.id.m_img2).setVisibility(View.GONE);
                        holder.getView(R.id.m_img3).setVisibility(View.GONE);
                    } else if (item.getImage().size() == 2) {
                        holder.getView(R.id.m_img_group).setVisibility(View.VISIBLE);
                        holder.getView(R.id.m_img1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.m_img2).setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(item.getImage().get(0)).apply(options).into((ImageView) holder.getView(R.id.m_img1));
                        Glide.with(getActivity()).load(item.getImage().get(1)).apply(options).into((ImageView) holder.getView(R.id.m_img2));
                        holder.getView(R.id.m_img3).setVisibility(View.GONE);
                    } else if (item.getImage().size() == 3) {
                        holder.getView(R.id.m_img_group).setVisibility(View.VISIBLE);
                        holder.getView(R.id.m_img1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.m_img2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.m_img3).setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(item.getImage().get(0)).apply(options).into((ImageView) holder.getView(R.id.m_img1));
                        Glide.with(getActivity()).load(item.getImage().get(1)).apply(options).into((ImageView) holder.getView(R.id.m_img2));
                        Glide.with(getActivity()).load(item.getImage().get(2)).apply(options).into((ImageView) holder.getView(R.id.m_img3));
                    }
                    holder.getView(R.id.m_img1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicActivity.iwHelper.show(dataList, 0);
                        }
                    });
                    holder.getView(R.id.m_img2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicActivity.iwHelper.show(dataList, 1);
                        }
                    });
                    holder.getView(R.id.m_img3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicActivity.iwHelper.show(dataList, 2);
                        }
                    });
                }
            }

        };
        mRecy.setAdapter(mPubuAdapter);
    }


    private void initView() {
        // Stops the video in a row that scrolls away by comparing each callback's visible range
        // with the range saved on the previous callback.
        mRecy.setOnScrollListener(new AbsListView.OnScrollListener() {
            //是否正在滑动
            boolean scrollFlag = false;
            // Range and edge rows saved from the last scrolling callback; firstView and lastView
            // are the first and last visible children at that time.
            private int lastFirstVisibleItem;
            private int lastVisibleItem;
            private View firstView;
            private View lastView;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only touch scrolling and flinging turn tracking on and idle turns it off, so
                // onScroll calls caused by layout changes alone are ignored.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        scrollFlag = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Example: the saved range is 3..8. If the new first row is 5 with 4 visible, 3 <
                // 5 means the list moved up, so the saved firstView is stopped. If the new first
                // row is 2, the new last row is 5, and 8 > 5 means it moved down, so lastView is
                // stopped.
                if (scrollFlag) {
                    if (lastFirstVisibleItem < firstVisibleItem) {
                        //上滑
                        gcView(firstView);
                    } else if (lastVisibleItem > firstVisibleItem + visibleItemCount - 1) {
                        //下滑
                        gcView(lastView);
                    }

                    // The saved state is only refreshed while scrolling, so the first comparison
                    // after a pause uses the range from before it.
                    lastFirstVisibleItem = firstVisibleItem;
                    lastVisibleItem = firstVisibleItem + visibleItemCount - 1;

                    firstView = view.getChildAt(0);
                    // getChildAt counts from the first visible child, so index visibleItemCount -
                    // 1 is the last visible row.
                    lastView = view.getChildAt(visibleItemCount - 1);
                }

            }

            //停止滑出屏幕的非全屏视频
            private void gcView(View view) {
                // Rows without a video_player view are left alone, and a video in full screen
                // keeps playing.
                if (view != null) {
                    IjkVideoView videoView = view.findViewById(R.id.video_player);
                    if (videoView != null && !videoView.isFullScreen()) {
                        videoView.stopPlayback();
                    }
                }
            }
        });
        // Sends the page 1 request for this tab as soon as the listener is set; mPage is still 1
        // from onCreate.
        if (mFragmentIndex == 2) {
            getDate("3");
        } else if (mFragmentIndex == 1) {
            getDate("2");
        } else {
            getDate("1");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases whichever player VideoViewManager holds each time the fragment leaves the
        // foreground.
        VideoViewManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mRecy and refreshLayout back to null, which is the case the null check at the start
        // of the request callback handles.
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放播放器
        VideoViewManager.instance().releaseVideoPlayer();
    }

}
