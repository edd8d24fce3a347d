/*
 * Lists a signed-in user's purchased goods or coupons in one of two tab modes, chosen by the
 * "index" argument, and fetches pages from a server with pull-to-refresh and load-more.
 * onCreateView binds the views, sends the first request and installs the refresh listeners. Each
 * request posts the mode, user id, token and mPage. The response callback appends to zixunList and
 * then either notifies the existing adapter or builds one through showSeckill. mPage and isData
 * are shared state: refresh resets mPage to 1 so the next response replaces the list, and
 * load-more advances the page only after a full page.
 */
package com.dravotro.lvyou.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.JianBuyIndexBean;
import com.dravotro.lvyou.my.bean.MessagePingBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHearTextdView;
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

public class JianBuyFragment extends Fragment {
    /**
     * Tab mode: 0 selects the goods layout and request type "0", and 1 selects the coupon layout
     * and request type "1". Any other value sends no request at all.
     */
    private int mFragmentIndex;
    private Intent mIntent;

    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.m_recy)
    SmoothListView mRecy;

    private CommonAdapter<JianBuyIndexBean.DataBean> mApdater1;
    private CommonAdapter<MessagePingBean.DataBean> mApdater2;

    /**
     * The single backing list for every adapter instance; it is changed in place so that
     * notifyDataSetChanged sees the new rows.
     */
    private ArrayList<JianBuyIndexBean.DataBean> zixunList = new ArrayList<>();
    private ArrayList<MessagePingBean.DataBean> pingList = new ArrayList<>();
    private EmptyHeardView emptyView;
    private EmptyHearTextdView emptyTextView;

    /**
     * 1-based page number sent with each request. Refresh sets it to 1 and load-more increments
     * it.
     */
    private int mPage = 1;
    /**
     * Becomes false once a page returns fewer than 10 items, which stops load-more from advancing
     * mPage.
     */
    private boolean isData = true;
    private String type = "1";
    private String ping = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentIndex = getArguments().getInt("index");
    }

    private void refresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting mPage before the request makes the response handler clear zixunList,
                // so refreshed data replaces the list instead of extending it.
                mPage = 1;
                if (mFragmentIndex == 0) {
                    getDate("0");
                } else if (mFragmentIndex == 1) {
                    getDate("1");
                }
                // finishRefresh(1000) closes the indicator after a fixed delay, however long the
                // request takes.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a short page, load-more only closes its indicator and sends no request.
                // For example, pages of 10, 10 and then 4 items leave mPage at 3 and isData false,
                // so later pulls do nothing until a refresh brings a full page.
                if (isData) {
                    mPage = mPage + 1;
                    if (mFragmentIndex == 0) {
                        getDate("0");
                    } else if (mFragmentIndex == 1) {
                        getDate("1");
                    }
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jian_buy, container, false);

        ButterKnife.inject(this, view);
        // Reattaches the kept adapter when the view is recreated, because the new ListView has no
        // adapter; zixunList still holds the earlier rows.
        if (mApdater1 != null) {
            mRecy.setAdapter(mApdater1);
        }

        if (mFragmentIndex == 0) {
            getDate("0");
        } else if (mFragmentIndex == 1) {
            getDate("1");

            // Only coupon mode adds a text empty view. The null check creates it once per fragment
            // instance, so later view recreations do not attach another one.
            if (emptyTextView == null) {
                emptyTextView = new EmptyHearTextdView(getActivity());
                emptyTextView.fillView("1", mRecy);
            }
        }

        // Listeners are installed after binding because refresh() uses refreshLayout.
        refresh();

        return view;
    }

    private void getDate(String type) {
        // Builds the client around refreshLayout and posts the mode, user id, token and page as
        // text. The callback below receives either the parsed JianBuyIndexBean or an exception
        // type.
        AsyHttpClicenUtils.getNewInstance(refreshLayout)
                .asyHttpClicenUtils(getActivity(), JianBuyIndexBean.class,refreshLayout,false, new IUpdateUI<JianBuyIndexBean>() {
                    @Override
                    public void update(JianBuyIndexBean indexBean, LoadingAndRetryManager manager) {
                        // The success code is compared as a string, so getCode() must be non-null
                        // here.
                        if (indexBean.getCode().equals("200")) {
                            if (mPage == 1) {
                                zixunList.clear();
                            }

                            List<JianBuyIndexBean.DataBean> zixunlist = indexBean.getData();
                            zixunList.addAll(zixunlist);
                            // A page size of 10 is assumed. For example, 7 items set isData to
                            // false, while exactly 10 keep load-more enabled.
                            if (zixunlist.size() < 10) {
                                isData = false;
                            } else {
                                isData = true;
                            }
                            // The first successful response creates the adapter through
                            // showSeckill. Later responses only notify it, because it wraps the
                            // same zixunList.
                            if (mApdater1 != null) {
                                mApdater1.notifyDataSetChanged();
                            } else {
                                showSeckill();
                            }

                            // An empty result shows a tappable empty view once, and its click
                            // sends the request again with the field type. Non-empty data removes
                            // that view and drops the reference so it can be created again later.
                            if (zixunList == null || zixunList.size() == 0) {
                                if (emptyView == null) {
                                    emptyView = new EmptyHeardView(getActivity());
                                    emptyView.fillView("1", mRecy);
                                    emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                        @Override
                                        public void onFilterClick(int autoscroll_id) {
                                            getDate(type);
                                        }
                                    });
                                }
                            } else {
                                if (emptyView != null) {
                                    emptyView.removeEmpty();
                                    emptyView = null;
                                }
                            }

                            // The loading manager switches to content only on success; a non-200
                            // code leaves its state as it was.
                            manager.showContent();

                        } else {
                            // Code 500 clears stored user info through UserInfoUtils.clearAll and
                            // opens LoginActivity. The server message is still shown afterwards.
                            if ((indexBean.getCode()+"").equals("500")) {
                                UserInfoUtils.clearAll(getActivity());
                                mIntent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(getActivity(), indexBean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
                        // Failures show the retry state without touching the list or mPage, so
                        // mPage stays advanced after a failed load-more.
                        manager.showRetry();

                    }
                })
                .post("https://api.travel-app.example//api/Jlou/yijian", W_RequestParams.PriceYiJian(type, UserInfoUtils.getId(getActivity()), UserInfoUtils.getUserToken(getActivity()), mPage + ""), true, false);
    }

    /**
     * Picks the row layout by mode. Index 0 shows goods with an image, a kind label, the issue
     * number and shipping state; any other index shows coupons with name, code and expiry. Both
     * adapters wrap zixunList.
     */
    private void showSeckill() {
        if (mFragmentIndex == 0) {
            mApdater1 = new CommonAdapter<JianBuyIndexBean.DataBean>(getActivity(), zixunList, R.layout.item_jian_buy_list) {
                @Override
                public void convert(ViewHolder viewHolder, final JianBuyIndexBean.DataBean dataBean, int i) {
                    RequestOptions options = new RequestOptions()
                            .optionalCenterCrop()
                            .placeholder(R.drawable.shop_list)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(getActivity())
                            .load(dataBean.getShop_img())
                            .apply(options)
                            .into((ImageView) viewHolder.getView(R.id.m_shop));

                    // getIs_common() of 0 selects the first label and background and detail
                    // type=2; any other value selects the second label and background and type=1.
                    if (dataBean.getIs_common() == 0) {
                        viewHolder.getView(R.id.m_type).setBackgroundResource(R.drawable.button_yellow_type);
                        viewHolder.setText(R.id.m_type, "特别商品");
                    } else {
                        viewHolder.getView(R.id.m_type).setBackgroundResource(R.drawable.button_bule_type);
                        viewHolder.setText(R.id.m_type, "普通商品");
                    }

                    viewHolder.setText(R.id.m_name, dataBean.getShop_name());

                    viewHolder.setText(R.id.m_shop_qi, "商品期号：" + dataBean.getDate() + "期");

                    // Items with is_send of 0 show a status text instead of dk_code, in a
                    // different text color.
                    if (dataBean.getIs_send() == 0) {
                        viewHolder.setText(R.id.m_shop_price, "未发货");
                        viewHolder.setTextColor(R.id.m_shop_price, 0xFFFA6A6A);
                    } else {
                        viewHolder.setText(R.id.m_shop_price, dataBean.getDk_code());
                        viewHolder.setTextColor(R.id.m_shop_price, 0xFF7A7A7A);
                    }

                    // A new listener is set on every bind, because rows are reused and each
                    // listener must capture the current dataBean.
                    viewHolder.getView(R.id.m_look).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mIntent is shared fragment state. Each click overwrites it before
                            // starting MyWebActivity with a title and a detail URL built from the
                            // item id.
                            mIntent = new Intent(getActivity(), MyWebActivity.class);
                            mIntent.putExtra("title", "商品详情");
                            if (dataBean.getIs_common() == 0) {  //特别商品
                                mIntent.putExtra("url", "http://www.travel-app.example/api/details/goods?id=" + dataBean.getId() + "&type=2");
                            } else {
                                mIntent.putExtra("url", "http://www.travel-app.example/api/details/goods?id=" + dataBean.getId() + "&type=1");
                            }
                            startActivity(mIntent);
                        }
                    });

                }
            };
            mRecy.setAdapter(mApdater1);
        } else {
            mApdater1 = new CommonAdapter<JianBuyIndexBean.DataBean>(getActivity(), zixunList, R.layout.item_jian_quan_list) {
                @Override
                public void convert(ViewHolder viewHolder, final JianBuyIndexBean.DataBean dataBean, int i) {

                    viewHolder.setText(R.id.m_name, dataBean.getShop_name());


                    viewHolder.setText(R.id.m_quan_num, dataBean.getCancel_code());

                    viewHolder.setText(R.id.m_time, "有效期至" + dataBean.getReal_date());

                    viewHolder.getView(R.id.m_look).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mIntent = new Intent(getActivity(), MyWebActivity.class);
                            mIntent.putExtra("title", "商品详情");
                            // Coupons open the detail page with type=1 whatever their is_common
                            // value.
                            mIntent.putExtra("url", "http://www.travel-app.example/api/details/goods?id=" + dataBean.getId() + "&type=1");
                            startActivity(mIntent);
                        }
                    });

                }
            };
            mRecy.setAdapter(mApdater1);
        }
    }
}
