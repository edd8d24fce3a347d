/*
 * Shows the shop card's name, fetched once on creation, and routes three taps: the personal card,
 * the shop card's photo wall, and a QR screen built from the fetched id. The request's reply fills
 * mId and name, which the later taps read, so a tap before the reply arrives sends empty values. A
 * "500" reply clears the stored user and opens login.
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
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.home.activity.MingPianCodeActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;
import com.dravotro.lvyou.my.bean.ShopMingBean;
import com.dravotro.lvyou.utils.UserInfoUtils;

/**
 * Card entry of a user whose "my" type is 1 (MyFragment): the shop card (URL_MY_SHOP_MING), its
 * photo wall and QR code, and the user's own card.
 */
@AhView(R.layout.activity_ming_pian_index)
public class MingPianIndexActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_name)
    TextView mName;
    @InjectView(R.id.m_ge)
    TextView mGe;
    @InjectView(R.id.m_shop)
    TextView mShop;
    @InjectView(R.id.m_code)
    TextView mCode;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * The color given to the status bar in setStatusBar.
     */
    private int mColor = Color.WHITE;
    private Intent mIntent;
    /**
     * Empty until a "200" reply arrives; both mId and name stay empty if the request fails or is
     * refused.
     */
    private String mId = "";
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        title.setText("名片");
        // Called only here, so the name is not refreshed when the user returns from a child
        // screen.
        getDate();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    private void getDate() {
        // Posts the user's id and token; the result arrives in update or, on failure, in sendFail.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, ShopMingBean.class, mLine, false, new IUpdateUI<ShopMingBean>() {
            @Override
            public void update(ShopMingBean result, LoadingAndRetryManager manager) {
                if (result.getCode().equals("200")) {
                    // Appending "" turns the value into a String whatever its type, and a null
                    // becomes the text "null".
                    mId = result.getData().getId() + "";
                    name = result.getData().getStore_name() + "";
                    mName.setText(name);
                } else {
                    if ((result.getCode() + "").equals("500")) {
                        // The activity is not finished here, so it stays beneath the login screen
                        // and the message is still shown.
                        UserInfoUtils.clearAll(MingPianIndexActivity.this);
                        mIntent = new Intent(MingPianIndexActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(MingPianIndexActivity.this, result.getMsg());
                }
            }

            // A network failure leaves the screen as it is, with mId and name still empty.
            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_MY_SHOP_MING, W_RequestParams.myPerson(UserInfoUtils.getId(this), UserInfoUtils.getUserToken(this)), false);
    }

    @OnClick({R.id.m_return, R.id.m_ge, R.id.m_shop, R.id.m_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_ge:
                // Opens the personal card, which needs no id from this screen.
                startActivity(new Intent(this, GeMingActivity.class));
                break;
            case R.id.m_shop:
                // Type "2" is the shop card's wall; GeMingActivity opens the personal one with "1".
                mIntent = new Intent(this, MingPianShopActivity.class);
                mIntent.putExtra("type", "2");
                mIntent.putExtra("id", mId);
                mIntent.putExtra("status", "");
                startActivity(mIntent);
                break;
            case R.id.m_code:
                mIntent = new Intent(this, MingPianCodeActivity.class);
                // Built from mId and the user id. With mId "12" and user id "7" the query is
                // id=12&uid=7, and a tap before the reply gives id=&uid=7.
                mIntent.putExtra("url", "http://card-app.example/api/details/usercard?id=" + mId + "&uid=" + UserInfoUtils.getId(this));
                // The name travels with the URL to the QR screen; it is empty if the reply has not
                // come.
                mIntent.putExtra("name", name);
                startActivity(mIntent);
                break;
        }
    }
}
