/*
 * Shows one travel order loaded from the server and offers the actions its current status allows.
 * onCreate leads to initView, which reads the order id and product type from the starting intent
 * and calls getDetailsDate. That request's callback fills the text views and, according to
 * order_status, colours the header, labels the two bottom buttons and attaches their listeners.
 * Those listeners either open another screen or, after a confirmation dialog, call cancleOrder,
 * canOrder or delOrder, which post to the server and then reload the details or close the screen.
 * The fields id, type, mid and isRest carry request inputs and response values between these
 * callbacks and the click handler.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.home.activity.GenTuanDetailsActivity;
import com.dravotro.lvyou.home.activity.HotelDetailsActivity;
import com.dravotro.lvyou.home.activity.JingDetailsActivity;
import com.dravotro.lvyou.home.activity.PayActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.OrderDetailsBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.DialogUtils;

@AhView(R.layout.activity_order_details)
public class OrderDetailsActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_bg)
    LinearLayout mBg;
    @InjectView(R.id.m_status)
    TextView mStatus;
    @InjectView(R.id.m_zidong)
    TextView mZidong;
    @InjectView(R.id.m_price)
    TextView mPrice;
    @InjectView(R.id.m_mingxi)
    TextView mMingxi;
    @InjectView(R.id.m_tousu)
    TextView mTousu;
    @InjectView(R.id.m_details_title)
    TextView mDetailsTitle;
    @InjectView(R.id.m_shop)
    LinearLayout mShop;
    @InjectView(R.id.m_time)
    TextView mTime;
    @InjectView(R.id.m_size)
    TextView mSize;
    @InjectView(R.id.m_type)
    TextView mType;
    @InjectView(R.id.m_time_start)
    TextView mTimeStart;
    @InjectView(R.id.m_time_end)
    TextView mTimeEnd;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_phone)
    TextView mPhone;
    @InjectView(R.id.m_scroll)
    ScrollView mScroll;
    @InjectView(R.id.m_butto_1)
    TextView mButto1;
    @InjectView(R.id.m_butto_2)
    TextView mButto2;
    @InjectView(R.id.m_line)
    View mLine;


    /**
     * Colour passed to the status-bar helper. As an int colour, -1 has every bit set.
     */
    private int mColor = -1;
    /**
     * Order id sent with the details request. It starts as "", and initView replaces it with
     * whatever the starting intent holds.
     */
    private String id = "";

    /**
     * Product kind, compared as text. "1" and "2" choose the ticket and hotel labels and detail
     * screens, and "3" chooses the third detail screen. The value is also sent to the server and
     * passed to follow-up screens.
     */
    private String type = "";
    /**
     * One Intent field serves every navigation. Each use builds a new Intent before adding extras,
     * so no extra carries over from one screen to the next.
     */
    private Intent mIntent;

    /**
     * Product id from the last details response, kept so the shop-row click can open the product
     * page. It stays "" until a response arrives.
     */
    private String mid = "";
    /**
     * Availability flag from the last response. Only "0" lets navigation to the product page go
     * ahead; any other value, including the starting "", shows a toast instead.
     */
    private String isRest = "";

    /**
     * Sets the light status-bar mode, then initView reads the intent and starts loading. Nothing
     * is restored from savedInstanceState, so a recreated screen requests the order again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();

    }

    /**
     * Posts to order_details with the user id and token from UserInfoUtils plus the id and type
     * fields; here `this` is the activity, because the post arguments sit outside the anonymous
     * class. The result arrives in update. sendFail is empty, so a transport failure leaves the
     * views as they were. The method runs again after a successful cancel, and the status branch
     * is then applied again to the same views.
     */
    private void getDetailsDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, OrderDetailsBean.class, mLine, false, new IUpdateUI<OrderDetailsBean>() {
            @Override
            public void update(final OrderDetailsBean allData, LoadingAndRetryManager manager) {
                // Only code "200" fills the screen; any other code goes to the error branch.
                if (allData.getCode().equals("200")) {

                    // isRest and mid are written to fields rather than locals because the shop-row
                    // case in onClick reads them later, outside this callback.
                    isRest = allData.getData().getIs_rest();

                    // Appending "" turns whatever getId returns into its string form. This is the
                    // product id, not the order_id that the cancel and delete calls send.
                    mid = allData.getData().getId() + "";
                    mPrice.setText("付费金额：" + "￥" + allData.getData().getOrder_price());
                    mDetailsTitle.setText("商品名称：" + allData.getData().getTitle());
                    // Labels depend on type. "1" shows travel date, ticket count with 张 and ticket
                    // type. "2" shows validity date, room count and room type. Any other value,
                    // "3" included, shows group date and head count and hides mType. For example,
                    // type "2" with number 2 gives "房间数：2".
                    if (type.equals("1")) {
                        mTime.setText("出行日期：" + allData.getData().getTime());
                        mSize.setText("数量：" + allData.getData().getNumber() + "张");
                        mType.setText("票类型：" + allData.getData().getTname());
                    } else if (type.equals("2")) {
                        mTime.setText("有效日期：" + allData.getData().getTime());
                        mSize.setText("房间数：" + allData.getData().getNumber());
                        mType.setText("房间类型：" + allData.getData().getRoom_name());

                    } else {
                        mTime.setText("开团日期：" + allData.getData().getTime());
                        mSize.setText("参团人数：" + allData.getData().getNumber());
                        mType.setVisibility(View.GONE);
                    }
                    mTimeStart.setText("生成时间：" + allData.getData().getCreate_time());
                    mTimeEnd.setText("订单编号：" + allData.getData().getOrder_sn());
                    mName.setText("联系人姓名：" + allData.getData().getLinkman());
                    mPhone.setText("联系人手机号：" + allData.getData().getTel());

                    // The branches below set the header colour, status text, button labels,
                    // backgrounds and listeners. Each branch sets visibility only for the views it
                    // names, and other views keep their current state, including a state left by
                    // an earlier response when the details reload after a cancel. A status outside
                    // 0 to 7 changes none of these views.
                    if (allData.getData().getOrder_status() == 0) {
                        mBg.setBackgroundColor(0xffffad6d);
                        mStatus.setText("待付款");
                        mButto1.setText("取消订单");
                        // Status 0 (awaiting payment): the cancel button gets a label and a
                        // listener but is hidden, so only the pay button shows.
                        mButto1.setVisibility(View.GONE);
                        mButto2.setText("立即付款");
                        mButto2.setBackgroundResource(R.drawable.order_oragen);
                        mButto1.setBackgroundResource(R.drawable.order_hui);
                        mButto2.setTextColor(0xffffad6d);
                        // The dialog is created with a title, a message, an empty third text and
                        // left and right labels. The left choice does nothing, and only the right
                        // choice sends the request. allData is final so these nested classes can
                        // read the order id when the click happens.
                        mButto1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                new DialogUtils(OrderDetailsActivity.this, "取消订单", "是否取消订单", "", "取消", "确定") {
                                    @Override
                                    public void doClickLeft() {
                                    }

                                    @Override
                                    public void doClickRight() {
                                        // Status 0 cancels through cancleOrder and the d_cancel
                                        // endpoint, while statuses 1 and 6 use canOrder.
                                        cancleOrder(allData.getData().getOrder_id() + "", type);
                                    }
                                };


                            }
                        });
                        mButto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the order to PayActivity as extras. "type" holds the
                                // ticket or room name for types "1" and "2", holds "" for "3", and
                                // is left out for any other type. "aa" carries the raw type and
                                // "sn" the order number.
                                mIntent = new Intent(OrderDetailsActivity.this, PayActivity.class);
                                if (type.equals("1")) {
                                    mIntent.putExtra("type", allData.getData().getTname() + "");
                                } else if (type.equals("2")) {
                                    mIntent.putExtra("type", allData.getData().getRoom_name() + "");
                                } else if (type.equals("3")) {
                                    mIntent.putExtra("type", "");
                                }
                                mIntent.putExtra("size", allData.getData().getNumber() + "");
                                // name and time are passed as the getters return them, without the
                                // "" conversion used for the other extras.
                                mIntent.putExtra("name", allData.getData().getTitle());
                                mIntent.putExtra("time", allData.getData().getTime());
                                mIntent.putExtra("sn", allData.getData().getOrder_sn() + "");
                                mIntent.putExtra("aa", type);
                                mIntent.putExtra("price", allData.getData().getOrder_price() + "");
                                startActivity(mIntent);

                            }
                        });
                    } else if (allData.getData().getOrder_status() == 1) {
                        // Status 1 (awaiting travel): both buttons act. One cancels the
                        // reservation through canOrder after confirmation; the other opens
                        // LookPingActivity.
                        mBg.setBackgroundColor(0xff1fe6b9);
                        mStatus.setText("待出行");
                        mButto1.setText("取消预订");
                        mButto2.setText("查看凭证");
                        mButto2.setBackgroundResource(R.drawable.order_green);
                        mButto1.setBackgroundResource(R.drawable.order_hui);
                        mButto2.setTextColor(0xff1fe6b9);
                        mButto1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new DialogUtils(OrderDetailsActivity.this, "取消预订", "是否取消预订", "", "取消", "确定") {
                                    @Override
                                    public void doClickLeft() {
                                    }

                                    @Override
                                    public void doClickRight() {
                                        canOrder(allData.getData().getOrder_id() + "", type);
                                    }
                                };

                            }
                        });
                        mButto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mIntent = new Intent(OrderDetailsActivity.this, LookPingActivity.class);
                                // LookPingActivity receives the cancel code, phone and contact
                                // name, each with "" appended so every extra is a String whatever
                                // the getter returns.
                                mIntent.putExtra("code", allData.getData().getCancel_code() + "");
                                mIntent.putExtra("tel", allData.getData().getTel() + "");
                                mIntent.putExtra("man", allData.getData().getLinkman() + "");
                                startActivity(mIntent);

                            }
                        });

                    } else if (allData.getData().getOrder_status() == 2) {
                        // Status 2 (closed): one button deletes after confirmation, and the other
                        // buys again by reopening the product page.
                        mBg.setBackgroundColor(0xffadadad);
                        mStatus.setText("交易关闭");
                        mButto1.setText("删除订单");
                        mButto2.setText("再次购买");
                        mButto2.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new DialogUtils(OrderDetailsActivity.this, "删除订单", "是否删除订单", "", "否", "是") {
                                    @Override
                                    public void doClickLeft() {
                                    }

                                    @Override
                                    public void doClickRight() {
                                        delOrder(allData.getData().getOrder_id() + "", type);
                                    }
                                };

                            }
                        });
                        mButto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Buy-again picks the detail screen by type and passes the product
                                // id, but only when isRest is "0"; otherwise a toast says the item
                                // is unavailable. A type other than "1", "2" or "3" does nothing.
                                // The same block is attached again for statuses 5, 6 and 7.
                                if (type.equals("1")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, JingDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该景点已下架");
                                    }
                                } else if (type.equals("2")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, HotelDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该酒店已休息");
                                    }
                                } else if (type.equals("3")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, GenTuanDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该商品已下架");
                                    }
                                }

                            }
                        });

                    } else if (allData.getData().getOrder_status() == 3) {
                        // Status 3 (awaiting review): the delete button is hidden, the complaint
                        // text is shown and opens RequestActivity, and the second button opens
                        // AssessActivity.
                        mBg.setBackgroundColor(0xff1fe6b9);
                        mStatus.setText("待评价");
                        mButto1.setText("删除订单");
                        mButto1.setVisibility(View.GONE);
                        mButto2.setText("去评价");
                        mTousu.setVisibility(View.VISIBLE);
                        mTousu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mIntent = new Intent(OrderDetailsActivity.this, RequestActivity.class);
                                mIntent.putExtra("mid", allData.getData().getId() + "");
                                mIntent.putExtra("order_sn", allData.getData().getOrder_sn() + "");
                                mIntent.putExtra("type", type);
                                mIntent.putExtra("title", allData.getData().getTitle() + "");
                                startActivity(mIntent);
                            }
                        });
                        mButto2.setTextColor(0xff1fe6b9);
                        mButto2.setBackgroundResource(R.drawable.order_green);
                        mButto1.setBackgroundResource(R.drawable.order_hui);
                        mButto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // AssessActivity gets both the order id as "id" and the product id
                                // as "mid". The complaint screen gets the product id and the order
                                // number instead.
                                mIntent = new Intent(OrderDetailsActivity.this, AssessActivity.class);
                                mIntent.putExtra("id", allData.getData().getOrder_id() + "");
                                mIntent.putExtra("mid", allData.getData().getId() + "");
                                mIntent.putExtra("type", type);
                                mIntent.putExtra("title", allData.getData().getTitle() + "");
                                startActivity(mIntent);

                            }
                        });

                    } else if (allData.getData().getOrder_status() == 4) {
                        // Status 4 (completed): the first button is hidden, and the second,
                        // relabelled 删除订单, deletes the order after confirmation.
                        mBg.setBackgroundColor(0xffadadad);
                        mStatus.setText("已完成");
                        mButto1.setText("删除订单");
                        mButto1.setVisibility(View.GONE);
                        mButto2.setText("删除订单");
                        mButto2.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setBackgroundResource(R.drawable.order_hui);
                        mButto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                new DialogUtils(OrderDetailsActivity.this, "删除订单", "是否删除订单", "", "否", "是") {
                                    @Override
                                    public void doClickLeft() {
                                    }

                                    @Override
                                    public void doClickRight() {
                                        delOrder(allData.getData().getOrder_id() + "", type);
                                    }
                                };

                            }
                        });

                        // A complaint is possible only in statuses 3 and 4. Both statuses set
                        // the listener.
                        mTousu.setVisibility(View.VISIBLE);
                        mTousu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                mIntent = new Intent(OrderDetailsActivity.this, RequestActivity.class);
                                mIntent.putExtra("mid", allData.getData().getId() + "");
                                mIntent.putExtra("order_sn", allData.getData().getOrder_sn() + "");
                                mIntent.putExtra("type", type);
                                mIntent.putExtra("title", allData.getData().getTitle() + "");
                                startActivity(mIntent);

                            }
                        });

                    } else if (allData.getData().getOrder_status() == 5) {
                        // Status 5 (cancelled): mButto2 is set visible explicitly, which undoes
                        // the GONE that statuses 6 and 7 apply if the same screen moves here on a
                        // reload.
                        mBg.setBackgroundColor(0xffadadad);
                        mStatus.setText("已取消");
                        mButto1.setText("删除订单");
                        mButto2.setText("再次购买");
                        mButto2.setVisibility(View.VISIBLE);
                        mButto2.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new DialogUtils(OrderDetailsActivity.this, "删除订单", "是否删除订单", "", "否", "是") {
                                    @Override
                                    public void doClickLeft() {
                                    }

                                    @Override
                                    public void doClickRight() {
                                        delOrder(allData.getData().getOrder_id() + "", type);
                                    }
                                };

                            }
                        });
                        mButto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (type.equals("1")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, JingDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该景点已下架");
                                    }
                                } else if (type.equals("2")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, HotelDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该酒店已休息");
                                    }
                                } else if (type.equals("3")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, GenTuanDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该商品已下架");
                                    }
                                }

                            }
                        });
                    } else if (allData.getData().getOrder_status() == 6) {
                        // Status 6 (confirming): only the first button shows, and it cancels
                        // through canOrder. mButto2 gets a buy-again listener but stays hidden.
                        mBg.setBackgroundColor(0xff1fe6b9);
                        mStatus.setText("确认中");
                        mButto1.setText("取消订单");
                        mButto2.setText("再次购买");
                        mButto2.setVisibility(View.GONE);
                        mButto2.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                new DialogUtils(OrderDetailsActivity.this, "取消订单", "是否取消订单", "", "否", "是") {
                                    @Override
                                    public void doClickLeft() {
                                    }

                                    @Override
                                    public void doClickRight() {
                                        canOrder(allData.getData().getOrder_id() + "", type);
                                    }
                                };

                            }
                        });
                        mButto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (type.equals("1")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, JingDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该景点已下架");
                                    }
                                } else if (type.equals("2")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, HotelDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该酒店已休息");
                                    }
                                } else if (type.equals("3")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, GenTuanDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该商品已下架");
                                    }
                                }

                            }
                        });
                    } else if (allData.getData().getOrder_status() == 7) {
                        // Status 7 (expired): only the delete button shows; the hidden mButto2
                        // still gets the buy-again listener.
                        mBg.setBackgroundColor(0xffadadad);
                        mStatus.setText("已过期");
                        mButto1.setText("删除订单");
                        mButto2.setText("再次购买");
                        mButto2.setVisibility(View.GONE);
                        mButto2.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setBackgroundResource(R.drawable.order_hui);
                        mButto1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new DialogUtils(OrderDetailsActivity.this, "删除订单", "是否删除订单", "", "否", "是") {
                                    @Override
                                    public void doClickLeft() {
                                    }

                                    @Override
                                    public void doClickRight() {
                                        delOrder(allData.getData().getOrder_id() + "", type);

                                    }
                                };

                            }
                        });
                        mButto2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (type.equals("1")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, JingDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该景点已下架");
                                    }
                                } else if (type.equals("2")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, HotelDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该酒店已休息");
                                    }
                                } else if (type.equals("3")) {
                                    if (isRest.equals("0")) {
                                        mIntent = new Intent(OrderDetailsActivity.this, GenTuanDetailsActivity.class);
                                        mIntent.putExtra("id", allData.getData().getId() + "");
                                        startActivity(mIntent);
                                    } else {
                                        toast(OrderDetailsActivity.this, "该商品已下架");
                                    }
                                }

                            }
                        });
                    }


                } else {
                    // Code "500" is handled as a lost login: stored user data is cleared and
                    // LoginActivity is opened. This screen stays open, and the server's message is
                    // shown for every non-200 code.
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(OrderDetailsActivity.this);
                        mIntent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(OrderDetailsActivity.this, allData.getMsg());

                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {

            }
        }).post("https://api.lvyou.example/api/order/order_details", W_RequestParams.canOrder(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), id, type), false);
    }

    /**
     * Reads the request inputs from the starting intent and starts the first load. The intent must
     * carry "id" and "type" as string extras, because getStringExtra returns null otherwise and
     * type is later compared with equals.
     */
    private void initView() {

        title.setText("订单详情");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        getDetailsDate();


    }

    /**
     * Overrides the base class's status-bar step so StatusBarUtil colours the bar with mColor and
     * an alpha of 0.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(OrderDetailsActivity.this, mColor, 0);
    }

    /**
     * Handles the three clicks passed on by the injector. m_return closes the screen. m_shop opens
     * the product page the same way buy-again does, but uses the mid field instead of the response
     * object.
     */
    @OnClick({R.id.m_return, R.id.m_mingxi, R.id.m_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_mingxi:

                break;
            case R.id.m_shop:
                // mid and isRest come from the last response. Before it arrives both are "", so a
                // tap shows the unavailable toast for types "1" to "3" and does nothing for other
                // types.
                if (type.equals("1")) {
                    if (isRest.equals("0")) {
                        mIntent = new Intent(OrderDetailsActivity.this, JingDetailsActivity.class);
                        mIntent.putExtra("id", mid);
                        startActivity(mIntent);
                    } else {
                        toast(OrderDetailsActivity.this, "该景点已下架");
                    }
                } else if (type.equals("2")) {
                    if (isRest.equals("0")) {
                        mIntent = new Intent(OrderDetailsActivity.this, HotelDetailsActivity.class);
                        mIntent.putExtra("id", mid);
                        startActivity(mIntent);
                    } else {
                        toast(OrderDetailsActivity.this, "该酒店已休息");
                    }
                } else if (type.equals("3")) {
                    if (isRest.equals("0")) {
                        mIntent = new Intent(OrderDetailsActivity.this, GenTuanDetailsActivity.class);
                        mIntent.putExtra("id", mid);
                        startActivity(mIntent);
                    } else {
                        toast(OrderDetailsActivity.this, "该商品已下架");
                    }
                }
                break;
        }
    }

    /**
     * Cancels an unpaid order by posting the order id and type, with the user's id and token, to
     * d_cancel. The parameters hide the fields of the same name. On "200" it shows a toast and
     * calls getDetailsDate so the screen redraws for the new status. "500" clears login data and
     * opens LoginActivity, and sendFail does nothing.
     */
    private void cancleOrder(String id, String type) {

        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean allData, LoadingAndRetryManager manager) {
                if (allData.getCode().equals("200")) {
                    toast(OrderDetailsActivity.this, allData.getMsg());
                    getDetailsDate();
                } else {
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(OrderDetailsActivity.this);
                        mIntent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(OrderDetailsActivity.this, allData.getMsg());

                }

            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {

            }
        }).post("https://api.lvyou.example/api/order/d_cancel", W_RequestParams.canOrder(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), id, type), false);
    }

    /**
     * Works like cancleOrder but posts to the cancelOrder endpoint. It serves statuses 1 and 6 and
     * likewise reloads the details on success.
     */
    private void canOrder(String id, String type) {

        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean allData, LoadingAndRetryManager manager) {
                if (allData.getCode().equals("200")) {
                    toast(OrderDetailsActivity.this, allData.getMsg());
                    getDetailsDate();
                } else {
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(OrderDetailsActivity.this);
                        mIntent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(OrderDetailsActivity.this, allData.getMsg());

                }

            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {

            }
        }).post("https://api.lvyou.example/api/Order/cancelOrder", W_RequestParams.canOrder(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), id, type), false);
    }

    /**
     * Deletes the order through del_order. On "200" it shows a toast and finishes the activity
     * instead of reloading; the error handling matches the cancel calls.
     */
    private void delOrder(String id, String type) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean allData, LoadingAndRetryManager manager) {
                if (allData.getCode().equals("200")) {
                    toast(OrderDetailsActivity.this, allData.getMsg());
                    finish();
                } else {
                    if ((allData.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(OrderDetailsActivity.this);
                        mIntent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(OrderDetailsActivity.this, allData.getMsg());

                }

            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {

            }
        }).post("https://api.lvyou.example/api/order/del_order", W_RequestParams.canOrder(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this), id, type), false);
    }

}
