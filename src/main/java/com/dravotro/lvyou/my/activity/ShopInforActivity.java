/*
 * Shows a food shop's details and lets the user open edit screens for some of them. onCreate reads
 * the shop id from the "id" extra. Every onResume posts that id, together with the stored user id
 * and token, and fills the text views from the FoodShopInforBean response. Code "200" fills the
 * fields, code "500" clears the stored user data and opens login, and any other code only shows
 * the message. Four rows open FoodInforUpActivity with a different title and type. Because the
 * data reloads on resume, values edited there appear when the user comes back.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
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
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.FoodShopInforBean;
import com.dravotro.lvyou.utils.UserInfoUtils;

@AhView(R.layout.activity_shop_infor)
public class ShopInforActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_phone)
    TextView mPhone;
    @InjectView(R.id.m_si_phone)
    TextView mSiPhone;
    @InjectView(R.id.m_si_details_de)
    TextView mSiDetailsDe;
    @InjectView(R.id.m_si_time)
    TextView mSiTime;
    @InjectView(R.id.m_si_xiaofei)
    TextView mSiXiaofei;
    @InjectView(R.id.m_yingye)
    TextView mYingye;
    @InjectView(R.id.m_olc_adress)
    LinearLayout mOlcAdress;
    @InjectView(R.id.m_si_gexing)
    TextView mSiGexing;
    @InjectView(R.id.m_si_sag)
    TextView mSiSag;
    @InjectView(R.id.m_editor)
    LinearLayout mEditor;
    @InjectView(R.id.m_xiaofei)
    LinearLayout mXiaofei;
    @InjectView(R.id.m_biaoqian)
    LinearLayout mBiaoqian;
    @InjectView(R.id.m_line)
    View mLine;
    /**
     * Shared by the login redirect and every onClick branch, and rebuilt each time, so it only
     * holds the most recent intent.
     */
    private Intent mIntent;

    private int mColor = -1;//沉浸式状态栏颜色(需时进行修改)
    /**
     * initView overwrites this with getStringExtra, which returns null when no "id" extra was
     * passed. That value is then sent in the request and forwarded to the edit screens.
     */
    private String mId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView writes to title, so the views must already be bound when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        //设置状态栏黑色字体图标,
        StatusBarUtil.setLightMode(this);
        initView();
    }

    private void initView() {
        title.setText("店铺信息");
        mId=getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the fields each time the user returns
        // from FoodInforUpActivity, with no result callback needed.
        getDate();
    }

    private void getDate() {
        // The call chain gets the helper for mLine, registers a callback typed to
        // FoodShopInforBean, then posts the URL and parameters. update receives the parsed bean.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, FoodShopInforBean.class, mLine, false,
                new IUpdateUI<FoodShopInforBean>() {
                    @Override
                    public void update(FoodShopInforBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                        // The code is compared as a string. Each value is prefixed with "" to turn
                        // non-String values into text; a null value shows as the text null.
                        if (bean.getCode().equals("200")) {
                            mName.setText("" + bean.getData().getFood_store_name());
                            mPhone.setText("" + bean.getData().getFood_store_tel());
                            mSiPhone.setText("" + bean.getData().getCity());
                            mSiDetailsDe.setText("" + bean.getData().getFood_store_address());
                            mSiTime.setText("" + bean.getData().getApp_time());
                            // The per-person spend gets a yuan sign and a space, e.g. 35 becomes
                            // "¥ 35".
                            mSiXiaofei.setText("¥ " + bean.getData().getFood_people_money());
                            mYingye.setText("" + bean.getData().getFood_store_time());
                            mSiGexing.setText("" + bean.getData().getFood_tag());
                            mSiSag.setText("" + bean.getData().getFood_store_content());
                        } else {
                            // For "500" the stored user data is cleared and login opens, while
                            // this activity stays in the back stack. The toast on the next line
                            // runs for "500" as well as for every other non-200 code.
                            if (("" + bean.getCode()).equals("500")) {
                                UserInfoUtils.clearAll(ShopInforActivity.this);
                                mIntent = new Intent(ShopInforActivity.this, LoginActivity.class);
                                startActivity(mIntent);
                            }
                            AhTost.toast(ShopInforActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {

                    }
                }).post("https://api.travel.example/api/food/foodInfo"
                , W_RequestParams.foodZhanshi(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this),mId)
                , false);
    }

    /**
     * Colors the status bar with mColor at alpha 0. As an ARGB int, -1 is 0xFFFFFFFF.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    /**
     * Each edit row opens the same FoodInforUpActivity and passes along the shop id. Only the
     * title and type differ: m_xiaofei sends "1" (per-person spend), m_olc_adress sends "2"
     * (business hours), m_biaoqian sends "3" (tags), and m_editor sends "4" (shop introduction).
     */
    @OnClick({R.id.m_return, R.id.m_xiaofei, R.id.m_olc_adress, R.id.m_editor, R.id.m_biaoqian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                // The return arrow just closes the screen, with no result set.
                finish();
                break;
            case R.id.m_xiaofei:
                mIntent = new Intent(this, FoodInforUpActivity.class);
                mIntent.putExtra("title", "填写人均消费");
                mIntent.putExtra("id", mId);
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
                break;
            case R.id.m_olc_adress:
                mIntent = new Intent(this, FoodInforUpActivity.class);
                mIntent.putExtra("title", "填写营业时间");
                mIntent.putExtra("id", mId);
                mIntent.putExtra("type", "2");
                startActivity(mIntent);
                break;
            case R.id.m_biaoqian:
                mIntent = new Intent(this, FoodInforUpActivity.class);
                mIntent.putExtra("title", "填写标签");
                mIntent.putExtra("id", mId);
                mIntent.putExtra("type", "3");
                startActivity(mIntent);
                break;
            case R.id.m_editor:
                mIntent = new Intent(this, FoodInforUpActivity.class);
                mIntent.putExtra("title", "填写店铺介绍");
                mIntent.putExtra("id", mId);
                mIntent.putExtra("type", "4");
                startActivity(mIntent);
                break;
        }
    }
}
