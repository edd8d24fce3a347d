package com.dravotro.lvyou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;

/**
 * Input checks, SMS code request, keyboard and device helpers shared by the screens.
 */
public class WHelperUtil {

    /** Seconds the code button waits after a code was sent. */
    private static final int YZM_SECONDS = 60;
    /**
     * These weight the first 17 digits in isIDCard. Index i weighs digit i, so the order matters.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * This is indexed by the weighted sum mod 11, so it must keep exactly 11 characters.
     */
    private static final String ID_CHECK = "10X98765432";

    /** A mainland mobile number: 11 digits, "1" then 3-9. */
    public static boolean isMobileRight(Context context, String phone) {
        // matches() needs the whole string, so spaces or a leading country code fail;
        // "13812345678" passes.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** The password rule: 6 to 16 letters or digits. */
    public static boolean isPass(String pass) {
        // No symbols or spaces are allowed: "abc123" passes, "abc12" is too short and "abc_123"
        // fails.
        return pass != null && pass.matches("[A-Za-z0-9]{6,16}");
    }

    /** An 18-character resident ID number whose last character is its check digit. */
    public static boolean isIDCard(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Example: a sum of 189 gives 189 % 11 = 2, so the last character must be 'X'. A lowercase
        // x is accepted too.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /** True when the activity is gone or going, so nothing may be loaded into its views. */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The result is 0 when the system has no such dimen.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the app with this package name is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // This throws NameNotFoundException for a package that isn't installed, which gives
            // the false answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** This app's version name (shown after "v " on the about screen). */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void TimerHideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // view must be attached, because its window token tells the input method which window to
        // close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInputMethodForQuery(Context context, View view) {
        // Focus comes first so the input method attaches to this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Asks the server to send a code to phone. The code button is disabled meanwhile; once the
     * code is sent it counts down YZM_SECONDS and then shows its own text again. The server's
     * message is toasted.
     */
    public static void initHttpYzm(final Activity activity, String phone, final TextView codeView, View line) {
        // The label is saved before the countdown overwrites it, so onFinish can restore it.
        final CharSequence text = codeView.getText();
        // The button is disabled before the request so repeated taps can't send several codes.
        // Every failure path re-enables it.
        codeView.setEnabled(false);
        AsyHttpClicenUtils.getNewInstance(line).asyHttpClicenUtils(activity, BaseBean.class, line, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean bean, LoadingAndRetryManager loadingAndRetryManager) {
                // The server's message is shown for success and refusal alike.
                AhTost.toast(activity, bean.getMsg());
                if (!"200".equals(bean.getCode())) {
                    codeView.setEnabled(true);
                    return;
                }
                // The duration uses long arithmetic, 60 * 1000L ms, with one tick each second.
                new CountDownTimer(YZM_SECONDS * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The seconds round up, so 59,400 ms left shows 60 and the count starts at
                        // the full YZM_SECONDS.
                        codeView.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
                    }

                    @Override
                    public void onFinish() {
                        codeView.setText(text);
                        codeView.setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager loadingAndRetryManager) {
                codeView.setEnabled(true);
                AhTost.toast(activity, "验证码发送失败");
            }
        }).post(W_Url.URL_SEND_CODE, W_RequestParams.sendCode(phone), false);
    }
}
