/*
 * Drives account flows through the real screens under Robolectric. Each test launches a screen
 * with launch, fills fields with type and clicks a button. It then polls with waitFor until the
 * screen finishes or a toast appears, because the server's replies arrive on request threads and
 * are handled on the main looper. Results are checked on both sides: the records in server.store()
 * and the id and token that UserInfoUtils holds for the app context.
 */
package com.dravotro.lvyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravotro.lvyou.dingzhi.activity.FogetPassActivity;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.activity.SetNewPassActivity;
import com.dravotro.lvyou.my.activity.FanKuiActivity;
import com.dravotro.lvyou.my.activity.SettingActivity;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in, forgot password, feedback and log out, through the screens against the API stand-in. */
public class AccountJobsTest extends AppTest {
    /**
     * USER must already exist in the server's seeded store, since the tests log in and sign in
     * with it without registering. NEW must not exist beforehand, as the refusal test asserts
     * there is no record for it.
     */
    private static final String USER = "13800000001", NEW = "13900000009";
    /**
     * The application context that UserInfoUtils reads and writes, used for every id and token
     * check.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void registerWithTheSentCodeThenLogIn() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // Page 0 of the login screen is the register form; page 1 is the log-in form, which logIn
        // uses.
        View reg = page(login, 0);
        type(reg, R.id.m_phone, NEW);
        // The code is filled only after it was requested for NEW, so the value read from the store
        // is the one just sent.
        codeFor(reg, NEW);
        type(reg, R.id.m_pass, "road2024");
        reg.findViewById(R.id.m_determine).performClick();
        // Registration counts as done when the login screen finishes; the request and its reply
        // run inside waitFor's looper steps.
        waitFor("registering", login::isFinishing);
        // A successful registration starts MainActivity; next reads the intent the screen fired.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        JsonObject user = server.store().find("users", "phone", NEW);
        // The uid stored on the device must equal the uid of the new user record, which links the
        // session to the store.
        assertEquals(user.get("uid").getAsString(), UserInfoUtils.getId(app));

        // Clearing local state first makes the token check below depend on the log-in alone, not
        // on what registration stored.
        UserInfoUtils.clearAll(app);
        Activity again = logIn(NEW, "road2024");
        waitFor("logging in", again::isFinishing);
        assertEquals(user.get("token").getAsString(), UserInfoUtils.getUserToken(app));
    }

    // An empty code is refused on the screen, a wrong password by the stand-in; neither stores a user.
    @Test
    public void emptyCodeAndWrongPasswordAreRefused() {
        toastWindow();
        LoginActivity login = launch(LoginActivity.class, new Intent());
        View reg = page(login, 0);
        type(reg, R.id.m_phone, NEW);
        type(reg, R.id.m_pass, "road2024");
        // With the code field empty, the click is refused on the screen before any request, so the
        // toast is read at once without waitFor.
        reg.findViewById(R.id.m_determine).performClick();
        assertEquals("请填写验证码", toast());

        // A second toast inside the one-second window would be dropped, hence the wait before the
        // log-in attempt.
        toastWindow();
        logIn(USER, "wrong999");
        // The wrong password does reach the server, so the test polls until the refusal toast
        // replaces the earlier one.
        waitFor("the refusal", () -> "手机号或密码错误".equals(toast()));
        // The first login screen, still on the register page, was not finished by the refused
        // click.
        assertFalse(login.isFinishing());
        assertNull(server.store().find("users", "phone", NEW));
        // Joining id and token checks both in one assertion; null values would show up as text and
        // fail it.
        assertEquals("", UserInfoUtils.getId(app) + UserInfoUtils.getUserToken(app));
    }

    @Test
    public void forgottenPasswordIsReplacedAndLogsIn() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The forget link sits on page 1. The click only fires an intent, which launch then turns
        // into the forget screen with its extras.
        page(login, 1).findViewById(R.id.m_forget).performClick();
        FogetPassActivity forget = launch(FogetPassActivity.class, next(login));
        View form = forget.getWindow().getDecorView();
        type(form, R.id.m_phone, USER);
        codeFor(form, USER);
        form.findViewById(R.id.m_determine).performClick();
        // The forget screen finishes once the code check returns. The intent it started goes to
        // launch unchanged, so its extras reach SetNewPassActivity.
        waitFor("the code check", forget::isFinishing);

        SetNewPassActivity set = launch(SetNewPassActivity.class, next(forget));
        type(set.getWindow().getDecorView(), R.id.m_pass, "fresh2024");
        type(set.getWindow().getDecorView(), R.id.m_pass_agein, "fresh2024");
        set.findViewById(R.id.m_determine).performClick();
        waitFor("the new password", set::isFinishing);

        // Logging in with the new password shows the store now holds it; the token is compared
        // with the one on USER's record.
        Activity again = logIn(USER, "fresh2024");
        waitFor("logging in", again::isFinishing);
        assertEquals(server.store().find("users", "phone", USER).get("token").getAsString(), UserInfoUtils.getUserToken(app));
    }

    @Test
    public void feedbackReachesTheStore() {
        // Feedback needs a signed-in user, set up directly instead of through the login screen.
        signIn(USER);
        SettingActivity setting = launch(SettingActivity.class, new Intent());
        setting.findViewById(R.id.m_yijian).performClick();
        FanKuiActivity feedback = launch(FanKuiActivity.class, next(setting));
        type(feedback.getWindow().getDecorView(), R.id.m_edit, "希望增加夜游路线");
        type(feedback.getWindow().getDecorView(), R.id.m_lianxi_style, USER);
        feedback.findViewById(R.id.m_right).performClick();
        waitFor("sending", feedback::isFinishing);
        JsonObject sent = server.store().find("feedback", "content", "希望增加夜游路线");
        // The record must carry the signed-in uid, 1 for USER in the seeded store, and the contact
        // typed into m_lianxi_style.
        assertEquals("1|" + USER, sent.get("uid").getAsString() + "|" + sent.get("phone").getAsString());
    }

    @Test
    public void logOutClearsTheUserAndCookies() {
        signIn(USER);
        // A cookie is set first, so hasCookies below shows the log-out cleared it rather than that
        // none existed.
        CookieManager.getInstance().setCookie("http://127.0.0.1/", "sid=1");
        SettingActivity setting = launch(SettingActivity.class, new Intent());
        setting.findViewById(R.id.m_exit_login).performClick();
        // Log-out asks for confirmation in a dialog; alert_right confirms. The assertions follow
        // with no waitFor, so the log-out completes within the click.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_right).performClick();
        assertEquals(MainActivity.class.getName(), next(setting).getComponent().getClassName());
        assertEquals("", UserInfoUtils.getId(app) + UserInfoUtils.getUserToken(app));
        assertFalse(CookieManager.getInstance().hasCookies());
    }

    /** Asks for a code, waits for the countdown and types the code the stand-in sent. */
    private void codeFor(View form, String phone) {
        // Waiting for the countdown text gives the code request time to reach the server before
        // smsCode reads the code for the phone.
        TextView button = form.findViewById(R.id.m_get_code);
        button.performClick();
        waitFor("the code countdown", () -> button.getText().toString().endsWith("秒后重发"));
        type(form, R.id.m_code, server.store().smsCode(phone));
    }

    /** AhTost drops a toast shown within a second of the last one: waits that second out. */
    private static void toastWindow() {
        // Measured on the wall clock, while waitFor keeps advancing the looper by 10 ms per step
        // so pending work still runs.
        long start = System.currentTimeMillis();
        waitFor("the toast window", () -> System.currentTimeMillis() - start > 1000);
    }

    private static Activity logIn(String phone, String pass) {
        // A fresh login screen on each call, so screens launched earlier keep their own state.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        View form = page(login, 1);
        type(form, R.id.m_rephone, phone);
        type(form, R.id.m_repass, pass);
        form.findViewById(R.id.m_login_btn).performClick();
        return login;
    }

    /**
     * Returns the view of the first fragment whose index argument equals the one asked for; getInt
     * gives 0 when the key is absent.
     */
    private static View page(LoginActivity login, int index) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("index") == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    /**
     * The view of the id must be a TextView or a subclass such as EditText; setText notifies its
     * text watchers as typing would.
     */
    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so a second call returns the
        // following intent, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String toast() {
        // Null when no toast has been shown; otherwise the text of the toast's own toast_text
        // view, since the app's toasts use a custom view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
