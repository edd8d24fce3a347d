/*
 * Lists the merchant's shops under four tabs, lets the user mark one, and on confirm posts the
 * pick over EventBus and closes. initView sets up the title bar and calls getDate, which sends the
 * user id, token and current tab code type and replaces mBannerList with the response. Tab clicks
 * in onClick restyle the four labels, change type and fetch again. Row clicks inside the adapter
 * rewrite every row's type flag and store the picked name and tab code in name and classBean. The
 * confirm button reads those values, so the request and the pick share the type field.
 */
package com.dravotro.lvyou.my.activity;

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
import com.dravotro.lvyou.home.bean.ClassEvenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.SelShopBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.EmptyHeardView;
import com.dravotro.lvyou.view.SmoothListView;
import com.dravotro.lvyou.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AhView(R.layout.activity_select_dian_pu)
public class SelectDianPuActivity extends BaseActivity {


    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_parent)
    LinearLayout mParent;
    @InjectView(R.id.m_jing)
    TextView mJing;
    @InjectView(R.id.m_hotel)
    TextView mHotel;
    @InjectView(R.id.m_food)
    TextView mFood;
    @InjectView(R.id.m_lvshe)
    TextView mLvshe;
    @InjectView(R.id.m_list)
    SmoothListView mList;

    /**
     * Colour passed to the status bar in setStatusBar.
     */
    private int mColor = Color.WHITE;
    /**
     * Built on the first successful load. Later loads only notify it, because it wraps
     * mBannerList, which is refilled in place.
     */
    private CommonAdapter<SelShopBean.DataBean> mOneAdapter = null;

    /**
     * Non-null only while the empty-state header is attached to mList.
     */
    private EmptyHeardView emptyView;

    private List<SelShopBean.DataBean> mBannerList = new ArrayList<>();

    public int mClickLeftListIndex = 0;
    private Intent mIntent;
    private String name="";
    /**
     * Current tab code, "1" for m_jing through "4" for m_lvshe. It is sent with each request and
     * copied into classBean on a row click.
     */
    private String type="1";
    /**
     * Reused for every confirm: its id is set on row click and its shop name on confirm.
     */
    ClassEvenBean classBean=new ClassEvenBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        title.setText("选择关联店铺");
        mRight.setVisibility(View.VISIBLE);
        mRight.setTextColor(0xff20e6ba);
        mRight.setText("确定");
        getDate();
    }

    /**
     * Each call, including tab switches and the empty-view retry, clears and reloads the whole
     * list for the current type.
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mList).asyHttpClicenUtils(this, SelShopBean.class, mList, false, new IUpdateUI<SelShopBean>() {
            @Override
            public void update(SelShopBean bean, LoadingAndRetryManager mLoadingAndRetryManager) {
                if (bean.getCode().equals("200")) {
                    mBannerList.clear();
                    List<SelShopBean.DataBean> data = bean.getData();
                    mBannerList.addAll(data);
                    // The first 200 response creates and attaches the adapter; any later one just
                    // redraws it.
                    if (mOneAdapter != null){
                        mOneAdapter.notifyDataSetChanged();
                    }else {
                        setTwoData();
                    }

                    // An empty result attaches one empty header whose retry calls getDate again. A
                    // non-empty result removes a header left over from an earlier empty load.
                    if (mBannerList == null || mBannerList.size() == 0){
                        if (emptyView == null) {
                            emptyView = new EmptyHeardView(SelectDianPuActivity.this);
                            emptyView.fillView("1", mList);
                            emptyView.setOnFilterClickListener(new EmptyHeardView.OnFilterClickListener() {
                                @Override
                                public void onFilterClick(int position) {
                                    getDate();
                                }
                            });
                        }
                    }else {
                        if (emptyView != null) {
                            emptyView.removeEmpty();
                            emptyView = null;
                        }
                    }
                    mLoadingAndRetryManager.showContent();
                } else {
                    // Appending "" turns a null code into the text "null" instead of failing at
                    // this comparison. A "500" code wipes stored user info and opens the login
                    // screen. The server message is toasted in every non-200 case.
                    if ((bean.getCode()+"").equals("500")) {
                        UserInfoUtils.clearAll(SelectDianPuActivity.this);
                        mIntent = new Intent(SelectDianPuActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(SelectDianPuActivity.this, bean.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType msg, LoadingAndRetryManager mLoadingAndRetryManager) {
                // A network or parse failure shows the empty state, with no toast.
                mLoadingAndRetryManager.showEmpty();
            }
        }).post("https://api.travelapp.example/api/card/merchant", W_RequestParams.selDian(UserInfoUtils.getId(this),UserInfoUtils.getUserToken(this),type),false,false);
    }

    private void setTwoData() {
        // Rows are drawn from item_classify_two_list, and the check mark follows each bean's type
        // field, with "1" meaning picked.
        mOneAdapter = new CommonAdapter<SelShopBean.DataBean>(this, mBannerList, R.layout.item_classify_two_list) {

            @Override
            public void convert(ViewHolder holder, final SelShopBean.DataBean bean, final int position) {
                holder.setText(R.id.m_two_name, bean.getName());
                ImageView select= (ImageView) holder.getView(R.id.m_is_sel);
                if (bean.getType().equals("1")){
                    select.setVisibility(View.VISIBLE);
                    select.setImageResource(R.drawable.sel_right_b);
                }else {
                    select.setVisibility(View.GONE);
                }

                // The listener is set again each time a row is bound, so it captures that row's
                // bean and position.
                holder.getView(R.id.m_jings).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getType().equals("1")){
                            bean.setType("0");
                        }else {
                            bean.setType("1");
                        }

                        // single selection: only the clicked shop stays selected
                        for (int i=0;i<mBannerList.size();i++){
                            if (position==i){
                                mBannerList.get(i).setType("1");
                                // name is not cleared when the tab changes, so a shop picked under
                                // one tab can be confirmed after switching to another, with the
                                // code of the tab it was picked on.
                                name= mBannerList.get(i).getName();
                                classBean.setId(type);
                            }else {
                                mBannerList.get(i).setType("0");

                            }
                        }
                        // Redraws every row so only one check mark shows.
                        mOneAdapter.notifyDataSetChanged();
                    }
                });


            }
        };
        mList.setAdapter(mOneAdapter);
    }



    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_right,R.id.m_jing,R.id.m_hotel,R.id.m_food,R.id.m_lvshe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // Nothing is posted while no row has been clicked since the screen opened.
                if (name.equals("")) {
                    toast(SelectDianPuActivity.this, "请选择店铺");
                    return;
                }
                classBean.setShopName(name);
                // The picked shop's tab code, "1" to "4", is sent in the id field, not a shop id.
                EventBus.getDefault().post(classBean);
                finish();
                break;
            // Each tab case paints its own label black on white and the other three grey on light
            // grey, sets type and refetches. Tapping m_food, for instance, sends type "3".
            case R.id.m_jing:
                mJing.setTextColor(0xff000000);
                mJing.setBackgroundColor(0xffffffff);
                mHotel.setTextColor(0xff7a7a7a);
                mHotel.setBackgroundColor(0xffebebeb);
                mFood.setTextColor(0xff7a7a7a);
                mFood.setBackgroundColor(0xffebebeb);
                mLvshe.setTextColor(0xff7a7a7a);
                mLvshe.setBackgroundColor(0xffebebeb);
                type="1";
                getDate();
                break;
            case R.id.m_hotel:
                mJing.setTextColor(0xff7a7a7a);
                mJing.setBackgroundColor(0xffebebeb);
                mHotel.setTextColor(0xff000000);
                mHotel.setBackgroundColor(0xffffffff);
                mFood.setTextColor(0xff7a7a7a);
                mFood.setBackgroundColor(0xffebebeb);
                mLvshe.setTextColor(0xff7a7a7a);
                mLvshe.setBackgroundColor(0xffebebeb);
                type="2";
                getDate();
                break;
            case R.id.m_food:
                mJing.setTextColor(0xff7a7a7a);
                mJing.setBackgroundColor(0xffebebeb);
                mHotel.setTextColor(0xff7a7a7a);
                mHotel.setBackgroundColor(0xffebebeb);
                mFood.setTextColor(0xff000000);
                mFood.setBackgroundColor(0xffffffff);
                mLvshe.setTextColor(0xff7a7a7a);
                mLvshe.setBackgroundColor(0xffebebeb);
                type="3";
                getDate();
                break;
            case R.id.m_lvshe:
                mJing.setTextColor(0xff7a7a7a);
                mJing.setBackgroundColor(0xffebebeb);
                mHotel.setTextColor(0xff7a7a7a);
                mHotel.setBackgroundColor(0xffebebeb);
                mFood.setTextColor(0xff7a7a7a);
                mFood.setBackgroundColor(0xffebebeb);
                mLvshe.setTextColor(0xff000000);
                mLvshe.setBackgroundColor(0xffffffff);
                type="4";
                getDate();
                break;
        }
    }
}
