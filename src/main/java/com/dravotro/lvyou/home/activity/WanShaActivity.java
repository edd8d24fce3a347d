/*
 * Shows one paged list of places in one of three categories, chosen by the "type" intent extra,
 * with a header and a footer view on the list. initView picks a loader (setWan, setZhu or setChi).
 * Each loader POSTs the category number, the page and the user's location to one endpoint. On a
 * "200" reply it appends rows to its own list, then either rebuilds its adapter through showWan,
 * showZhu or showChi or notifies the existing one. Pull-to-refresh resets mPage to 1, and
 * load-more advances it while isData is true; both rerun the same loader. mPage, isData and
 * emptyView are shared state that every loader reads and writes.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.home.bean.ChiShaBean;
import com.dravotro.lvyou.home.bean.WanShaBean;
import com.dravotro.lvyou.home.bean.ZhuShaBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.BottomView;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.dravotro.lvyou.view.WanShaHeardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_wan_sha)
public class WanShaActivity extends BaseActivity {
    /**
     * Replaced in initView by the "type" intent extra. "1" selects the setWan path, "2" selects
     * setZhu, and any other value selects setChi. The refresh listeners use the same three-way
     * test.
     */
    private String type = "1";
    private WanShaHeardView zhuantiView;
    private BottomView bottomView;
    @InjectView(R.id.m_list)
    SmoothListView mList;
    /**
     * Rows for category 1, shared by reference with mWanAdapter. A page-1 response clears it
     * first; every other successful response appends to it.
     */
    private List<WanShaBean.DataBean> mWanList = new ArrayList<>();
    private CommonAdapter<WanShaBean.DataBean> mWanAdapter = null;
    /**
     * Holds ZhuShaBean rows for category 2 and backs mChiAdapter. setZhu fills it with the same
     * clear-on-page-1, append-otherwise rule.
     */
    private List<ZhuShaBean.DataBean> mChiList = new ArrayList<>();
    private CommonAdapter<ZhuShaBean.DataBean> mChiAdapter = null;
    /**
     * Holds ChiShaBean rows for the remaining category and backs mZhuAdapter. setChi fills it.
     */
    private List<ChiShaBean.DataBean> mZhuList = new ArrayList<>();
    private CommonAdapter<ChiShaBean.DataBean> mZhuAdapter = null;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared by all row click listeners. Each click assigns a new Intent here before starting the
     * detail screen.
     */
    private Intent mIntent;
    /**
     * Category numbers, sent to the server as strings. WANSHA goes with setWan, ZHUSHA with setZhu
     * and CHISHA with setChi.
     */
    private int WANSHA = 1;
    private int ZHUSHA = 2;
    private int CHISHA = 3;
    /**
     * Non-null only while the current list is empty. A response that brings rows removes it and
     * nulls the field, so a later empty response builds a new one.
     */
    private EmptyHeardView emptyView;
    /**
     * Page number sent with every request. It starts at 1, pull-to-refresh resets it to 1, and
     * load-more increments it before the loader reads it.
     */
    private int mPage = 1;
    /**
     * Set to false once a response brings fewer than 10 rows, which stops load-more from
     * requesting. The three loaders share this one flag.
     */
    private boolean isData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView already starts the first request, and refresh only installs listeners. mList
        // and refreshLayout must be bound before initView runs, because it hands both to other
        // objects.
        initView();
        refresh();
    }

    private void initView() {
        zhuantiView = new WanShaHeardView(this);
        // Whatever this extra holds decides the category for the whole life of the screen, since
        // nothing else assigns type.
        type = getIntent().getStringExtra("type");
        // The header fill and the loader choice share one branch, so the header and the list
        // always show the same category.
        if (type.equals("1")) {
            zhuantiView.fillView("1", mList);
            setWan();
        } else if (type.equals("2")) {
            zhuantiView.fillView("2", mList);
            setZhu();
        } else {
            zhuantiView.fillView("3", mList);
            setChi();
        }

        // The footer view is created and handed the same list that the header was filled into.
        bottomView = new BottomView(WanShaActivity.this);
        bottomView.fillView("", mList);
        zhuantiView.setOnFilterClickListener(new WanShaHeardView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // Only position 0 is handled, and it closes the screen; every other position does
                // nothing.
                switch (position) {
                    case 0:
                        finish();
                        break;
                }
            }
        });

    }

    /**
     * 玩沙数据
     */
    private void setWan() {
        // Sends the WANSHA category with the current mPage and the user's longitude and latitude.
        // The reply is parsed as WanShaBean and delivered to update, or sendFail runs on a network
        // error. The request reads mPage at the moment it is built, so callers must set the page
        // before calling.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(this, WanShaBean.class, refreshLayout, false, new IUpdateUI<WanShaBean>() {
            @Override
            public void update(WanShaBean bean, LoadingAndRetryManager manager) {
                // Any code other than "200" only shows the server message. The list, the page
                // number, isData and the empty view are all left as they were.
                if (bean.getCode().equals("200")) {
                    if (mPage == 1) {
                        mWanList.clear();
                    }
                    List<WanShaBean.DataBean> data = bean.getData();
                    mWanList.addAll(data);
                    // Example: page 1 returns 10 rows, so isData stays true and load-more asks for
                    // page 2. Page 2 then returns 4 rows, so isData becomes false and later
                    // load-more calls send nothing.
                    if (data.size() < 10) {
                        isData = false;
                    } else {
                        isData = true;
                    }
                    // On page 1 (the first load or a refresh), a fresh adapter is built and set on
                    // the list even if one exists. Later pages only notify the existing adapter,
                    // which already sees the appended rows through the shared list.
                    if (mWanAdapter != null && mPage != 1) {
                        mWanAdapter.notifyDataSetChanged();
                    } else {
                        showWan();
                    }

                    // Checked after the rows are merged, so it tests the whole list, not just this
                    // page.
                    if (mWanList == null || mWanList.size() == 0) {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(WanShaActivity.this);
                            emptyView.fillView("1", mList);
                            // The retry reruns setWan with whatever mPage currently holds.
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int position) {
                                    setWan();
                                }
                            });
                        }
                    } else {
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    // The content view is shown only on a "200" reply.
                    manager.showContent();
                } else {
                    AhTost.toast(WanShaActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                // A failed request shows the manager's empty state and changes no list, page or
                // flag.
                manager.showEmpty();
            }
        }).post("https://api.travel-app.example/api/index/play", W_RequestParams.wanSha("" + WANSHA, "" + mPage, UserInfoUtils.getLng(this), UserInfoUtils.getLat(this)), false, false);
    }

    /**
     * 住沙数据
     */
    private void setZhu() {
        // Same flow as setWan, but it sends ZHUSHA, fills mChiList, renders through showZhu or
        // mChiAdapter, and its empty-view retry reruns setZhu.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(this, ZhuShaBean.class, refreshLayout, false, new IUpdateUI<ZhuShaBean>() {
            @Override
            public void update(ZhuShaBean bean, LoadingAndRetryManager manager) {
                if (bean.getCode().equals("200")) {
                    if (mPage == 1) {
                        mChiList.clear();
                    }
                    List<ZhuShaBean.DataBean> data = bean.getData();
                    mChiList.addAll(data);
                    if (data.size() < 10) {
                        isData = false;
                    } else {
                        isData = true;
                    }
                    if (mChiAdapter != null && mPage != 1) {
                        mChiAdapter.notifyDataSetChanged();
                    } else {
                        showZhu();
                    }

                    // This writes the same emptyView field that the other loaders use, so only one
                    // empty view exists at a time.
                    if (mChiList == null || mChiList.size() == 0) {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(WanShaActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int position) {
                                    setZhu();
                                }
                            });
                        }
                    } else {
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    manager.showContent();
                } else {
                    AhTost.toast(WanShaActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                manager.showEmpty();
            }
        }).post("https://api.travel-app.example/api/index/play", W_RequestParams.wanSha("" + ZHUSHA, "" + mPage, UserInfoUtils.getLng(this), UserInfoUtils.getLat(this)), false, false);
    }

    /**
     * 吃沙数据
     */
    private void setChi() {
        // Same flow again for CHISHA. It fills mZhuList, renders through showChi or mZhuAdapter,
        // and its empty-view retry reruns setChi.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(this, ChiShaBean.class, refreshLayout, false, new IUpdateUI<ChiShaBean>() {
            @Override
            public void update(ChiShaBean bean, LoadingAndRetryManager manager) {
                if (bean.getCode().equals("200")) {
                    if (mPage == 1) {
                        mZhuList.clear();
                    }
                    List<ChiShaBean.DataBean> data = bean.getData();
                    mZhuList.addAll(data);
                    if (data.size() < 10) {
                        isData = false;
                    } else {
                        isData = true;
                    }
                    if (mZhuAdapter != null && mPage != 1) {
                        mZhuAdapter.notifyDataSetChanged();
                    } else {
                        showChi();
                    }

                    if (mZhuList == null || mZhuList.size() == 0) {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(WanShaActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int position) {
                                    setChi();
                                }
                            });
                        }
                    } else {
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    manager.showContent();
                } else {
                    AhTost.toast(WanShaActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                manager.showEmpty();
            }
        }).post("https://api.travel-app.example/api/index/play", W_RequestParams.wanSha("" + CHISHA, "" + mPage, UserInfoUtils.getLng(this), UserInfoUtils.getLat(this)), false, false);
    }

    private void showWan() {
        // Builds a new adapter over mWanList and sets it on the list. This runs on every page-1
        // response, so after a refresh the list is rebound from the top.
        mWanAdapter = new CommonAdapter<WanShaBean.DataBean>(this, mWanList, R.layout.item_wansha_list) {
            @Override
            public void convert(ViewHolder holder, final WanShaBean.DataBean item, int position) {
                // The options are rebuilt for each bound row. The placeholder shows until the
                // cover loads, and loaded images are kept in Glide's disk cache.
                RequestOptions options = new RequestOptions().optionalCenterCrop().placeholder(R.drawable.shop_list).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        transform(new GlideRoundTransform(5, 0));
                // Glide is bound to this activity, so its image loads follow the activity's
                // lifecycle.
                Glide.with(WanShaActivity.this).load(item.getTour_covers()).apply(options).into((ImageView) holder.getView(R.id.m_image));

                // The item name goes into the view with id m_price, while the price value goes
                // into m_price_text further down.
                holder.setText(R.id.m_price, item.getTour_name());

                // Only one to three tags fill the tag views, and zero tags hide them. With more
                // than three, the tag views keep whatever the recycled row last showed.
                if (item.getTour_tag().size() != 0) {
                    holder.setVisibility(R.id.m_text1, View.VISIBLE);
                    if (item.getTour_tag().size() == 1) {
                        holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                        holder.setVisibility(R.id.m_text2, View.GONE);
                        holder.setVisibility(R.id.m_text3, View.GONE);
                    } else if (item.getTour_tag().size() == 2) {
                        holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                        holder.setText(R.id.m_text2, item.getTour_tag().get(1));
                        holder.setVisibility(R.id.m_text2, View.VISIBLE);
                        holder.setVisibility(R.id.m_text3, View.GONE);
                    } else if (item.getTour_tag().size() == 3) {
                        holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                        holder.setText(R.id.m_text2, item.getTour_tag().get(1));
                        holder.setText(R.id.m_text3, item.getTour_tag().get(2));
                        holder.setVisibility(R.id.m_text2, View.VISIBLE);
                        holder.setVisibility(R.id.m_text3, View.VISIBLE);
                    }
                } else {
                    holder.setVisibility(R.id.m_text1, View.GONE);
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                }


                // Example: an appraise of 98 gives "好评率98%", and a sale_sum of 120 gives "已售120".
                // This adapter never touches m_juli, so that view keeps its layout state.
                holder.setText(R.id.m_haoping, "好评率" + item.getAppraise() + "%");
                holder.setText(R.id.m_price_text, "" + item.getPrice());
                holder.setText(R.id.m_num, "已售" + item.getSale_sum());
                // The listener is set again on every bind, so a recycled row opens the item it now
                // shows. The id is sent as a string extra.
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(WanShaActivity.this, JingDetailsActivity.class);
                        mIntent.putExtra("id", "" + item.getTour_id());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mList.setAdapter(mWanAdapter);

    }

    /**
     * Uses the same row layout as showWan, filled from the hotel fields. It also shows a distance
     * in m_juli, and a click opens HotelDetailsActivity.
     */
    private void showZhu() {
        mChiAdapter = new CommonAdapter<ZhuShaBean.DataBean>(this, mChiList, R.layout.item_wansha_list) {
            @Override
            public void convert(ViewHolder holder, final ZhuShaBean.DataBean item, int position) {
                RequestOptions options = new RequestOptions().optionalCenterCrop().placeholder(R.drawable.shop_list).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        transform(new GlideRoundTransform(5, 0));
                Glide.with(WanShaActivity.this).load(item.getHotel_covers()).apply(options).into((ImageView) holder.getView(R.id.m_image));

                holder.setText(R.id.m_price, item.getHotel_name());

                // Tags fill m_text1 to m_text3 under the same size rules as in showWan.
                if (item.getHotel_tag().size() != 0) {
                    holder.setVisibility(R.id.m_text1, View.VISIBLE);
                    if (item.getHotel_tag().size() == 1) {
                        holder.setText(R.id.m_text1, item.getHotel_tag().get(0));
                        holder.setVisibility(R.id.m_text2, View.GONE);
                        holder.setVisibility(R.id.m_text3, View.GONE);
                    } else if (item.getHotel_tag().size() == 2) {
                        holder.setText(R.id.m_text1, item.getHotel_tag().get(0));
                        holder.setText(R.id.m_text2, item.getHotel_tag().get(1));
                        holder.setVisibility(R.id.m_text2, View.VISIBLE);
                        holder.setVisibility(R.id.m_text3, View.GONE);
                    } else if (item.getHotel_tag().size() == 3) {
                        holder.setText(R.id.m_text1, item.getHotel_tag().get(0));
                        holder.setText(R.id.m_text2, item.getHotel_tag().get(1));
                        holder.setText(R.id.m_text3, item.getHotel_tag().get(2));
                        holder.setVisibility(R.id.m_text2, View.VISIBLE);
                        holder.setVisibility(R.id.m_text3, View.VISIBLE);
                    }
                } else {
                    holder.setVisibility(R.id.m_text1, View.GONE);
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                }


                holder.setText(R.id.m_haoping, "好评率" + item.getAppraise() + "%");
                holder.setText(R.id.m_price_text, "" + item.getPrice());
                holder.setText(R.id.m_num, "已售" + item.getSum_sale());
                // The distance view is made visible on each bind. Example: a range of 3.5 gives
                // "距离3.5km".
                holder.setVisibility(R.id.m_juli, View.VISIBLE);
                holder.setText(R.id.m_juli, "距离" + item.getRange() + "km");
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(WanShaActivity.this, HotelDetailsActivity.class);
                        mIntent.putExtra("id", "" + item.getHotel_id());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mList.setAdapter(mChiAdapter);
    }

    private void showChi() {
        // Food version of the row. It shows no rating or sales count, puts food_people_money in
        // the price slot, and shows a coloured distance; a click opens FoodDetailsActivity.
        mZhuAdapter = new CommonAdapter<ChiShaBean.DataBean>(this, mZhuList, R.layout.item_wansha_list) {
            @Override
            public void convert(ViewHolder holder, final ChiShaBean.DataBean item, int position) {
                RequestOptions options = new RequestOptions().optionalCenterCrop().placeholder(R.drawable.shop_list).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        transform(new GlideRoundTransform(5, 0));
                Glide.with(WanShaActivity.this).load(item.getFood_store_cover()).apply(options).into((ImageView) holder.getView(R.id.m_image));

                holder.setText(R.id.m_price, item.getFood_store_name());

                // The tag handling matches the other two adapters, using food_tag.
                if (item.getFood_tag().size() != 0) {
                    holder.setVisibility(R.id.m_text1, View.VISIBLE);
                    if (item.getFood_tag().size() == 1) {
                        holder.setText(R.id.m_text1, item.getFood_tag().get(0));
                        holder.setVisibility(R.id.m_text2, View.GONE);
                        holder.setVisibility(R.id.m_text3, View.GONE);
                    } else if (item.getFood_tag().size() == 2) {
                        holder.setText(R.id.m_text1, item.getFood_tag().get(0));
                        holder.setText(R.id.m_text2, item.getFood_tag().get(1));
                        holder.setVisibility(R.id.m_text2, View.VISIBLE);
                        holder.setVisibility(R.id.m_text3, View.GONE);
                    } else if (item.getFood_tag().size() == 3) {
                        holder.setText(R.id.m_text1, item.getFood_tag().get(0));
                        holder.setText(R.id.m_text2, item.getFood_tag().get(1));
                        holder.setText(R.id.m_text3, item.getFood_tag().get(2));
                        holder.setVisibility(R.id.m_text2, View.VISIBLE);
                        holder.setVisibility(R.id.m_text3, View.VISIBLE);
                    }
                } else {
                    holder.setVisibility(R.id.m_text1, View.GONE);
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                }


                // The rating and sold views are hidden on every bind instead of being filled.
                holder.setVisibility(R.id.m_haoping, View.GONE);
                holder.setText(R.id.m_price_text, "" + item.getFood_people_money());
                holder.setVisibility(R.id.m_num, View.GONE);
                holder.setVisibility(R.id.m_juli, View.VISIBLE);
                holder.setText(R.id.m_juli, "距离" + item.getRange() + "km");
                // The distance text is given a fixed colour, parsed from a hex string on each
                // bind.
                holder.setTextColor(R.id.m_juli, Color.parseColor("#ADADAD"));
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(WanShaActivity.this, FoodDetailsActivity.class);
                        mIntent.putExtra("id", "" + item.getFood_store_id());
                        startActivity(mIntent);
                    }
                });
            }
        };

        mList.setAdapter(mZhuAdapter);
    }


    @Override
    protected void setStatusBar() {
        // Makes the status bar fully translucent over the content, with alpha 0 and no offset
        // view.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);

    }


    /**
     * Installs the pull and load-more listeners. Both repeat the type test from initView to choose
     * the loader.
     */
    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page is reset before the loader runs, so the loader clears its list when the
                // reply arrives.
                mPage = 1;
                if (type.equals("1")) {
                    setWan();
                } else if (type.equals("2")) {
                    setZhu();
                } else {
                    setChi();
                }
                // The refresh indicator closes after a fixed 1000 ms delay, not when the reply
                // arrives.
                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When isData is false, the page is not advanced and no request is sent, but the
                // load-more indicator is still closed below.
                if (isData) {
                    // The page is incremented before the loader runs, because the loader reads
                    // mPage when it builds the request parameters.
                    mPage++;
                    if (type.equals("1")) {
                        setWan();
                    } else if (type.equals("2")) {
                        setZhu();
                    } else {
                        setChi();
                    }
                }
                refreshlayout.finishLoadMore(1000);
            }
        });

    }

}
