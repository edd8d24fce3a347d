/*
 * Shows a paged, filterable list of group tours. A header view offers filter and sort choices, the
 * search box searches on Enter, and pull-to-refresh and load-more gestures drive paging. Every
 * path sets mPage, JING or SORT first and then calls getDate, which posts these values with the
 * search text and applies the response to the shared list and adapter. Tapping a row opens the
 * tour detail screen with that tour's id.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.home.bean.GentuanListBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GenTuanListHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟团
 */
@AhView(R.layout.activity_follow)
public class FollowActivity extends BaseActivity {


    /**
     * initView and refresh dereference these views right after super.onCreate, so they must
     * already be bound by then.
     */
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_seek_edt)
    EditText mSeekEdt;
    @InjectView(R.id.act_course_suosu)
    LinearLayout actCourseSuosu;
    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private GenTuanListHeardView zhuantiView;

    /**
     * This is the 1-based page sent with each request. Refresh, filter and search reset it to 1,
     * and only load-more increments it, and only while isData is true.
     */
    private int mPage = 1;
    /**
     * Holds whether the last page was full. For example, a page of 7 items sets it false, so later
     * load-more gestures only close the spinner and send no request.
     */
    private boolean isData = true;//是否有数据
    /**
     * Non-null exactly while the empty placeholder is attached to the list.
     */
    private EmptyHeardView emptyView;//缺省页
    /**
     * JING is set to 0, 1 or 2 by header positions 1 to 3, and SORT to 0, 1 or 2 by positions 4 to
     * 6. Both persist between requests, so choosing a sort keeps the current filter.
     */
    private int JING = 0;
    private int SORT = 0;


    private InputMethodManager imm = null;
    private int mColor = -1;
    private Intent mIntent;

    /**
     * This is the adapter's backing list. It is cleared and appended in place, so
     * notifyDataSetChanged sees the new rows.
     */
    private List<GentuanListBean.DataBean> mBannerList = new ArrayList<>();
    private CommonAdapter<GentuanListBean.DataBean> mBannerAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
        // Only registers the gesture listeners; the first load is started from initView.
        refresh();

    }

    /**
     * 刷新
     */
    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page must be reset before getDate, because the request reads mPage when it
                // is built.
                mPage = 1;
                getDate();
                // The refresh animation ends after 1000 ms whether or not the response has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                if (isData) {
                    mPage++;
                    getDate();
                }
                // Called even when no request was sent, so the load-more footer never stays open.
                refreshlayout.finishLoadMore(1000);
            }
        });

    }

    /**
     * Sends the current SORT, JING, search text and mPage as form values. Results are handled
     * asynchronously in update, or in sendFail if the request fails.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(FollowActivity.this, GentuanListBean.class, refreshLayout, false, new IUpdateUI<GentuanListBean>() {
            @Override
            public void update(GentuanListBean bean, LoadingAndRetryManager manager) {
                // The code is compared as a string. Any other code only shows the server message,
                // and the list stays unchanged.
                if (bean.getCode().equals("200")) {
                    if (mPage == 1)
                        mBannerList.clear();
                    List<GentuanListBean.DataBean> data = bean.getData();
                    mBannerList.addAll(data);
                    // A page with fewer than 10 items is treated as the last one.
                    isData = data.size() >= 10;
                    if (mBannerList == null || mBannerList.size() == 0) {
                        // The placeholder is created only once, so repeated empty responses don't
                        // stack several placeholders.
                        if (emptyView == null) {

                            emptyView = new EmptyHeardView(FollowActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int position) {
                                    // Retries with the current page and filters.
                                    getDate();
                                }
                            });
                        }
                    } else {
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    // Page 1, or a first load with no adapter yet, builds a fresh adapter through
                    // showChi. Later pages only notify, so page 2 appends below the existing rows
                    // without resetting the list.
                    if (mBannerAdapter != null && mPage != 1) {
                        mBannerAdapter.notifyDataSetChanged();
                    } else {
                        showChi();
                    }
                    manager.showContent();
                } else {
                    AhTost.toast(FollowActivity.this, bean.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
                manager.showEmpty();

            }
        }).post("https://api.tour-app.example/api/GroupTour/groupTourList", W_RequestParams.gentuanList("" + SORT, "" + JING, "" + mSeekEdt.getText().toString(), "" + mPage), false, false);
    }

    private void initView() {

        //跟团专题
        zhuantiView = new GenTuanListHeardView(FollowActivity.this);
        // The header is attached to the list before any data arrives, so the filters are visible
        // even while the list is empty.
        zhuantiView.fillView("1", mList);
        zhuantiView.setOnFilterClickListener(new GenTuanListHeardView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // Every filter or sort change starts again from page 1, and the page-1 response
                // clears the old rows.
                mPage = 1;
                if (position == 1) {
                    JING = 0;
                    getDate();
                } else if (position == 2) {
                    JING = 1;
                    getDate();
                } else if (position == 3) {
                    JING = 2;
                    getDate();
                } else if (position == 4) {
                    SORT = 0;
                    getDate();
                } else if (position == 5) {
                    SORT = 1;
                    getDate();
                } else if (position == 6) {
                    SORT = 2;
                    getDate();
                }
            }
        });
        getDate();

        //回车键搜索
        imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        mSeekEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN makes one Enter press search once rather than on both down
                // and up. Returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mPage = 1;
                    getDate();
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Creates a new adapter over mBannerList and replaces the list's adapter, which resets
     * scrolling to the top.
     */
    private void showChi() {
        mBannerAdapter = new CommonAdapter<GentuanListBean.DataBean>(this, mBannerList, R.layout.item_follow_list) {
            @Override
            public void convert(ViewHolder holder, final GentuanListBean.DataBean beans, int k) {
                // Images are center-cropped, then rounded, and cached on disk in both original and
                // transformed form. The placeholder shows while each image loads.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.shop_list).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), new GlideRoundTransform(5, 0));
                Glide.with(FollowActivity.this).load(beans.getGtour_covers()).apply(options).into((ImageView) holder.getView(R.id.m_image));

                holder.setText(R.id.m_price, beans.getGtour_title());
                holder.setText(R.id.m_days, beans.getGtour_days() + "日游");
                // All three tag views are made visible first, because a recycled row may have
                // hidden some for a previous item.
                holder.setVisibility(R.id.m_text1, View.VISIBLE);
                holder.setVisibility(R.id.m_text2, View.VISIBLE);
                holder.setVisibility(R.id.m_text3, View.VISIBLE);
                // Shows up to three labels. For example, two labels fill text1 and text2 and hide
                // text3, and five labels show only the first three.
                if (beans.getGtour_label().size() == 0) {
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                    holder.setVisibility(R.id.m_text1, View.GONE);
                } else if (beans.getGtour_label().size() == 1) {
                    holder.setText(R.id.m_text1, beans.getGtour_label().get(0));
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (beans.getGtour_label().size() == 2) {
                    holder.setText(R.id.m_text1, beans.getGtour_label().get(0));
                    holder.setText(R.id.m_text2, beans.getGtour_label().get(1));
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (beans.getGtour_label().size() > 2) {
                    holder.setText(R.id.m_text1, beans.getGtour_label().get(0));
                    holder.setText(R.id.m_text2, beans.getGtour_label().get(1));
                    holder.setText(R.id.m_text3, beans.getGtour_label().get(2));
                }
                holder.setVisibility(R.id.m_qi, View.GONE);

                holder.setText(R.id.m_price_text, beans.getGtour_price());
                holder.setText(R.id.m_haoping, beans.getApp_sum() + "已评价");
                holder.setText(R.id.m_num, "已售" + beans.getSale_sum());

                // The listener is set again on every bind and captures this row's bean, so a
                // recycled row opens the tour it now shows.
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(FollowActivity.this, GenTuanDetailsActivity.class);
                        // The id is passed as a string extra under the key "id".
                        mIntent.putExtra("id", "" + beans.getId());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mList.setAdapter(mBannerAdapter);

    }


    /**
     * Tapping the search field does nothing here; searching happens through the Enter key
     * listener.
     */
    @OnClick({R.id.m_return, R.id.m_seek_edt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_seek_edt:
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Passes mColor, which stays -1, as the status bar color, together with an alpha of 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }
}
