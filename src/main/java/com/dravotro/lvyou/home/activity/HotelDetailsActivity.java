/*
 * Shows one hotel and its rooms. onCreate reads the hotel id, and getDate loads the name, cover,
 * rating and address, then replaces mRooms with the reply's rooms. showRooms puts those rooms in
 * the list. Each room row has a details button, which sends the room's three facility lists,
 * joined into strings, to HotelTypeDetailsActivity. It also has a buy button, which needs a stored
 * user id and then sends the room id, hotel name, room name and price to BuyJiuDianActivity.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.bean.HotelDetailsBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.SetListHeight;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店详情: the hotel of the "id" extra and its rooms; a room opens its facilities or its booking.
 */
@AhView(R.layout.activity_hotel_details)
public class HotelDetailsActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_scroll)
    ScrollView mScroll;
    @InjectView(R.id.m_covers)
    ImageView mCovers;
    @InjectView(R.id.m_details_title)
    TextView mDetailsTitle;
    @InjectView(R.id.m_details_haoping)
    TextView mDetailsHaoping;
    @InjectView(R.id.m_adress)
    TextView mAdress;
    @InjectView(R.id.m_room_list)
    ListView mRoomList;
    private Intent mIntent;
    private String mId;
    /**
     * The hotel name from the details reply, sent to the booking screen; it stays empty until that
     * reply arrives.
     */
    private String name = "";
    /**
     * The backing list of the room adapter; it is cleared and refilled rather than replaced, so it
     * holds only the latest reply's rooms.
     */
    private List<HotelDetailsBean.DataBean.RoomsBean> mRooms = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        mId = getIntent().getStringExtra("id");
        title.setText("酒店详情");
        getDate();
    }

    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mScroll).asyHttpClicenUtils(this, HotelDetailsBean.class, mScroll, true, new IUpdateUI<HotelDetailsBean>() {
            @Override
            public void update(HotelDetailsBean bean, LoadingAndRetryManager manager) {
                if (bean.getCode().equals("200")) {
                    name = bean.getData().getHotel_name();
                    // The cover loads only while the activity is alive, since the reply can arrive
                    // after the screen has closed.
                    if (!WHelperUtil.isDestroy(HotelDetailsActivity.this)) {
                        ImageLoad.loadImgDefault(HotelDetailsActivity.this, mCovers, bean.getData().getHotel_covers());
                    }
                    mDetailsTitle.setText(name);
                    mDetailsHaoping.setText("好评率" + bean.getData().getAppraise() + "%");
                    mAdress.setText("酒店地址：" + bean.getData().getAddress());
                    // Clearing first stops the rooms of an earlier reply from being listed twice.
                    mRooms.clear();
                    mRooms.addAll(bean.getData().getRooms());
                    showRooms();
                    manager.showContent();
                } else {
                    manager.showEmpty();
                    toast(HotelDetailsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_HOTEL_DETAILS, W_RequestParams.hotelDetails(mId), false, true);
    }

    private void showRooms() {
        // Each call builds a new adapter over the same mRooms list.
        CommonAdapter<HotelDetailsBean.DataBean.RoomsBean> adapter = new CommonAdapter<HotelDetailsBean.DataBean.RoomsBean>(this, mRooms, R.layout.item_room_list) {
            @Override
            public void convert(ViewHolder helper, final HotelDetailsBean.DataBean.RoomsBean item, int position) {
                helper.setText(R.id.m_room_name, item.getRoom_name());
                helper.setText(R.id.m_price, "¥" + item.getPrice());
                // item is final, so each listener uses the room of the row it was bound for.
                helper.getView(R.id.m_room_details).setOnClickListener(v -> {
                    mIntent = new Intent(HotelDetailsActivity.this, HotelTypeDetailsActivity.class);
                    mIntent.putExtra("title", item.getRoom_name());
                    mIntent.putExtra("kefang", join(item.getKefang()));
                    mIntent.putExtra("peitao", join(item.getPeitao()));
                    mIntent.putExtra("canyin", join(item.getCanyin()));
                    startActivity(mIntent);
                });
                helper.getView(R.id.m_buy).setOnClickListener(v -> {
                    // The login check runs on every tap, so logging in on the other screen counts
                    // without reloading this one.
                    if (UserInfoUtils.getId(HotelDetailsActivity.this).equals("")) {
                        new DialogUtils(HotelDetailsActivity.this, "登录", "你还没有登录", "", "取消", "登录") {
                            @Override
                            public void doClickRight() {
                                startActivity(new Intent(HotelDetailsActivity.this, LoginActivity.class));
                            }

                            @Override
                            public void doClickLeft() {
                            }
                        };
                    } else {
                        mIntent = new Intent(HotelDetailsActivity.this, BuyJiuDianActivity.class);
                        mIntent.putExtra("id", item.getRoom_id());
                        mIntent.putExtra("name", name);
                        mIntent.putExtra("type", item.getRoom_name());
                        mIntent.putExtra("price", item.getPrice());
                        startActivity(mIntent);
                    }
                });
            }
        };
        mRoomList.setAdapter(adapter);
        SetListHeight.setLvHeight(mRoomList, adapter);
    }

    /** HotelTypeDetailsActivity's form of a list: each item after a comma, "," for none. */
    private static String join(List<String> items) {
        // Example: ["a", "b"] gives ",a,b" with a leading comma; an empty list gives "," because
        // nothing was appended.
        StringBuilder s = new StringBuilder();
        for (String item : items) {
            s.append(',').append(item);
        }
        return s.length() == 0 ? "," : s.toString();
    }

    @OnClick(R.id.m_return)
    public void onClick() {
        finish();
    }
}
