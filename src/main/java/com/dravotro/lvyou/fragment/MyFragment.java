/*
 * Shows the signed-in user's profile page and routes taps on its rows to other screens. On resume,
 * on a pull-to-refresh, or on a "my" event, it posts the stored user id and token, then fills in
 * the icon and name, shows or hides two views by status, and keeps the message counts and a type
 * value for later clicks. A "500" reply while an id is stored clears the stored user info and
 * opens LoginActivity. Views are bound in onCreateView before the refresh listener is set and
 * cleared in onDestroyView, and EventBus registration in onCreate pairs with unregistering in
 * onDestroy.
 */
package com.dravotro.lvyou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.activity.AboutUsActivity;
import com.dravotro.lvyou.my.activity.ChangjianActivity;
import com.dravotro.lvyou.my.activity.FoodGuanLiActivity;
import com.dravotro.lvyou.my.activity.GeMingActivity;
import com.dravotro.lvyou.my.activity.InformationActivity;
import com.dravotro.lvyou.my.activity.JoinIndexActivity;
import com.dravotro.lvyou.my.activity.MessageActivity;
import com.dravotro.lvyou.my.activity.MingPianIndexActivity;
import com.dravotro.lvyou.my.activity.MyCollectActivity;
import com.dravotro.lvyou.my.activity.MyOrderActivity;
import com.dravotro.lvyou.my.activity.PublicActivity;
import com.dravotro.lvyou.my.activity.SettingActivity;
import com.dravotro.lvyou.my.activity.ShenMingActivity;
import com.dravotro.lvyou.my.bean.MyIndexBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends Fragment {
    @InjectView(R.id.my_information)
    LinearLayout myInformation;
    @InjectView(R.id.my_all_order)
    LinearLayout myAllOrder;
    @InjectView(R.id.my_no_pay)
    LinearLayout myNoPay;
    @InjectView(R.id.my_no_go)
    LinearLayout myNoGo;
    @InjectView(R.id.my_no_assess)
    LinearLayout myNoAssess;
    @InjectView(R.id.my_collect)
    LinearLayout myCollect;
    @InjectView(R.id.my_gonglue)
    LinearLayout myGonglue;
    @InjectView(R.id.my_message)
    LinearLayout myMessage;
    @InjectView(R.id.my_about)
    LinearLayout myAbout;
    @InjectView(R.id.my_setting)
    LinearLayout mySetting;
    /**
     * Reused for every navigation; it only ever holds the most recently built Intent.
     */
    private Intent mIntent;
    @InjectView(R.id.my_daoyou)
    LinearLayout myDaoyou;
    @InjectView(R.id.my_food)
    LinearLayout myFood;
    @InjectView(R.id.m_icon)
    ImageView mIcon;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_ruzhu)
    LinearLayout mRuzhu;
    @InjectView(R.id.m_yewu)
    TextView mYewu;
    @InjectView(R.id.m_food_gone)
    LinearLayout mFoodGone;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.parallax)
    ImageView parallax;
    @InjectView(R.id.m_changjian)
    LinearLayout mChangjian;
    @InjectView(R.id.my_shenqing)
    LinearLayout myShenqing;
    @InjectView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts at 0, so a tap on my_shenqing opens nothing until a successful reply sets it to 1
     * through 4.
     */
    private int type = 0;
    /**
     * These counts stay 0 until a successful reply, so MessageActivity gets "0" for each before
     * the first load.
     */
    private int order_msg = 0;
    private int system_msg = 0;
    private int h_msg = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only the "my" event reloads. The null check skips events that arrive while no view is bound,
     * before onCreateView or after onDestroyView, because getDate uses refreshLayout and the
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if (event.equals("my") && refreshLayout != null) {
            getDate();
        }
    }

    /**
     * Load-more is disabled so only the pull-down gesture works on this page.
     */
    private void refresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDate();
                // Ends the refresh animation after a 1000 ms delay whether or not the request has
                // come back; the reply updates the views separately.
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_my, container, false);
        // Must run before refresh(), which dereferences refreshLayout.
        ButterKnife.inject(this, v);
        refresh();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty stored id means no user is signed in, so no request is sent and the views keep
        // what they showed.
        if (!UserInfoUtils.getId(getActivity()).equals("")) {
            getDate();
        }
    }

    private void getDate() {
        // Posts the stored id and token; the reply is parsed into MyIndexBean and handed to update
        // below.
        AsyHttpClicenUtils.getNewInstance(refreshLayout).asyHttpClicenUtils(getActivity(),
                        MyIndexBean.class,
                        refreshLayout,
                        false,
                        new IUpdateUI<MyIndexBean>() {
                            @Override
                            public void update(MyIndexBean bean, LoadingAndRetryManager manager) {
                                // Code "200" is the success path; any other code except "500"
                                // changes nothing.
                                if (bean.getCode().equals("200")) {
                                    // An empty icon URL shows the default drawable; otherwise
                                    // Glide loads the URL, crops it to a circle and puts it into
                                    // mIcon.
                                    if (bean.getData().getUser_icon().equals("")) {
                                        mIcon.setImageResource(R.drawable.defult_icon);
                                    } else {
                                        RequestOptions options = new RequestOptions()
                                                .centerCrop()
                                                .placeholder(R.drawable.defult_icon)
                                                .error(R.drawable.defult_icon)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                                        Glide.with(getActivity())
                                                .load(bean.getData().getUser_icon())
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .into(mIcon);
                                    }

                                    // Kept in fields because onClick reads them later: the counts
                                    // go to MessageActivity and type picks the screen for
                                    // my_shenqing.
                                    order_msg = bean.getData().getOrder_msg();
                                    system_msg = bean.getData().getSystem_msg();
                                    h_msg = bean.getData().getH_msg();
                                    type = bean.getData().getType();
                                    // Concatenating with "" turns a null nickname into the text
                                    // "null" instead of throwing.
                                    mName.setText(bean.getData().getNickname() + "");
                                    // Status 3 shows both views; every other status hides both, so
                                    // a later reply can undo an earlier one.
                                    if (bean.getData().getStatus() == 3) {
                                        mYewu.setVisibility(View.VISIBLE);
                                        mFoodGone.setVisibility(View.VISIBLE);
                                    } else {
                                        mYewu.setVisibility(View.GONE);
                                        mFoodGone.setVisibility(View.GONE);
                                    }
                                } else if ((bean.getCode() + "").equals("500")) {
                                    if (!UserInfoUtils.getId(getActivity()).equals("")) {
                                        UserInfoUtils.clearAll(getActivity());
                                        mIntent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(mIntent);
                                        BaseActivity.toast(getActivity(), bean.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager retryManager) {

                            }
                        })
                .post("https://api.app.example/api/my/my", W_RequestParams.myPerson(
                        UserInfoUtils.getId(getActivity()),
                        UserInfoUtils.getUserToken(getActivity())), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound views; refreshLayout becoming null is what makes onEventMainThread skip
        // reloading from here on.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.m_icon, R.id.m_name, R.id.my_all_order, R.id.my_no_pay, R.id.m_changjian,
            R.id.my_no_go, R.id.my_no_assess, R.id.my_collect, R.id.my_gonglue, R.id.my_shenqing,
            R.id.my_message, R.id.my_information, R.id.my_about, R.id.my_setting, R.id.my_daoyou,
            R.id.my_food, R.id.m_ruzhu})
    public void onClick(View view) {
        // Picks the action by the id of the tapped view; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.my_shenqing:
                // Maps the stored type to a screen: 1 opens MingPianIndexActivity, 2 opens
                // ShenMingActivity with "type" "1", 3 opens GeMingActivity, 4 opens
                // ShenMingActivity with "type" "2", and any other value opens nothing.
                if (type == 1) {
                    mIntent = new Intent(getActivity(), MingPianIndexActivity.class);
                    startActivity(mIntent);
                } else if (type == 2) {
                    mIntent = new Intent(getActivity(), ShenMingActivity.class);
                    mIntent.putExtra("type", "1");
                    startActivity(mIntent);
                } else if (type == 3) {
                    mIntent = new Intent(getActivity(), GeMingActivity.class);
                    startActivity(mIntent);
                } else if (type == 4) {
                    mIntent = new Intent(getActivity(), ShenMingActivity.class);
                    mIntent.putExtra("type", "2");
                    startActivity(mIntent);
                }
                break;
            case R.id.m_changjian:
                mIntent = new Intent(getActivity(), ChangjianActivity.class);
                startActivity(mIntent);
                break;
            // Tapping the name does nothing, while the icon falls through to the same screen as
            // my_information.
            case R.id.m_name:
                break;
            case R.id.m_icon:
            case R.id.my_information:
                mIntent = new Intent(getActivity(), InformationActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_food:
                mIntent = new Intent(getActivity(), FoodGuanLiActivity.class);
                startActivity(mIntent);
                break;
            case R.id.m_ruzhu:
                mIntent = new Intent(getActivity(), JoinIndexActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_all_order:
                mIntent = new Intent(getActivity(), MyOrderActivity.class);
                // The four order rows open the same MyOrderActivity with "index" 0 through 3, one
                // value per row.
                mIntent.putExtra("index", 0);
                startActivity(mIntent);
                break;
            case R.id.my_no_pay:
                mIntent = new Intent(getActivity(), MyOrderActivity.class);
                mIntent.putExtra("index", 1);
                startActivity(mIntent);
                break;
            case R.id.my_no_go:
                mIntent = new Intent(getActivity(), MyOrderActivity.class);
                mIntent.putExtra("index", 2);
                startActivity(mIntent);
                break;
            case R.id.my_no_assess:
                mIntent = new Intent(getActivity(), MyOrderActivity.class);
                mIntent.putExtra("index", 3);
                startActivity(mIntent);
                break;
            case R.id.my_collect:
                mIntent = new Intent(getActivity(), MyCollectActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_gonglue:
                mIntent = new Intent(getActivity(), PublicActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_message:
                mIntent = new Intent(getActivity(), MessageActivity.class);
                // The counts are passed as strings; a count of 5 is sent as "5".
                mIntent.putExtra("order_msg", order_msg + "");
                mIntent.putExtra("system_msg", system_msg + "");
                mIntent.putExtra("h_msg", h_msg + "");
                startActivity(mIntent);
                break;
            case R.id.my_about:
                mIntent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(mIntent);
                break;
            case R.id.my_setting:
                mIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(mIntent);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onDestroyView, means events still arrive after the view is
        // gone, which is why the handler checks refreshLayout for null.
        EventBus.getDefault().unregister(this);
    }
}
