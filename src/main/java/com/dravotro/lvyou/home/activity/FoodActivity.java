/*
 * Shows a searchable, filterable, paged list of food stores and opens a store's detail screen when
 * a row is tapped. Every load goes through getDate, which posts the current JING, SORT, page,
 * search text and the user's coordinates. On a "200" response it merges the items into mBannerList
 * and either notifies or rebuilds the adapter. Header filter taps, Enter in the search field and
 * pull-to-refresh set that shared state and call getDate. Load-more moves to the next page only
 * while the last page was full.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Context;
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
import com.dravotro.lvyou.home.bean.FoodListBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.FoodListHeardView;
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

@AhView(R.layout.activity_food)
public class FoodActivity extends BaseActivity {
    /**
     * Passed to setColorForSwipeBack as the status bar color, with an alpha argument of 0.
     */
    private int mColor = -1;


    /**
     * Header placed on mList; its filter callback sets JING or SORT and reloads.
     */
    private FoodListHeardView zhuantiView;
    /**
     * Set only while the list is empty; the response handler in getDate creates it and removes it.
     */
    private EmptyHeardView emptyView;
    /**
     * Reused for every launch of the detail screen from a row click.
     */
    private Intent mIntent;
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

    /**
     * Backs the adapter; page 1 clears it and later pages append, so the adapter sees changes in
     * place.
     */
    private List<FoodListBean.DataBean> mBannerList = new ArrayList<>();
    /**
     * Null until the first successful response; showChi replaces it with a new adapter on every
     * page-1 result.
     */
    private CommonAdapter<FoodListBean.DataBean> mBannerAdapter = null;

    /**
     * Sent to the server as a string; every filter, search and pull-to-refresh sets it back to 1.
     */
    private int mPage = 1;//页数
    private boolean isData = true;//true可以加载更多  -false不再加载更多

    /**
     * Category filter sent with every request; header formats 1 to 5 set it to the same value,
     * starting from 1.
     */
    private int JING = 1;
    /**
     * Sort order sent with every request; header formats 6 and 7 set it to 1 and 2.
     */
    private int SORT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);

        // initView already sends the first request, so loading starts before the refresh listeners
        // are registered.
        initView();
        refresh();
    }

    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response clear the old list instead of appending
                // to it.
                mPage = 1;
                getDate();
                // The indicator closes after a fixed 1000 ms, whether or not the request has
                // returned.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a page of fewer than 10 items no request is made, but finishLoadMore still
                // runs so the footer closes.
                if (isData) {
                    mPage = mPage + 1;
                    getDate();
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void initView() {
        zhuantiView = new FoodListHeardView(this);
        // Attaches the filter header to mList.
        zhuantiView.fillView("1", mList);
        zhuantiView.setOnFilterClickListener(new FoodListHeardView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int format) {
                // Only the seven known formats reset paging; any other value changes nothing and
                // sends no request. Example: format 6 sets mPage to 1 and SORT to 1, keeps the
                // current JING, then fetches.
                if (format >= 1 && format <= 7) mPage = 1;
                if (format == 1) {
                    JING = 1;
                    getDate();
                } else if (format == 2) {
                    JING = 2;
                    getDate();
                } else if (format == 3) {
                    JING = 3;
                    getDate();
                } else if (format == 4) {
                    JING = 4;
                    getDate();
                } else if (format == 5) {
                    JING = 5;
                    getDate();
                } else if (format == 6) {
                    SORT = 1;
                    getDate();
                } else if (format == 7) {
                    SORT = 2;
                    getDate();
                }
            }
        });

        // The first load uses JING 1, SORT 1, page 1 and whatever text the search field holds.
        getDate();

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mSeekEdt.setOnKeyListener(new View.OnKeyListener() {//按回车键搜索
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches and is consumed; key-up and every other key
                // return false and fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mPage = 1;
                    getDate();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Reads mPage, JING, SORT and the search text when the call is made, so callers set them
     * first. They are sent as strings together with the stored longitude and latitude.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(FoodActivity.this,FoodListBean.class, refreshLayout,
                false, new IUpdateUI<FoodListBean>() {
                    @Override
                    public void update(FoodListBean foodListBean, LoadingAndRetryManager loadingAndRetryManager) {
                        if (foodListBean.getCode().equals("200")) {
                            // Page 1 replaces the list, and any later page appends to it. Filter
                            // and search calls reset mPage to 1. The empty-header retry does not,
                            // so after paging it fetches and appends a later page.
                            if (mPage == 1) mBannerList.clear();
                            List<FoodListBean.DataBean> data = foodListBean.getData();
                            mBannerList.addAll(data);

                            // A short page ends paging. Example: 7 items set isData false, so the
                            // next load-more skips its request; a full page of 10 keeps it true.
                            if (data.size() < 10) {
                                isData = false;
                            } else {
                                isData = true;
                            }

                            // Later pages only notify the existing adapter. Page 1, or a response
                            // that arrives before any adapter exists, builds a new adapter in
                            // showChi and sets it on mList.
                            if (mBannerAdapter != null && mPage != 1) {
                                mBannerAdapter.notifyDataSetChanged();
                            } else {
                                showChi();
                            }

                            // The empty header is added once when the merged list has no items and
                            // removed as soon as a response brings any; the null checks stop it
                            // from being added twice.
                            if (mBannerList != null && mBannerList.size() != 0) {
                                if(emptyView != null) {
                                    emptyView.removeEmpty();
                                    emptyView = null;
                                }
                            } else {
                                if (emptyView == null) {
                                    emptyView = new EmptyHeardView(FoodActivity.this);
                                    emptyView.fillView("1", mList);
                                    emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                        @Override
                                        public void onFilterClick(int format) {
                                            getDate();
                                        }
                                    });
                                }
                            }

                            // Content is shown only for code "200"; any other code just toasts the
                            // server message and leaves the list unchanged.
                            loadingAndRetryManager.showContent();
                        } else {
                            AhTost.toast(FoodActivity.this, foodListBean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType httpException, LoadingAndRetryManager loadingAndRetryManager) {

                        // On a failed request the loading manager shows its empty state, and
                        // mBannerList stays as it was.
                        loadingAndRetryManager.showEmpty();

                    }
                }).post("https://api.travel.example/api/food/foodList", W_RequestParams.foodList(JING + "", mPage + "", SORT + "",
                mSeekEdt.getText().toString(), UserInfoUtils.getLng(this), UserInfoUtils.getLat(this)), false, false);

    }

    //智能吃
    private void showChi() {
        // Builds a new adapter over the shared mBannerList with item_search_list rows; convert
        // fills each recycled row.
        mBannerAdapter = new CommonAdapter<FoodListBean.DataBean>(this, mBannerList, R.layout.item_search_list) {
            @Override
            public void convert(ViewHolder holder, final FoodListBean.DataBean item, int position) {
                // Shows a placeholder while loading, caches all variants on disk, and applies a
                // center crop followed by rounded corners.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.shop_list).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new GlideRoundTransform(5,0));
                Glide.with(FoodActivity.this).load(item.getFood_store_cover()).apply(options).into((ImageView) holder.getView(R.id.m_image));
                holder.setText(R.id.m_price, item.getFood_store_name());

                // Up to three tags are shown, and unused tag views are hidden. Views that carry a
                // tag are set back to VISIBLE, since a recycled row may have hidden them.
                if (item.getFood_tag().size() == 0) {
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                    holder.setVisibility(R.id.m_text1, View.GONE);
                } else if (item.getFood_tag().size() == 1) {
                    holder.setText(R.id.m_text1, item.getFood_tag().get(0));
                    holder.setVisibility(R.id.m_text1, View.VISIBLE);
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getFood_tag().size() == 2) {
                    holder.setVisibility(R.id.m_text1, View.VISIBLE);
                    holder.setVisibility(R.id.m_text2, View.VISIBLE);
                    holder.setText(R.id.m_text1, item.getFood_tag().get(0));
                    holder.setText(R.id.m_text2, item.getFood_tag().get(1));
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getFood_tag().size() > 2) {
                    holder.setVisibility(R.id.m_text1, View.VISIBLE);
                    holder.setVisibility(R.id.m_text2, View.VISIBLE);
                    holder.setVisibility(R.id.m_text3, View.VISIBLE);
                    holder.setText(R.id.m_text1, item.getFood_tag().get(0));
                    holder.setText(R.id.m_text2, item.getFood_tag().get(1));
                    holder.setText(R.id.m_text3, item.getFood_tag().get(2));
                }

                // Rating and count views are always hidden in this list, and the distance view is
                // forced visible and grey, since reused rows may carry other settings.
                holder.setVisibility(R.id.m_haoping, View.GONE);

                holder.setText(R.id.m_price_text, item.getFood_people_money() + "");
                holder.setVisibility(R.id.m_num, View.GONE);
                holder.setVisibility(R.id.m_juli, View.VISIBLE);
                holder.setText(R.id.m_juli, "距离" + item.getRange() + "km");
                holder.setTextColor(R.id.m_juli, 0xFFADADAD);

                // The click target is the m_jings view inside the row; the store id is passed as
                // the string extra "id".
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(FoodActivity.this, FoodDetailsActivity.class);
                        mIntent.putExtra("id", item.getFood_store_id() + "");
                        startActivity(mIntent);
                    }
                });
            }
        };
        mList.setAdapter(mBannerAdapter);
    }

    @Override
    protected void setStatusBar() {
        // Applies mColor to the status bar in a way that works with swipe-back.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private InputMethodManager imm = null;

    /**
     * Only the return button has a case, which closes the activity; a tap on the search field
     * reaches here and takes no action.
     */
    @OnClick({R.id.m_return, R.id.m_seek_edt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
        }
    }
}
