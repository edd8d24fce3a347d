/*
 * Shows one group tour and starts its booking. onCreate reads the tour id, and getDate loads the
 * title, cover, price, days and text into the page, keeping the title in name. Tapping join first
 * needs a stored user id. getBanQi then asks the server for the tour's entries and passes their
 * gtour_start values and prices, in matching order, to BuyGenTuanActivity with the id and title.
 * Both requests use mId, so it is read before the first one.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.bean.BanQiBean;
import com.dravotro.lvyou.home.bean.GenTuanDetailsBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;
import com.dravotro.lvyou.imageload.ImageLoad;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.utils.WHelperUtil;
import com.dravotro.lvyou.view.DialogUtils;

import java.util.ArrayList;

/**
 * 跟团游详情: the group tour of the "id" extra; joining fetches its schedules and opens BuyGenTuanActivity.
 */
@AhView(R.layout.activity_gen_tuan_details)
public class GenTuanDetailsActivity extends BaseActivity {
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
    @InjectView(R.id.m_price)
    TextView mPrice;
    @InjectView(R.id.m_days)
    TextView mDays;
    @InjectView(R.id.m_content)
    TextView mContent;
    @InjectView(R.id.m_look)
    Button mLook;
    private Intent mIntent;
    /**
     * The tour id from the "id" extra; it is sent with both requests and passed on to the booking
     * screen.
     */
    private String mId;
    /**
     * The tour title from the details reply; it is still empty if join is tapped before that reply
     * arrives.
     */
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        mId = getIntent().getStringExtra("id");
        title.setText("跟团游详情");
        getDate();
    }

    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mScroll).asyHttpClicenUtils(this, GenTuanDetailsBean.class, mScroll, true, new IUpdateUI<GenTuanDetailsBean>() {
            @Override
            public void update(GenTuanDetailsBean bean, LoadingAndRetryManager manager) {
                // On 200 the loading view gives way to the content; any other code shows the empty
                // view and the server's message.
                if (bean.getCode().equals("200")) {
                    name = bean.getData().getGtour_title();
                    // The cover loads only while the activity is alive, since the reply can arrive
                    // after the screen has closed.
                    if (!WHelperUtil.isDestroy(GenTuanDetailsActivity.this)) {
                        ImageLoad.loadImgDefault(GenTuanDetailsActivity.this, mCovers, bean.getData().getGtour_covers());
                    }
                    mDetailsTitle.setText(name);
                    mPrice.setText("¥" + bean.getData().getGtour_price() + "起");
                    mDays.setText("行程天数：" + bean.getData().getGtour_days() + "天");
                    mContent.setText(bean.getData().getGtour_content());
                    manager.showContent();
                } else {
                    manager.showEmpty();
                    toast(GenTuanDetailsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_GENTUAN_DETAILS, W_RequestParams.genDetails(mId), false, true);
    }

    /** The tour's schedules; with one or more, the booking screen gets their days and prices. */
    private void getBanQi() {
        // mLook is the anchor view here, while getDate uses mScroll.
        AsyHttpClicenUtils.getNewInstance(mLook).asyHttpClicenUtils(this, BanQiBean.class, mLook, false, new IUpdateUI<BanQiBean>() {
            @Override
            public void update(BanQiBean bean, LoadingAndRetryManager manager) {
                // A non-200 code shows the server's message; a 200 reply with an empty list shows
                // a message instead of opening the booking screen.
                if (!bean.getCode().equals("200")) {
                    toast(GenTuanDetailsActivity.this, bean.getMsg());
                } else if (bean.getData().size() == 0) {
                    toast(GenTuanDetailsActivity.this, "暂无可报名的班期");
                } else {
                    // dates and prices are parallel: index i of each comes from the same entry, so
                    // the booking screen can pair them.
                    ArrayList<String> dates = new ArrayList<>();
                    ArrayList<String> prices = new ArrayList<>();
                    for (BanQiBean.DataBean item : bean.getData()) {
                        dates.add(item.getGtour_start());
                        prices.add(item.getPrice());
                    }
                    mIntent = new Intent(GenTuanDetailsActivity.this, BuyGenTuanActivity.class);
                    mIntent.putExtra("id", mId);
                    mIntent.putExtra("name", name);
                    mIntent.putStringArrayListExtra("dates", dates);
                    mIntent.putStringArrayListExtra("prices", prices);
                    startActivity(mIntent);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_SELECT_BANQI, W_RequestParams.selectBanqi(mId), false);
    }

    @OnClick({R.id.m_return, R.id.m_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_look:
                // With an empty stored user id, no request is sent; the dialog's right button
                // opens the login screen, and its left button runs no code here.
                if (UserInfoUtils.getId(this).equals("")) {
                    new DialogUtils(this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickRight() {
                            startActivity(new Intent(GenTuanDetailsActivity.this, LoginActivity.class));
                        }

                        @Override
                        public void doClickLeft() {
                        }
                    };
                } else {
                    getBanQi();
                }
                break;
        }
    }
}
