/*
 * Hosts the app's three bottom tabs and a first-run consent popup. onCreate fills a list of
 * FragmentBean entries, each pairing a fragment with its tab text, icon and two drawables, and
 * hands that list to a FragmentAdapter bound to the container id. It then selects the tab given by
 * the "index" extra, and onNewIntent later reuses the same adapter to switch tabs. getSplash posts
 * a request whose result either shows a splash view or clears stored user info; dismissing the
 * splash, or a failed request, opens the consent popup while the stored first-run flag does not
 * end in "1". Tab clicks post a string event on EventBus, switch the fragment and set the status
 * bar mode, and the My tab asks for login first when no user id is stored.
 */
package com.dravotro.lvyou;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.base.adapter.FragmentAdapter;
import com.dravotro.lvyou.base.adapter.FragmentBean;
import com.dravotro.lvyou.base.adapter.FragmentTabAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.fragment.HomeFragment;
import com.dravotro.lvyou.fragment.MyFragment;
import com.dravotro.lvyou.fragment.QuanZiFragment;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.my.bean.FlashBean;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.dravotro.lvyou.view.DialogUtils;
import com.dravotro.lvyou.view.SplashView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AhView(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    /**
     * Shared by every navigation handler below; each handler overwrites it just before calling
     * startActivity.
     */
    private Intent mIntent;
    @InjectView(R.id.main_fragment_contain)
    FrameLayout mainFragmentContain;
    @InjectView(R.id.m_home_image)
    ImageView mHomeImage;
    @InjectView(R.id.m_home_text)
    TextView mHomeText;
    @InjectView(R.id.m_hoem_click)
    RelativeLayout mHoemClick;
    @InjectView(R.id.m_car_image)
    ImageView mCarImage;
    @InjectView(R.id.m_car_text)
    TextView mCarText;
    @InjectView(R.id.m_video_click)
    RelativeLayout mVideoClick;
    @InjectView(R.id.m_my_image)
    ImageView mMyImage;
    @InjectView(R.id.m_my_text)
    TextView mMyText;
    @InjectView(R.id.m_my_click)
    RelativeLayout mMyClick;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    private FragmentTabAdapter mFraAdapter;
    /**
     * The order of this list fixes the tab indices 0, 1 and 2 that onClick, onCreate and
     * onNewIntent pass to setFragment.
     */
    private List<FragmentBean> mFragmentList = new ArrayList<>();
    private List<Fragment> mListFra;
    /**
     * Static, so it is shared across instances. It is set in intiview and cleared in onBackPressed
     * when the activity exits.
     */
    private static FragmentAdapter mFragmentAdapter;
    /**
     * Starts at 0, so the first back press always differs from the current time by far more than
     * 2000 ms and shows the exit toast.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // When the launching intent carries this flag bit, the activity finishes at once without
         // building tabs or requesting the splash.
         if ((getIntent().getFlags() & 4194304) != 0) {
            finish();
            return;
        }

        intiview();
    }

    private void intiview() {
        // Each bean takes the fragment, its tab text and image views, and then two drawable ids.
        // Home becomes index 0, QuanZi index 1 and My index 2.
        mFragmentList.add(new FragmentBean(new HomeFragment(), mHomeText, mHomeImage, R.drawable.home_icon_hui, R.drawable.home_icon));
        mFragmentList.add(new FragmentBean(new QuanZiFragment(), mCarText, mCarImage, R.drawable.quan_icon, R.drawable.quan_home_icon));
        mFragmentList.add(new FragmentBean(new MyFragment(), mMyText, mMyImage, R.drawable.my_icon, R.drawable.wode_icon));
        mFragmentAdapter = new FragmentAdapter(mFragmentList, R.id.main_fragment_contain, getSupportFragmentManager());
        // A missing extra defaults to 0 (Home); for example, an index of 2 opens MyFragment
        // directly.
        int index = getIntent().getIntExtra("index", 0);
        mFragmentAdapter.setFragment(index);
        getSplash();
    }

    /**
     * Held in a field so the button listeners and the dismiss listener set up below can all reach
     * the same popup.
     */
    private static CustomPopWindow codePopWindow;

    private void obtPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_yinsi_pop, null);

        // Outside touches do not close the popup and the background is dimmed to 0.7 alpha. The
        // agree and cancel buttons below call dissmiss, and the popup is centred over mLine.
        codePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(false)
                .enableOutsideTouchableDissmiss(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create().showAtLocation(mLine, Gravity.CENTER, 0, 0);
        TextView mXieyi = contentView.findViewById(R.id.m_xieyi);
        TextView mG_j = contentView.findViewById(R.id.m_go_duihuan);
        TextView mG_c = contentView.findViewById(R.id.m_go_cancle);
        //处理popWindow 显示内容
        SpannableString sp1 = new SpannableString("请你审慎阅读并充分理解《用户注册协议》与隐私政策内容。为了能够更好地为你提供服务，我们需要收集你的设备信息、网络日志等个人信息。你可阅读");
        // The message is built from five separate spans so that only the two bracketed titles
        // become clickable.
        SpannableString userXieyi = new SpannableString("《用户注册协议》");
        SpannableString z = new SpannableString(" 和 ");
        SpannableString yinsiXieyi = new SpannableString("《隐私政策》");
        SpannableString lastSp = new SpannableString("了解详细信息。如你同意，请点击\"同意\" 开始接受我们的服务");
        // The span covers the whole title and opens MyWebActivity, passing the page title and
        // address as the "title" and "url" extras.
        userXieyi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mIntent = new Intent(MainActivity.this, MyWebActivity.class);
                mIntent.putExtra("title", "沂水旅游用户协议");
                mIntent.putExtra("url", "http://api.travel-app.example/api/details/register");
                startActivity(mIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);  //设置文字颜色
                ds.setUnderlineText(false);//去除下划线
            }
        }, 0, userXieyi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        yinsiXieyi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mIntent = new Intent(MainActivity.this, MyWebActivity.class);
                mIntent.putExtra("title", "隐私政策");
                mIntent.putExtra("url", "http://api.travel-app.example/api/details/privacy");
                startActivity(mIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);  //设置文字颜色
                ds.setUnderlineText(false);//去除下划线
            }
        }, 0, yinsiXieyi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mXieyi.append(sp1);
        mXieyi.append(userXieyi);
        mXieyi.append(z);
        mXieyi.append(yinsiXieyi);
        mXieyi.append(lastSp);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        mXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // Any dismissal while the first-run flag is still empty finishes the activity. Agreeing
        // stores "1" first, so the check fails and the app stays open.
        codePopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.e("123", "A走这里吗");
                if (UserInfoUtils.getIsfirst(MainActivity.this).equals("")) {
                    finish();
                }

            }
        });
        mG_j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before dissmiss, because the dismiss listener reads this flag as soon
                // as the popup closes.
                UserInfoUtils.setIsfirst(MainActivity.this, "1");
                codePopWindow.dissmiss();
            }
        });
        mG_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag still empty, the dismiss listener also calls finish, and the
                // explicit finish here closes the activity in either case.
                codePopWindow.dissmiss();
                finish();
            }
        });
    }

    /**
     * The Home and My tabs release the video player before switching, but the Video tab does not.
     * Home posts "home" and uses a dark status bar, while Video posts "cart", shows index 1 and
     * uses a light status bar.
     */
    @OnClick({R.id.m_hoem_click, R.id.m_my_click, R.id.m_video_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_hoem_click:
                VideoViewManager.instance().releaseVideoPlayer();
                EventBus.getDefault().post("home");
                mFragmentAdapter.setFragment(0);
                StatusBarUtil.setDarkMode(this);
                break;
            case R.id.m_video_click:
                EventBus.getDefault().post("cart");
                mFragmentAdapter.setFragment(1);
                StatusBarUtil.setLightMode(this);
                break;
            case R.id.m_my_click:
                VideoViewManager.instance().releaseVideoPlayer();
                //先判断是否登陆  没有登陆--》登陆，登陆了--》
                if (UserInfoUtils.getId(this).equals("")) {
                    // When no user id is stored, the tab is not switched. The right button starts
                    // LoginActivity, and the left button does nothing.
                    new DialogUtils(this, "登录", "你还没有登录", "", "取消", "登录") {
                        @Override
                        public void doClickRight() {
                            //确定的按钮
                            mIntent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(mIntent);

                        }

                        @Override
                        public void doClickLeft() {
                        }
                    };
                } else {
                    // The logged-in path posts "my", shows index 2 and uses a light status bar.
                    EventBus.getDefault().post("my");
                    mFragmentAdapter.setFragment(2);
                    StatusBarUtil.setLightMode(this);
                }
                break;
        }
    }

    /**
     * Requests splash data. On code "200" it shows the splash. On "500" it clears all stored user
     * info. On failure it may show the consent popup.
     */
    private void getSplash() {
        // Posts asynchronously with the parameters from W_RequestParams.flashAA(). The response is
        // parsed as a FlashBean and passed to update, and a failure goes to sendFail.
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, FlashBean.class, mLine, false,
                new IUpdateUI<FlashBean>() {
                    @Override
                    public void update(final FlashBean data, LoadingAndRetryManager loadingAndRetryManager) {
                        if (data.getCode().equals("200")) {
                            // Stores the returned small image with an empty action string, then
                            // shows the splash using bg_flash as its default drawable.
                            SplashView.updateSplashData(MainActivity.this, data.getData().getSmall(), "");
                            SplashView.showSplashView(MainActivity.this, 2, R.drawable.bg_flash, new SplashView.OnSplashViewActionListener() {
                                @Override
                                public void onSplashImageClick(String actionUrl) {
                                    Log.d("SplashView", "img clicked. actionUrl: " + actionUrl);
                                }

                                @Override
                                public void onSplashViewDismiss(boolean initiativeDismiss) {
                                    Log.d("SplashView", "dismissed, initiativeDismiss: " + initiativeDismiss);
                                    String isfirst = UserInfoUtils.getIsfirst(MainActivity.this);
                                    // For example, a stored "1" skips the consent popup, while an
                                    // empty value shows it once the splash goes away.
                                    if (!isfirst.endsWith("1")) {
                                        obtPopWindow();
                                    }
                                    //这里判断请你审慎阅读并充分理解《用户注册协议》与隐私政策内容。是否要弹框，
                                }
                            });

                        } else {
                            // A code of "500" wipes all stored user info; any other code besides
                            // "200" is ignored.
                            if (("" + data.getCode()).equals("500")) {
                                UserInfoUtils.clearAll(MainActivity.this);
                            }

                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type, LoadingAndRetryManager loadingAndRetryManager) {
                        // Even when the splash request fails, a user who has not yet agreed still
                        // sees the consent popup.
                        if (!UserInfoUtils.getIsfirst(MainActivity.this).endsWith("1")) {
                            obtPopWindow();
                        }
                    }
                }).post("http://api.travel-app.example/api/index/start", W_RequestParams.flashAA(), false);
    }

    @Override
    protected void setStatusBar() {
        // Applies a fully transparent (alpha 0) translucent status bar for fragment screens, with
        // no offset view.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is turned off for this host activity.
        return false;
    }

    /**
     * 再按一次退出程序方法~
     */
    @Override
    public void onBackPressed() {
        // The video manager handles back first; if it consumes the press, nothing else happens.
        // Otherwise, a press at 10000 ms shows the toast and records that time, a second press at
        // 11500 ms (1500 ms later, within 2000) exits, and one at 12500 ms would show the toast
        // again instead.
        if (!VideoViewManager.instance().onBackPressed()) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                toast(this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
                mFragmentAdapter = null;
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without "index" returns to Home (0), using the adapter created in intiview.
        int index = intent.getIntExtra("index", 0);
        mFragmentAdapter.setFragment(index);


    }

}
