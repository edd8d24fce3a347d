/*
 * Lets the user pick an item on another screen and then post it, together with a title and a JSON
 * string taken from the launching Intent. The picking happens in SelectJingActivity, and the
 * choice comes back over EventBus as a ClassEvenBean, whose name and id are stored and whose name
 * is shown. The right header button posts the id, name, title, json and the stored user id and
 * token. The activity stays registered with EventBus from initView until onDestroy.
 */
package com.dravotro.lvyou.home.activity;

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
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.home.bean.ClassEvenBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.utils.UserInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布景点
 */
@AhView(R.layout.activity_jing_index)
public class JingIndexActivity extends BaseActivity {
    @InjectView(R.id.m_sex_type)
    TextView mSexType;
    @InjectView(R.id.m_sex)
    LinearLayout mSex;
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    private int mColor = Color.WHITE;//沉浸阴影颜色
    /**
     * Reused for every screen this activity launches.
     */
    private Intent mIntent;
    /**
     * name and id stay empty until a ClassEvenBean arrives, so posting before any selection sends
     * empty strings.
     */
    private String name = "";
    private String id = "";
    private String titles = "";
    private String json = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);//状态栏字体变黑色
        initView();
    }

    private void initView() {
        // Both are null when the Intent has no such extra, and they are passed to the request as
        // they are.
        titles = getIntent().getStringExtra("title");
        json = getIntent().getStringExtra("json");

        // initView runs once from onCreate, so this single register matches the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        title.setText("相关景点");
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so setText is allowed whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ClassEvenBean evenBean) {
        name = evenBean.getSelJing();
        id = evenBean.getId();
        mSexType.setText(name);
    }

    /**
     * 沉浸
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }


    /**
     * 发布
     */
    private void getDate() {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(JingIndexActivity.this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean o, LoadingAndRetryManager loadingAndRetryManager) {
                // A code of "200" shows a toast and closes the screen.
                if (o.getCode().equals("200")) {
                    AhTost.toast(JingIndexActivity.this, "发布成功");
                    finish();
                } else {
                    // Code "500" clears the stored user info and opens LoginActivity; it still
                    // falls through to the message toast below, as does any other code, such as
                    // "400", which shows only the toast.
                    if ((o.getCode() + "").equals("500")) {
                        UserInfoUtils.clearAll(JingIndexActivity.this);
                        mIntent = new Intent(JingIndexActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(JingIndexActivity.this, o.getMsg());

                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType, LoadingAndRetryManager loadingAndRetryManager) {
                // On a failed request the manager's empty state is shown and the screen stays
                // open.
                loadingAndRetryManager.showEmpty();
            }
        }).post("https://api.travel.example/api/Method/addMethod", W_RequestParams.publicMethod(id, name, titles, json, UserInfoUtils.getId(JingIndexActivity.this), UserInfoUtils.getUserToken(JingIndexActivity.this)), false, false);

    }

    @OnClick({R.id.m_return, R.id.m_right, R.id.m_sex})
    public void onClick(View p0) {
        // One handler serves all three clickable views, so it decides by the clicked view's id.
        switch (p0.getId()) {
            case R.id.m_sex:
                mIntent = new Intent(JingIndexActivity.this, SelectJingActivity.class);
                // Opens the picker with type "1"; the choice comes back through messageEventBus,
                // not as an activity result.
                mIntent.putExtra("type", "1");
                mIntent.putExtra("title", "选择景点");
                startActivity(mIntent);
                break;
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // Posts whatever id and name were last received.
                getDate();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer keeps this destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
