/*
 * Shows a paged list of bargain products. onCreate sets the title, loads page 1, then installs the
 * pull-to-refresh and load-more listeners. getDate1 posts the current mPage with the user id and
 * token. Its callback replaces or extends the shared myJianlouList, builds the adapter once
 * through shows(), and adds or removes an empty-data placeholder. Each row can open a product
 * detail web page, or start a bargain after a confirm dialog through canPrice, which opens
 * PriceDoingActivity. A response code of 500 from either request clears the stored user info and
 * opens LoginActivity.
 */
package com.dravotro.lvyou.home.activity.price;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.home.bean.CanPriceBean;
import com.dravotro.lvyou.home.bean.PriceIndexBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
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
 * 全部砍价商品
 */
@AhView(R.layout.activity_price_all)
public class PriceAllActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_list)
    SmoothListView mList;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Reused for every navigation this screen starts.
     */
    private Intent mIntent;
    /**
     * Stays null until the first successful load, when shows() creates it; its non-null state
     * decides between rebuilding and notifying.
     */
    private CommonAdapter<PriceIndexBean.DataBean.ProductlistBean> mApdater2;
    /**
     * Color passed to the status bar in setStatusBar.
     */
    private int mColor = Color.WHITE;
    /**
     * Non-null only while the empty-data placeholder is attached to the list.
     */
    private EmptyHeardView emptyView;
    /**
     * One-based page number sent with each request: refresh resets it to 1, load more increments
     * it, and a failed request steps it back.
     */
    private int mPage = 1;
    /**
     * True when the last page returned at least 10 items; while false, load more sends no request.
     */
    private boolean isData = true;
    /**
     * Accumulated rows across all loaded pages, handed to the adapter in shows() and then mutated
     * in place before each notify.
     */
    private ArrayList<PriceIndexBean.DataBean.ProductlistBean> myJianlouList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(PriceAllActivity.this);
        initView();

    }

    /**
     * Must run after the views are injected, because it registers listeners on refreshLayout.
     */
    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the callback clear the list instead of appending to
                // it.
                mPage = 1;
                getDate1();
                // The header closes after a fixed 1000 ms delay, whether or not the request has
                // finished.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a short page nothing is requested, but the footer is still closed below so
                // the spinner does not hang.
                if (isData) {
                    // For example, if page 1 returned 10 items, isData is true and this requests
                    // page 2.
                    mPage++;
                    getDate1();
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void initView() {
        title.setText("全部砍价商品");
        // The first fetch starts before the listeners are installed.
        getDate1();
        refresh();
    }


    private void getDate1() {
   // The request is tied to refreshLayout, so its loading manager shows content or a retry view
   // over that area.
   AsyHttpClicenUtils.getNewInstance(refreshLayout)
                .asyHttpClicenUtils(this, PriceIndexBean.class, refreshLayout,false,new IUpdateUI<PriceIndexBean>() {
            @Override
            public void update(PriceIndexBean o, LoadingAndRetryManager loadingAndRetryManager) {
                String code = o.getCode();
                if (code.equals("200")) {
                    // Page 1 replaces the rows; later pages are appended to them.
                    if (mPage == 1) {
                        myJianlouList.clear();
                    }
                    List<PriceIndexBean.DataBean.ProductlistBean> productlist = o.getData().getProductlist();
                    myJianlouList.addAll(productlist);
                    // Full pages are taken as a sign that more data exists: 10 items keeps load
                    // more active, while 7 items stops it.
                    isData = productlist.size() >= 10;
                    // Once the adapter exists, a notify is enough because it reads the same list;
                    // the height is then recomputed to fit the new row count.
                    if (mApdater2 != null) {
                        mApdater2.notifyDataSetChanged();
                        SetListHeight.setLvHeight(mList, mApdater2);
                    } else {
                        shows();
                    }
                    // The placeholder is created only once while the list stays empty, and
                    // clicking it fetches the current mPage again.
                    if ((myJianlouList == null || myJianlouList.size() == 0)) {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(PriceAllActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int pos) {
                                    getDate1();
                                }
                            });
                        }
                    } else {
                        //移除空数据提示
                        if (emptyView != null) {
                            // Nulling the field lets a later empty result build a new placeholder.
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    loadingAndRetryManager.showContent();
                } else {
                    // Any code of 500 clears the stored user info and opens LoginActivity. The
                    // server message is shown as a toast for every code other than 200, including
                    // 500.
                    if ((o.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(PriceAllActivity.this);
                        mIntent = new Intent(PriceAllActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(PriceAllActivity.this, o.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // Undoes the load-more increment so the next attempt asks for the same page. For
                // example, a failed request for page 3 sets mPage back to 2; page 1 stays at 1.
                if (mPage > 1) {
                    mPage--;
                }
                loadingAndRetryManager.showRetry();
            }
        }).post("https://api.bargain-shop.example/api/Bargain/productlist", W_RequestParams.PriceListIndex(UserInfoUtils.getId(this), mPage + "", UserInfoUtils.getUserToken(this)), true, false);
    }

    /**
     * Creates the adapter over myJianlouList with the row layout, attaches it to mList, and sizes
     * the list to its rows.
     */
    private void shows() {
        mApdater2 = new CommonAdapter<PriceIndexBean.DataBean.ProductlistBean>(this, myJianlouList, R.layout.item_doed_all_price) {
            @Override
            public void convert(ViewHolder holder, final PriceIndexBean.DataBean.ProductlistBean item, int position) {
                // The image is loaded only while the activity is not destroyed.
                if (!WHelperUtil.isDestroy(PriceAllActivity.this))
                    ImageLoad.loadImgDefault(PriceAllActivity.this, (ImageView) holder.getView(R.id.m_image), item.getGoods_image());
                holder.setText(R.id.m_name, item.getGoods_name());
                holder.setText(R.id.m_price, "原价：" + item.getGoods_money() + "元");
                // is_free equal to 1 selects the "free at zero" label; any other value selects the
                // "lowest price" label.
                if (item.getIs_free() == 1) {
                    holder.setText(R.id.m_is_free, "砍到0元免费拿");
                } else {
                    holder.setText(R.id.m_is_free, "砍到底价优惠拿");
                }

                // Only the dialog's right button (确定) calls canPrice with the item's id; the left
                // button does nothing.
                holder.getView(R.id.m_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DialogUtils(PriceAllActivity.this, "开启砍价", "确定要开启砍价？", "", "取消", "确定") {
                            @Override
                            public void doClickRight() {
                                canPrice(item.getId() + "");
                            }

                            @Override
                            public void doClickLeft() {
                            }
                        };
                    }
                });
                // Tapping the row opens MyWebActivity, titled with the product name, at the detail
                // URL built from the item id.
                holder.getView(R.id.m_grid_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(PriceAllActivity.this, MyWebActivity.class);
                        mIntent.putExtra("title", item.getGoods_name());
                        mIntent.putExtra("url", "http://bargain-shop.example/api/details/kj_goods?id=" + item.getId());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mList.setAdapter(mApdater2);
        SetListHeight.setLvHeight(mList, mApdater2);
    }

    /**
     * Posts the goods id with the user id and token to start a bargain; mLine is the view whose
     * loading and retry display this request uses.
     */
    private void canPrice(String goods_id) {
   AsyHttpClicenUtils.getNewInstance(mLine)
                .asyHttpClicenUtils(this, CanPriceBean.class, mLine,false,new IUpdateUI<CanPriceBean>() {
                    @Override
                    public void update(CanPriceBean o, LoadingAndRetryManager loadingAndRetryManager) {
                        String code = o.getCode();
                        // On code 200, the returned data is passed as "mId" to PriceDoingActivity.
                        if (code.equals("200")) {
                            mIntent = new Intent(PriceAllActivity.this, PriceDoingActivity.class);
                            mIntent.putExtra("mId", o.getData());
                            startActivity(mIntent);
                        } else {
                            // Handles codes the same way as getDate1: 500 clears the stored user
                            // info and opens login, and every non-200 message is toasted.
                            if ((o.getCode() + "").equals("500")) {
                                UserInfoUtils.clearAll(PriceAllActivity.this);
                                mIntent = new Intent(PriceAllActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(PriceAllActivity.this, o.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.bargain-shop.example/api/Bargain/bargainstart", W_RequestParams.PriceCan(UserInfoUtils.getId(this), goods_id, UserInfoUtils.getUserToken(this)), true, false);
    }


    @Override
    protected void setStatusBar() {
        // Applies the white status bar color with alpha 0.
        StatusBarUtil.setColorForSwipeBack(PriceAllActivity.this, mColor, 0);
    }

    /**
     * Also reached through the click listener that the view injector installs on m_return.
     */
    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }
}
