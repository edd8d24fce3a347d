/*
 * Shows a paged list of tours from a remote endpoint, with a header for filtering and sorting, a
 * search box, pull-to-refresh and load-more. onCreate calls initView, which builds the header,
 * fires the first request and attaches the Enter-key search. refresh then wires the refresh
 * layout. Every request goes through getDate, which posts the filter type, page, sort and search
 * text. Its callback either replaces the rows and rebuilds the adapter on page 1, or appends rows
 * and notifies the existing adapter. The fields mPage, JING, SORT and isData carry the paging and
 * query choices from the listeners to that callback, and an empty-state header is shown only while
 * the list has no rows.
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
import com.dravotro.lvyou.home.bean.JingListBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.GlideRoundTransform;
import com.dravotro.lvyou.view.JingListHeardView;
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
 * 景页面
 */


@AhView(R.layout.activity_scenic)
public class ScenicActivity extends BaseActivity {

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
     * Reused for each detail-screen launch from a row click.
     */
    private Intent mIntent;
    //状态栏颜色
    private int mColor = -1;

    /**
     * Header with the filter and sort controls, created once in initView and attached to mList.
     */
    private JingListHeardView zhuantiView;

    /**
     * Rows collected across pages; the adapter is built over this same list, so clearing or
     * appending here is what the list shows after a notify or a rebuild.
     */
    private List<JingListBean.DataBean> mBannerList = new ArrayList();

    /**
     * Stays null until the first successful response, then is replaced by showChi on every page-1
     * response.
     */
    private CommonAdapter<JingListBean.DataBean> mBannerAdapter = null;
    /**
     * 1-based page number sent with each request; refresh, any filter click and Enter in the
     * search box set it back to 1.
     */
    private int mPage = 1;
    /**
     * True while the last response had at least 10 rows; load-more asks for the next page only
     * while this holds.
     */
    private boolean isData = true;

    /**
     * Filter type sent as the first request parameter; header clicks of type 1 to 5 set it to that
     * same number.
     */
    private int JING = 1;//景

    /**
     * Sort order sent with each request; header clicks of type 6, 7 and 8 set it to 1, 2 and 3.
     */
    private int SORT = 1;//排序

    /**
     * Not null only while the empty-state header is attached to mList.
     */
    private EmptyHeardView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);

        initView();

        // initView has already sent the first request, so the listeners are wired after that
        // request starts.
        refresh();
    }

    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the response callback clear the old rows and rebuild the adapter.
                mPage = 1;
                getDate();

                // The refresh indicator is closed after a 1000 ms delay, whether or not the
                // request has answered by then.
                refreshLayout.finishRefresh(1000);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once a short page has set isData to false, pulling up sends no request and the
                // page stays as it is, but the indicator still closes. For example, page 2 returns
                // 7 rows, so later pulls do nothing until a refresh.
                if (isData) {
                    mPage++;
                    getDate();
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void initView() {

        //设置header
        zhuantiView = new JingListHeardView(this);
        // Attaches the filter header to the list.
        zhuantiView.fillView("1", mList);
        zhuantiView.setOnFilterClickListener(new JingListHeardView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int type) {
                // Filter and sort changes go back to page 1 so the new query replaces the list.
                mPage = 1;
                // Page 1 is set before the checks, so a type outside 1 to 8 resets the page
                // without sending a request. Example: type 7 sets SORT to 2 and asks again for
                // page 1 with the current JING.
                if (type == 1) {
                    JING = 1;

                    getDate();

                } else if (type == 2) {
                    JING = 2;

                    getDate();
                } else if (type == 3) {
                    JING = 3;

                    getDate();
                } else if (type == 4) {
                    JING = 4;

                    getDate();
                } else if (type == 5) {
                    JING = 5;

                    getDate();


                    //排序
                } else if (type == 6) {
                    SORT = 1;

                    getDate();
                } else if (type == 7) {
                    SORT = 2;

                    getDate();
                } else if (type == 8) {
                    SORT = 3;

                    getDate();
                }
            }
        });

        // First request uses the defaults: JING 1, SORT 1, page 1 and an empty search text.
        getDate();

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mSeekEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event counts, so one press of Enter (down and up) sends one
                // request. Returning true consumes the event.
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
     * Each call reads JING, mPage, SORT and the search text at the moment it is made, and asks for
     * 10 rows per page.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(refreshLayout)
                .asyHttpClicenUtils(this, JingListBean.class, refreshLayout, false, new IUpdateUI<JingListBean>() {
                    @Override
                    public void update(JingListBean result, LoadingAndRetryManager loadingAndRetryManager) {

                        // A response code other than "200" shows the server message and returns
                        // early, so the rows, isData and the loading view are left unchanged.
                        if(!result.getCode().equals("200")){
                            AhTost.toast(ScenicActivity.this, result.getMsg());
                            return;
                        }

                        // On page 1 the new rows replace the old ones; on later pages they are
                        // appended.
                        if (mPage == 1) {
                            mBannerList.clear();
                        }

                        List<JingListBean.DataBean> mData = result.getData();

                        mBannerList.addAll(mData);

                        // Matches the page size of 10 sent with the request: 10 rows means more
                        // may follow, while 9 or fewer means this was the last page.
                        if (mData.size() >= 10) {
                            isData = true;
                        } else {
                            isData = false;
                        }

                        // The append path only notifies the adapter. Page 1, or any response
                        // before an adapter exists, builds a new adapter through showChi.
                        if (mBannerAdapter != null && mPage != 1) {
                            mBannerAdapter.notifyDataSetChanged();
                        } else {
                            showChi();
                        }


                        // An empty list shows the empty-state header; any rows remove it.
                        if (mBannerList != null && mBannerList.size() != 0) {


                            if (emptyView != null) {
                                emptyView.removeEmpty();
                                emptyView = null;
                            }


                        } else {
                            // The null check stops repeated empty responses from stacking more
                            // empty headers.
                            if (emptyView == null) {
                                emptyView = new EmptyHeardView(ScenicActivity.this);
                                emptyView.fillView("1", mList);
                                emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                    @Override
                                    public void onFilterClick(int type) {

                                        // The empty header's callback sends the request again with
                                        // the current page, filter, sort and search text.
                                        getDate();
                                    }
                                });
                            }

                        }


                        loadingAndRetryManager.showContent();
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                        // On failure the loading manager shows its empty view; rows and paging
                        // fields are not touched.
                        loadingAndRetryManager.showEmpty();
                    }
                }).post("https://api.tour-demo.example/api/tour/tourList", W_RequestParams.
                jingList("" + JING, "" + mPage, "" + SORT, mSeekEdt.getText().toString(), "10"), false, false);
    }



    /**
     * Builds a new adapter over mBannerList using the row layout and sets it on mList; convert
     * fills one row for each item.
     */
    private void showChi() {
        mBannerAdapter = new CommonAdapter<JingListBean.DataBean>(this, mBannerList, R.layout.item_search_list) {
            @Override
            public void convert(ViewHolder holder, final JingListBean.DataBean item, int position) {

                // Shows a placeholder while loading, caches on disk with DiskCacheStrategy.ALL,
                // and applies a center crop followed by GlideRoundTransform.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.shop_list)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new GlideRoundTransform(5, 0));

                Glide.with(ScenicActivity.this)
                        .load(item.getTour_covers())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.m_image));

                holder.setText(R.id.m_price, item.getTour_name());

                // Tag slots not filled are hidden. All slots are shown first, so a recycled row
                // that hid a slot shows it again when needed.
                holder.setVisibility(R.id.m_text1, View.VISIBLE);
                holder.setVisibility(R.id.m_text2, View.VISIBLE);
                holder.setVisibility(R.id.m_text3, View.VISIBLE);
                // Up to three tags are shown and any past the third are ignored. Example: 2 tags
                // fill text1 and text2 and hide text3.
                if (item.getTour_tag().size() == 0) {
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                    holder.setVisibility(R.id.m_text1, View.GONE);
                } else if (item.getTour_tag().size() == 1) {
                    holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                    holder.setVisibility(R.id.m_text2, View.GONE);
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getTour_tag().size() == 2) {
                    holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                    holder.setText(R.id.m_text2, item.getTour_tag().get(1));
                    holder.setVisibility(R.id.m_text3, View.GONE);
                } else if (item.getTour_tag().size() > 2) {
                    holder.setText(R.id.m_text1, item.getTour_tag().get(0));
                    holder.setText(R.id.m_text2, item.getTour_tag().get(1));
                    holder.setText(R.id.m_text3, item.getTour_tag().get(2));
                }

                // The rating is shown as a percentage after a label, and the sales count after its
                // own label.
                holder.setText(R.id.m_haoping, "好评率" + item.getAppraise() + "%");// 评率
                holder.setText(R.id.m_price_text, item.getPrice() + "");// 金额
                holder.setText(R.id.m_num, "已售" + item.getSale_sum() );// 销量

                // Tapping the row opens JingDetailsActivity with the tour id as a String extra
                // named "id".
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(ScenicActivity.this, JingDetailsActivity.class);
                        mIntent.putExtra("id", item.getTour_id() + "");
                        startActivity(mIntent);
                    }
                });

            }
        };
        mList.setAdapter(mBannerAdapter);
    }


    @Override
    protected void setStatusBar() {
        // Applies mColor to the status bar with alpha 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_seek_edt})
    public void onClick(View view) {
        // Return closes the screen. A tap on the search box does nothing here, because searching
        // runs through the Enter-key listener.
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_seek_edt:
                break;
        }
    }


    private InputMethodManager imm = null;


}
