/*
 * Shows one tab of the signed-in user's orders, chosen by the "index" argument, and lets each row
 * start payment, cancellation, deletion, review, a voucher or a detail screen. The tab index is
 * mapped to a type code from "1" to "4", which getDate posts with the user id and token. A "200"
 * reply refills zixunList in place and drives one shared CommonAdapter, while code "500" clears
 * the stored user and opens LoginActivity. The list is reloaded when the view is created, on every
 * resume, on pull-to-refresh, from the empty view's click, and after each successful cancel or
 * delete.
 */
package com.dravotro.lvyou.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.home.activity.GenTuanDetailsActivity;
import com.dravotro.lvyou.home.activity.HotelDetailsActivity;
import com.dravotro.lvyou.home.activity.JingDetailsActivity;
import com.dravotro.lvyou.home.activity.PayActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.activity.AssessActivity;
import com.dravotro.lvyou.my.activity.LookPingActivity;
import com.dravotro.lvyou.my.activity.OrderDetailsActivity;
import com.dravotro.lvyou.my.bean.OrderBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends Fragment {
    /**
     * Tab position read from the "index" argument in onCreate. The values 0 to 3 select type "1"
     * to "4"; any other value leaves type at its last value.
     */
    private int mFragmentIndex;
    /**
     * Null until the first successful list reply, when showSeckill creates it. It outlives the
     * view, so onCreateView reattaches it to a recreated list instead of building a new one.
     */
    private CommonAdapter<OrderBean.DataBean> mApdater1;
    @InjectView(R.id.m_recy)
    SmoothListView mRecy;
    /**
     * Backing list of the adapter. Each successful load clears and refills this same instance
     * rather than replacing it, since the adapter was built over it.
     */
    private ArrayList<OrderBean.DataBean> zixunList = new ArrayList<>();
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int mPage = 1;
    private boolean isData = true;
    /**
     * Non-null only while an empty result is on screen. It is created on an empty reply and
     * removed and nulled once rows come back, so at most one is attached at a time.
     */
    private EmptyHeardView emptyView;
    /**
     * Shared by every navigation path in the fragment; each handler overwrites it just before
     * startActivity.
     */
    private Intent mIntent;
    /**
     * Type code for list requests. The default "1" is what an index outside 0 to 3 sends.
     */
    private String type = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be set before the fragment is created. Bundle.getInt returns 0 for a
        // missing "index" key, which selects type "1".
        mFragmentIndex = bundle.getInt("index");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Fills mRecy and refreshLayout. Every step below uses them, so injection has to come
        // first.
        ButterKnife.inject(this, view);
        // The adapter exists only after a successful load in an earlier view. If it exists it is
        // attached to the new list view; otherwise the list stays without an adapter until the
        // first reply.
        if (mApdater1 != null) {
            mRecy.setAdapter(mApdater1);
        }
        // Maps the index to a type: 0 gives "1", 1 gives "2", 2 gives "3" and 3 gives "4". For
        // example, index 2 posts type "3".
        if (mFragmentIndex == 0) {
            type = "1";
        } else if (mFragmentIndex == 1) {
            type = "2";
        } else if (mFragmentIndex == 2) {
            type = "3";
        } else if (mFragmentIndex == 3) {
            type = "4";
        }

        // Initial load for this tab. refresh() then installs the pull-down handler on the freshly
        // bound refreshLayout.
        getDate(type);
        refresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same index mapping as in onCreateView. Because it runs on every resume, the list is
        // fetched again after the user returns from any screen started here, such as PayActivity
        // or AssessActivity.
        if (mFragmentIndex == 0) {
            type = "1";
        } else if (mFragmentIndex == 1) {
            type = "2";
        } else if (mFragmentIndex == 2) {
            type = "3";
        } else if (mFragmentIndex == 3) {
            type = "4";
        }
        getDate(type);
    }

    private void refresh() {
        // Load-more is turned off, so only pull-down refresh triggers a reload.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mFragmentIndex == 0) {
                    type = "1";
                } else if (mFragmentIndex == 1) {
                    type = "2";
                } else if (mFragmentIndex == 2) {
                    type = "3";
                } else if (mFragmentIndex == 3) {
                    type = "4";
                }
                getDate(type);
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void getDate(String type) {
        // Posts the user id, token and this method's type parameter. The reply arrives in update,
        // and a failed request arrives in sendFail. Inside both callbacks, type means the
        // parameter, not the field, so the empty view's retry reuses the type this request was
        // made with.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), OrderBean.class, refreshLayout, false, new IUpdateUI<OrderBean>() {
            @Override
            public void update(OrderBean toJson, LoadingAndRetryManager manager) {
                // Drops the reply if the fragment is detached or onDestroyView has already reset
                // the view fields, since both the activity and mRecy are used below.
                if (getActivity() == null || mRecy == null) {
                    return;
                }
                // Only code "200" touches the list. Any other code toasts the server message and
                // leaves the rows as they were.
                if (toJson.getCode().equals("200")) {
                    // Refills the shared list in place. If the adapter already exists it is
                    // notified; otherwise this is the first success, and showSeckill builds the
                    // adapter over the new contents.
                    zixunList.clear();
                    List<OrderBean.DataBean> mRecyList = toJson.getData();
                    zixunList.addAll(mRecyList);
                    if (mApdater1 != null) {
                        mApdater1.notifyDataSetChanged();
                    } else {
                        showSeckill();
                    }
                    // An empty result attaches a single empty view to mRecy, and clicking it
                    // repeats this request. A later non-empty result removes it and clears the
                    // field, so the next empty reply can create a fresh one.
                    if (zixunList == null || zixunList.size() == 0) {
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(getActivity());
                            emptyView.fillView("1", mRecy);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int filterIndex) {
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
                    // The loading manager returns to content only on success. A request failure
                    // switches it to retry in sendFail.
                    manager.showContent();
                } else {
                    // Code "500" clears the stored user data and opens LoginActivity. The message
                    // is toasted for every non-200 code, including this one.
                    if (("" + toJson.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(getActivity());
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(getActivity(), toJson.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
                // A request failure shows the retry state instead of the content.
                manager.showRetry();
            }
        }).post("https://api.travel.example/api/order/order", W_RequestParams.messageSystemList(UserInfoUtils.getId(getActivity()), type, "", UserInfoUtils.getUserToken(getActivity())), true, false);
    }

    /**
     * Builds the one adapter over zixunList with the item_order_list row layout and installs it on
     * mRecy. It is reached only from the first successful load; later loads only notify it.
     */
    private void showSeckill() {

        mApdater1 = new CommonAdapter<OrderBean.DataBean>(getActivity(), zixunList, R.layout.item_order_list) {
            @Override
            public void convert(ViewHolder helper, OrderBean.DataBean item, int position) {
                // For a ticket order with ticket_count 2, m_text1 ends with the count 2 followed
                // by the ticket unit. A type other than 1, 2 or 3 leaves the icon and these three
                // lines unset.
                if (item.getType() == 1) {
                    helper.setImageResource(R.id.m_image, R.drawable.order_jing_icon);
                    helper.setText(R.id.m_price, "[景点门票]-" + item.getTitle());
                    helper.setText(R.id.m_text1, "出行日期：" + item.getTime() + "；数量：" + item.getTicket_count() + "张");
                    helper.setText(R.id.m_text2, "票类型：" + item.getTname());

                } else if (item.getType() == 2) {
                    helper.setImageResource(R.id.m_image, R.drawable.order_jiu_icon);
                    helper.setText(R.id.m_price, "[酒店预订]-" + item.getTitle());
                    helper.setText(R.id.m_text1, "有效日期：" + item.getTime());
                    helper.setText(R.id.m_text2, "房间类型：" + item.getRoom_name() + "；房间数：" + item.getRoom_amount() + "间");
                } else if (item.getType() == 3) {
                    helper.setImageResource(R.id.m_image, R.drawable.order_tuan_icon);
                    helper.setText(R.id.m_price, "[参加跟团]-" + item.getTitle());
                    helper.setText(R.id.m_text1, "出行日期：" + item.getTime());
                    helper.setText(R.id.m_text2, "参团人数：" + item.getGtour_number() + "人");
                }

                // Status 0, awaiting payment. Cancel is hidden when getIs_quxiao() is "0" and
                // shown for any other value; pay is always shown.
                if (item.getOrder_status() == 0) {//待付款
                    helper.setText(R.id.m_porder_status, "待付款");
                    helper.setTextColor(R.id.m_porder_status, 0xFFFFAD6D);
                    //操作按钮1
                    helper.setText(R.id.m_butto_1, "取消订单");
                    if (item.getIs_quxiao().equals("0")) {
                        helper.setVisibility(R.id.m_butto_1, View.GONE);
                    } else {
                        helper.setVisibility(R.id.m_butto_1, View.VISIBLE);
                    }
                    helper.setVisibility(R.id.m_butto_2, View.VISIBLE);
                    helper.getView(R.id.m_butto_1).setBackgroundResource(R.drawable.order_hui);
                    //操作按钮2
                    helper.setText(R.id.m_butto_2, "立即付款");
                    helper.setTextColor(R.id.m_butto_2, 0xFFFFAD6D);
                    helper.getView(R.id.m_butto_2).setBackgroundResource(R.drawable.order_oragen);

                    // The dialog's right-hand choice calls cancleOrder with the order id and type
                    // turned into strings; the left-hand choice does nothing.
                    helper.getView(R.id.m_butto_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DialogUtils(getActivity(), "取消订单", "是否取消订单", "", "否", "是") {
                                @Override
                                public void doClickRight() {
                                    cancleOrder("" + item.getOrder_id(), "" + item.getType());
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }
                    });
                    helper.getView(R.id.m_butto_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The pay screen's extras depend on the order type. "type" is the
                            // ticket name, the room name or empty for a group tour, and "size" is
                            // the ticket count, the room count or the group size. For example, a
                            // hotel order with room_amount 2 sends size "2". "aa" carries the
                            // order type itself.
                            mIntent = new Intent(getActivity(), PayActivity.class);
                            if (item.getType() == 1) {
                                mIntent.putExtra("type", "" + item.getTname());
                                mIntent.putExtra("size", "" + item.getTicket_count());
                            } else if (item.getType() == 2) {
                                mIntent.putExtra("type", "" + item.getRoom_name());
                                mIntent.putExtra("size", "" + item.getRoom_amount());
                            } else if (item.getType() == 3) {
                                mIntent.putExtra("size", "" + item.getGtour_number());
                                mIntent.putExtra("type", "");
                            }
                            mIntent.putExtra("name", item.getTitle());
                            mIntent.putExtra("time", item.getTime());
                            mIntent.putExtra("sn", "" + item.getOrder_sn());
                            mIntent.putExtra("aa", "" + item.getType());
                            mIntent.putExtra("price", "" + item.getOrder_price());
                            startActivity(mIntent);
                        }
                    });
                } else if (item.getOrder_status() == 1) {//待出行
                    // Status 1, awaiting travel. Cancel uses canOrder, which posts to a different
                    // endpoint than the unpaid-order cancel, and the second button opens the
                    // voucher.
                    helper.setText(R.id.m_porder_status, "待出行");
                    helper.setTextColor(R.id.m_porder_status, 0xFF1FE6B9);
                    //操作按钮1
                    helper.setText(R.id.m_butto_1, "取消预订");
                    helper.setVisibility(R.id.m_butto_1, View.VISIBLE);
                    helper.setVisibility(R.id.m_butto_2, View.VISIBLE);
                    helper.getView(R.id.m_butto_1).setBackgroundResource(R.drawable.order_hui);
                    //操作按钮2
                    helper.setText(R.id.m_butto_2, "查看凭证");
                    helper.getView(R.id.m_butto_2).setBackgroundResource(R.drawable.order_hui);

                    helper.getView(R.id.m_butto_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DialogUtils(getActivity(), "取消预订", "是否取消预订", "", "否", "是") {
                                @Override
                                public void doClickRight() {
                                    canOrder("" + item.getOrder_id(), "" + item.getType());
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }
                    });
                    helper.getView(R.id.m_butto_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The voucher screen receives the contact name, the phone number and
                            // the cancel code, each turned into a string.
                            mIntent = new Intent(getActivity(), LookPingActivity.class);
                            mIntent.putExtra("man", item.getLinkman() + "");
                            mIntent.putExtra("tel", "" + item.getTel());
                            mIntent.putExtra("code", "" + item.getCancel_code());
                            startActivity(mIntent);
                        }
                    });
                } else if (item.getOrder_status() == 2) {//交易关闭
                    // Status 2, closed. Both buttons show: delete after confirmation, and buy
                    // again.
                    helper.setText(R.id.m_porder_status, "交易关闭");
                    helper.setTextColor(R.id.m_porder_status, 0xFFFF5E5E);
                    //操作按钮1
                    helper.setVisibility(R.id.m_butto_1, View.VISIBLE);
                    helper.setVisibility(R.id.m_butto_2, View.VISIBLE);
                    helper.setTextColor(R.id.m_butto_1, 0xFF7A7A7A);
                    helper.setText(R.id.m_butto_1, "删除订单");
                    helper.getView(R.id.m_butto_1).setBackgroundResource(R.drawable.order_hui);
                    //操作按钮2
                    helper.setText(R.id.m_butto_2, "再次购买");
                    helper.setTextColor(R.id.m_butto_2, 0xFF7A7A7A);
                    helper.getView(R.id.m_butto_2).setBackgroundResource(R.drawable.order_hui);

                    helper.getView(R.id.m_butto_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DialogUtils(getActivity(), "删除订单", "是否删除订单", "", "否", "是") {
                                @Override
                                public void doClickRight() {
                                    delOrder("" + item.getOrder_id(), "" + item.getType());
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }
                    });
                    helper.getView(R.id.m_butto_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Buy again opens the detail screen for the order's type, passing
                            // getId rather than getOrder_id, but only while getIs_rest() is "0".
                            // Otherwise it toasts a message specific to that type. A type outside
                            // 1 to 3 does nothing.
                            if (item.getType() == 1) {
                                if (item.getIs_rest().equals("0")) {
                                    mIntent = new Intent(getActivity(), JingDetailsActivity.class);
                                    mIntent.putExtra("id", "" + item.getId());
                                    startActivity(mIntent);
                                } else {
                                    BaseActivity.toast(getActivity(), "该景点已下架");
                                }
                            } else if (item.getType() == 2) {
                                if (item.getIs_rest().equals("0")) {
                                    mIntent = new Intent(getActivity(), HotelDetailsActivity.class);
                                    mIntent.putExtra("id", "" + item.getId());
                                    startActivity(mIntent);
                                } else {
                                    BaseActivity.toast(getActivity(), "该酒店已休息");
                                }

                            } else if (item.getType() == 3) {
                                if (item.getIs_rest().equals("0")) {
                                    mIntent = new Intent(getActivity(), GenTuanDetailsActivity.class);
                                    mIntent.putExtra("id", "" + item.getId());
                                    startActivity(mIntent);
                                } else {
                                    BaseActivity.toast(getActivity(), "该商品已下架");
                                }
                            }
                        }
                    });
                } else if (item.getOrder_status() == 3) {//待评价
                    // Status 3, awaiting review. Only the second button shows, and it opens
                    // AssessActivity with the order id, the item id, the type and the title.
                    helper.setText(R.id.m_porder_status, "待评价");
                    helper.setTextColor(R.id.m_porder_status, 0xFF1FE6B9);
                    //操作按钮1
                    helper.setVisibility(R.id.m_butto_1, View.GONE);
                    helper.setVisibility(R.id.m_butto_2, View.VISIBLE);
                    helper.getView(R.id.m_butto_1).setBackgroundResource(R.drawable.order_hui);
                    //操作按钮2
                    helper.setText(R.id.m_butto_2, "去评价");
                    helper.setTextColor(R.id.m_butto_2, 0xFF1FE6B9);
                    helper.getView(R.id.m_butto_2).setBackgroundResource(R.drawable.order_green);
                    helper.getView(R.id.m_butto_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mIntent = new Intent(getActivity(), AssessActivity.class);
                            mIntent.putExtra("id", "" + item.getOrder_id());
                            mIntent.putExtra("mid", "" + item.getId());
                            mIntent.putExtra("type", "" + item.getType());
                            mIntent.putExtra("title", "" + item.getTitle());
                            startActivity(mIntent);
                        }
                    });
                } else if (item.getOrder_status() == 4) {//已完成
                    // Status 4, completed. The only visible button deletes the order after
                    // confirmation.
                    helper.setText(R.id.m_porder_status, "已完成");
                    helper.setTextColor(R.id.m_porder_status, 0xFF7A7A7A);
                    //操作按钮1
                    helper.setVisibility(R.id.m_butto_1, View.GONE);
                    helper.setVisibility(R.id.m_butto_2, View.VISIBLE);
                    helper.getView(R.id.m_butto_1).setBackgroundResource(R.drawable.order_hui);
                    //操作按钮2
                    helper.setText(R.id.m_butto_2, "删除订单");
                    helper.setTextColor(R.id.m_butto_2, 0xFF7A7A7A);
                    helper.getView(R.id.m_butto_2).setBackgroundResource(R.drawable.order_hui);

                    helper.getView(R.id.m_butto_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DialogUtils(getActivity(), "删除订单", "是否删除订单", "", "否", "是") {
                                @Override
                                public void doClickRight() {
                                    delOrder("" + item.getOrder_id(), "" + item.getType());
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }
                    });

                } else if (item.getOrder_status() == 5) {//已取消
                    // Status 5, cancelled. It gets the same buttons and handlers as status 2.
                    helper.setText(R.id.m_porder_status, "已取消");
                    helper.setTextColor(R.id.m_porder_status, 0xFF7A7A7A);
                    //操作按钮1
                    helper.setVisibility(R.id.m_butto_1, View.VISIBLE);
                    helper.setVisibility(R.id.m_butto_2, View.VISIBLE);
                    helper.setTextColor(R.id.m_butto_1, 0xFF7A7A7A);
                    helper.setText(R.id.m_butto_1, "删除订单");
                    helper.getView(R.id.m_butto_1).setBackgroundResource(R.drawable.order_hui);
                    //操作按钮2
                    helper.setText(R.id.m_butto_2, "再次购买");
                    helper.setTextColor(R.id.m_butto_2, 0xFF7A7A7A);
                    helper.getView(R.id.m_butto_2).setBackgroundResource(R.drawable.order_hui);

                    helper.getView(R.id.m_butto_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DialogUtils(getActivity(), "删除订单", "是否删除订单", "", "否", "是") {
                                @Override
                                public void doClickRight() {
                                    delOrder("" + item.getOrder_id(), "" + item.getType());
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }
                    });
                    helper.getView(R.id.m_butto_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item.getType() == 1) {
                                if (item.getIs_rest().equals("0")) {
                                    mIntent = new Intent(getActivity(), JingDetailsActivity.class);
                                    mIntent.putExtra("id", "" + item.getId());
                                    startActivity(mIntent);
                                } else {
                                    BaseActivity.toast(getActivity(), "该景点已下架");
                                }

                            } else if (item.getType() == 2) {
                                if (item.getIs_rest().equals("0")) {
                                    mIntent = new Intent(getActivity(), HotelDetailsActivity.class);
                                    mIntent.putExtra("id", "" + item.getId());
                                    startActivity(mIntent);
                                } else {
                                    BaseActivity.toast(getActivity(), "该酒店已休息");
                                }

                            } else if (item.getType() == 3) {
                                if (item.getIs_rest().equals("0")) {
                                    mIntent = new Intent(getActivity(), GenTuanDetailsActivity.class);
                                    mIntent.putExtra("id", "" + item.getId());
                                    startActivity(mIntent);
                                } else {
                                    BaseActivity.toast(getActivity(), "该商品已下架");
                                }
                            }
                        }
                    });

                } else if (item.getOrder_status() == 6) {//确认中
                    // Status 6, being confirmed. Only cancel is visible, and it uses canOrder.
                    // Button 2's text and colours are set, but the button stays hidden.
                    helper.setText(R.id.m_porder_status, "确认中");
                    helper.setTextColor(R.id.m_porder_status, 0xFF1FE6B9);
                    //操作按钮1
                    helper.setVisibility(R.id.m_butto_1, View.VISIBLE);
                    helper.setVisibility(R.id.m_butto_2, View.GONE);
                    helper.setTextColor(R.id.m_butto_1, 0xFF7A7A7A);
                    helper.setText(R.id.m_butto_1, "取消订单");
                    helper.getView(R.id.m_butto_1).setBackgroundResource(R.drawable.order_hui);
                    //操作按钮2
                    helper.setText(R.id.m_butto_2, "再次购买");
                    helper.setTextColor(R.id.m_butto_2, 0xFF7A7A7A);
                    helper.getView(R.id.m_butto_2).setBackgroundResource(R.drawable.order_hui);
                    helper.getView(R.id.m_butto_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DialogUtils(getActivity(), "取消订单", "是否取消订单", "", "否", "是") {
                                @Override
                                public void doClickRight() {
                                    canOrder("" + item.getOrder_id(), "" + item.getType());
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }
                    });

                } else if (item.getOrder_status() == 7) {//已过期
                    // Status 7, expired. Only delete is visible. A status outside 0 to 7 sets no
                    // label and no button state.
                    helper.setText(R.id.m_porder_status, "已过期");
                    helper.setTextColor(R.id.m_porder_status, 0xFFFF5E5E);
                    //操作按钮1
                    helper.setVisibility(R.id.m_butto_1, View.VISIBLE);
                    helper.setVisibility(R.id.m_butto_2, View.GONE);
                    helper.setTextColor(R.id.m_butto_1, 0xFF7A7A7A);
                    helper.setText(R.id.m_butto_1, "删除订单");
                    helper.getView(R.id.m_butto_1).setBackgroundResource(R.drawable.order_hui);
                    //操作按钮2
                    helper.setText(R.id.m_butto_2, "再次购买");
                    helper.setTextColor(R.id.m_butto_2, 0xFF7A7A7A);
                    helper.getView(R.id.m_butto_2).setBackgroundResource(R.drawable.order_hui);
                    helper.getView(R.id.m_butto_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DialogUtils(getActivity(), "删除订单", "是否删除订单", "", "否", "是") {
                                @Override
                                public void doClickRight() {
                                    delOrder("" + item.getOrder_id(), "" + item.getType());
                                }

                                @Override
                                public void doClickLeft() {

                                }
                            };
                        }
                    });
                }
                // Tapping m_jings opens the order details for any status, keyed by the order id
                // and the order type.
                helper.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIntent = new Intent(getActivity(), OrderDetailsActivity.class);
                        mIntent.putExtra("id", "" + item.getOrder_id());
                        mIntent.putExtra("type", "" + item.getType());
                        startActivity(mIntent);
                    }
                });
                // Price is shown with a yuan sign prefixed to getOrder_price as the server returns
                // it.
                helper.setText(R.id.m_order_price, "¥" + item.getOrder_price());
            }
        };
        mRecy.setAdapter(mApdater1);
    }

    //取消订单
    private void cancleOrder(String id, String type) {
        Log.e("123","123");
        // Cancels an unpaid order. It posts the user id and token with the order id and order
        // type, and the reply is handled the same way as in canOrder and delOrder.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), BaseBean.class, refreshLayout, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean toJson, LoadingAndRetryManager manager) {
                if (toJson.getCode().equals("200")) {
                    BaseActivity.toast(getActivity(), toJson.getMsg());
                    // OrderFragment.this.type is the tab's type. Here the bare name would be the
                    // order-type parameter, so the current tab would be reloaded with the wrong
                    // code.
                    getDate(OrderFragment.this.type);
                } else {
                    // Code "500" clears the stored user data and sends the user to login; the
                    // message is toasted in every non-200 case.
                    if (("" + toJson.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(getActivity());
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(getActivity(), toJson.getMsg());
                }
            }

            // A failed request changes nothing on screen, and the list is not reloaded.
            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {

            }
        }).post("https://api.travel.example/api/order/d_cancel", W_RequestParams.canOrder(UserInfoUtils.getId(getActivity()), UserInfoUtils.getUserToken(getActivity()), id, type), false);
    }

    /*
    取消预订
     */
    private void canOrder(String id, String type) {
        // Cancels a booking for statuses 1 and 6. It posts the same parameter set as cancleOrder
        // to a different endpoint, then reloads the current tab on "200".
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), BaseBean.class, refreshLayout, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean toJson, LoadingAndRetryManager manager) {
                if (toJson.getCode().equals("200")) {
                    BaseActivity.toast(getActivity(), toJson.getMsg());
                    // Reloads with the tab's type, not this method's order-type parameter.
                    getDate(OrderFragment.this.type);
                } else {
                    if (("" + toJson.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(getActivity());
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(getActivity(), toJson.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {

            }
        }).post("https://api.travel.example/api/Order/cancelOrder", W_RequestParams.canOrder(UserInfoUtils.getId(getActivity()), UserInfoUtils.getUserToken(getActivity()), id, type), false);

    }

    //删除订单

    private void delOrder(String id, String type) {
        // Deletes an order for statuses 2, 4, 5 and 7. It uses the same parameter set and reply
        // handling as the cancel calls and reloads the tab on success.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(), BaseBean.class, refreshLayout, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean toJson, LoadingAndRetryManager manager) {
                if (toJson.getCode().equals("200")) {
                    BaseActivity.toast(getActivity(), toJson.getMsg());
                    getDate(OrderFragment.this.type);
                } else {
                    if (("" + toJson.getCode()).equals("500")) {
                        UserInfoUtils.clearAll(getActivity());
                        mIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(getActivity(), toJson.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {

            }
        }).post("https://api.travel.example/api/order/del_order", W_RequestParams.canOrder(UserInfoUtils.getId(getActivity()), UserInfoUtils.getUserToken(getActivity()), id, type), false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRecy and refreshLayout through the generated injector. A list reply that arrives
        // afterwards sees mRecy as null and returns early.
        ButterKnife.reset(this);
    }
}
