/*
 * Starts the app from the launcher in Robolectric and checks what a user first meets: the home
 * list with the splash's skip text, the circle tab's tags, a login prompt for the my tab, and the
 * consent popup with its two links. Each test launches MainActivity and polls with waitFor until
 * the asynchronous answers show. One test points asyhttp.origin at a path that answers 404, and
 * another reads the linked pages back through served.
 */
package com.dravotro.lvyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.gala.Apps;
import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.utils.UserInfoUtils;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher screen with its three tabs and its consent, filled from the API stand-in. */
public class StartTest extends AppTest {

    @Test
    public void launcherShowsHomeThenCircleAndAsksToLogInForMy() {
        // The test setup must run the app's own Apps application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Apps);
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));

        // The flags stay set once seen, since the splash and the list need not be on screen at the
        // same poll.
        boolean[] seen = new boolean[2];
        waitFor("the home list and the splash", () -> {
            String shown = screenText(main);
            seen[0] |= shown.contains("云湖湿地公园");
            seen[1] |= shown.contains("跳过");
            return seen[0] && seen[1];
        });

        main.findViewById(R.id.m_video_click).performClick();
        waitFor("the circle's tags", () -> screenText(main).contains("美食探店"));

        main.findViewById(R.id.m_my_click).performClick();
        // Without a login the my tab shows a dialog instead of the page.
        Dialog login = ShadowDialog.getLatestDialog();
        assertNotNull(login);
        // The failure message carries the screen and dialog text for diagnosis.
        assertTrue(screenText(main) + texts(login.getWindow().getDecorView()), login.isShowing());
        login.findViewById(R.id.alert_right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLauncherLeftBeforeItsAnswersIgnoresThem() {
        UserInfoUtils.setIsfirst(RuntimeEnvironment.getApplication(), "1");
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        settle();
        comeBackTo(main); // the home asks again
        main.findViewById(R.id.m_video_click).performClick();
        // Closing right after switching tabs lets late answers reach a finished screen; the test
        // passes if settling throws nothing.
        close(main);
        settle();
    }

    @Test
    public void consentIsAskedAlsoWhenTheStartRequestFails() {
        System.setProperty("asyhttp.origin", System.getProperty("asyhttp.origin") + "/gone"); // every request answers 404
        launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Even with every request failing, the consent popup must still appear.
        waitFor("the consent", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.m_xieyi));
    }

    @Test
    public void consentLinksOpenTheAgreementAndThePrivacyPolicyOfTheStandIn() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor("the consent", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        TextView consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.m_xieyi);
        // The spans are taken in text order: agreement first, then privacy policy.
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.length(), ClickableSpan.class);
        String[] pages = {"用户注册协议", "隐私政策"};
        for (int i = 0; i < pages.length; i++) {
            links[i].onClick(consent);
            MyWebActivity web = launch(MyWebActivity.class, shadowOf(main).getNextStartedActivity());
            String url = shadowOf((WebView) web.findViewById(R.id.m_webView)).getLastLoadedUrl();
            // Each link must load a details page from the configured origin, whose served HTML has
            // the matching heading.
            assertTrue(url, url.startsWith(System.getProperty("asyhttp.origin") + "/api/details/"));
            assertTrue(new String(served(url), StandardCharsets.UTF_8).contains("<h3>" + pages[i] + "</h3>"));
        }
    }
}
