/*
 * Settings screen that shows the cache size and clears it after a confirm dialog, opens the
 * password, feedback and privacy screens, logs the user out, and calls customer service. Every
 * action starts in onClick, which switches on the clicked view id, and the three dialog cases act
 * only from their right-hand button. The support call runs through onClick,
 * onRequestPermissionsResult and callPhone, joined by PERMS_REQUEST_CODE.
 */
package com.dravotro.lvyou.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.MainActivity;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.FogetPassActivity;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.utils.DataCleanManager;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.DialogUtils;

@AhView(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_set_fankui)
    LinearLayout mSetFankui;
    @InjectView(R.id.m_set_wenti)
    LinearLayout mSetWenti;
    @InjectView(R.id.m_size)
    TextView mSize;
    @InjectView(R.id.m_set_clear)
    LinearLayout mSetClear;
    @InjectView(R.id.m_exit_login)
    TextView mExitLogin;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    @InjectView(R.id.m_yinsi)
    LinearLayout mYinsi;
    @InjectView(R.id.m_yijian)
    LinearLayout mYijian;
    @InjectView(R.id.m_kefu)
    LinearLayout mKefu;
    /**
     * Overwritten by each branch that opens a screen, so it only holds the latest intent and
     * carries nothing between clicks.
     */
    private Intent mIntent;

    //获取颜色
    private int mColor = -1;

    @Override
    protected void setStatusBar() {
        // mColor is -1, which as an ARGB int is 0xFFFFFFFF, opaque white.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏浅色模式
        StatusBarUtil.setLightMode(this);
        // initView writes to bound views, so the fields must already be injected when
        // super.onCreate returns.
        initView();
    }

    //**********************拨打客服电话所需变量*****************************
    // 权限请求标识码
    private final int PERMS_REQUEST_CODE = 200;
    //电话权限
    private String[] perms = {Manifest.permission.CALL_PHONE};


    /**
     * Hides the size view when DataCleanManager reports exactly "0K". Any other string, for
     * example "1.2M", is shown as given. The size is computed twice, once for the check and once
     * for the text.
     */
    private void initView() {
        title.setText("系统设置");
        try {
            if (DataCleanManager.getTotalCacheSize(getApplicationContext()).equals("0K")) {
                mSize.setVisibility(View.GONE);
            } else {
                mSize.setText(DataCleanManager.getTotalCacheSize(getApplicationContext()));
            }
        } catch (Exception e) {
            // A failure only logs the trace and leaves mSize as the layout had it.
            e.printStackTrace();
        }
    }

    /**
     * These ids match the eight views the view injector attaches listeners to, so a new clickable
     * id needs a case here and a listener there.
     */
    @OnClick({R.id.m_set_fankui, R.id.m_set_wenti, R.id.m_set_clear, R.id.m_exit_login, R.id.m_return, R.id.m_yinsi, R.id.m_yijian, R.id.m_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_set_fankui:
                mIntent = new Intent(this, UpdatePassActivity.class);
                this.startActivity(mIntent);
                break;
            case R.id.m_set_wenti:
                mIntent = new Intent(this, FogetPassActivity.class);
                // The extra is the string "3", not an int, so the receiving screen has to read it
                // as a string.
                mIntent.putExtra("type", "3");
                this.startActivity(mIntent);
                break;
            case R.id.m_yijian:
                //意见反馈
                mIntent = new Intent(this, FanKuiActivity.class);
                this.startActivity(mIntent);
                break;
            case R.id.m_yinsi:
                //隐私信息
                mIntent = new Intent(this, MyWebActivity.class);
                mIntent.putExtra("title", "隐私政策");
                mIntent.putExtra("url", "https://api.travel.example/api/details/privacy");
                startActivity(mIntent);
                break;
            case R.id.m_set_clear:
                // doClickLeft is empty, so that button does nothing; only doClickRight clears the
                // cache.
                new DialogUtils(SettingActivity.this, "清除缓存", "是否清除缓存", "", "取消", "确定") {

                    @Override
                    public void doClickLeft() {

                    }

                    @Override
                    public void doClickRight() {
                        // The success toast is shown before clearAllCache runs, and mSize is
                        // hidden without reading the size again.
                        BaseActivity.toast(SettingActivity.this, "清除成功");
                        DataCleanManager.clearAllCache(SettingActivity.this.getApplicationContext());
                        mSize.setVisibility(View.GONE);
                    }
                };
                break;
            case R.id.m_exit_login:
                new DialogUtils(SettingActivity.this, "退出登录", "是否退出登录", "", "取消", "确定") {

                    @Override
                    public void doClickLeft() {

                    }

                    @Override
                    public void doClickRight() {
                        // Logout drops stored user info and web cookies, brings MainActivity up on
                        // index 0, finishes this screen, and then sets the first-run flag to "1".
                        // The flag is written after clearAll, so that clear cannot undo it.
                        UserInfoUtils.clearAll(SettingActivity.this);
                        CookieManager.getInstance().removeAllCookie();
                        mIntent = new Intent(SettingActivity.this, MainActivity.class);
                        mIntent.putExtra("index", 0);
                        // REORDER_TO_FRONT moves an existing MainActivity instance to the top of
                        // the task instead of stacking a new one.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        SettingActivity.this.startActivity(mIntent);
                        SettingActivity.this.finish();
                        UserInfoUtils.setIsfirst(SettingActivity.this, "1");
                    }
                };
                break;
            case R.id.m_kefu:
                new DialogUtils(SettingActivity.this, "联系电话", "是否拨打电话", "", "取消", "拨打") {

                    @Override
                    public void doClickLeft() {

                    }

                    @Override
                    public void doClickRight() {
                        // An SDK above 22 means API 23 or later, where CALL_PHONE must be granted
                        // at run time, and the answer arrives in onRequestPermissionsResult with
                        // code 200. Older versions grant it at install, so callPhone runs at once.
                        if (Build.VERSION.SDK_INT > 22) {
                            requestPermissions(perms, PERMS_REQUEST_CODE);
                        } else {
                            callPhone();
                        }
                    }
                };
                break;
            case R.id.m_return:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // Only the first result is checked because perms holds a single permission. A refused
            // or cancelled request, which gives an empty array, only logs.
            if (paramArrayOfInt.length > 0 && paramArrayOfInt[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                Log.i("MainActivity", "没有权限操作这个请求");
            }
        }
    }

    private void callPhone() {
        // The permission is checked again here, so without it the method does nothing. ACTION_CALL
        // places the call directly instead of opening the dialer.
        if (ActivityCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + "000-00000000");
            intent.setData(data);
            startActivity(intent);
        }
    }
}
