package com.dravotro.lvyou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravotro.lvyou.server.ApiServer;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import solnelor.com.asyhttp.InitSolnelorClass;

/**
 * Runs the app as its manifest joins it (Apps, the screens) against the API stand-in on 127.0.0.1, to which the
 * asyhttp.origin setting points every request.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;
    private static final Map<Activity, ActivityController<?>> launched = new HashMap<>();
    /** The app's requests that are sent and not yet answered. */
    private static final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(0);
        System.setProperty("asyhttp.origin", "http://127.0.0.1:" + server.port());
        AsyncHttpClient client = ReflectionHelpers.getStaticField(InitSolnelorClass.class, "client");
        client.setThreadPool(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>()) {
            @Override
            public void execute(Runnable request) {
                requests.incrementAndGet();
                super.execute(() -> {
                    try {
                        request.run();
                    } finally {
                        requests.decrementAndGet();
                    }
                });
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("asyhttp.origin");
        launched.clear();
    }

    /** Runs the main looper, its clock following real time, until the condition holds, for ten seconds at most. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper until no request of the app is under way and each answer has been handled. */
    protected static void settle() {
        waitFor("the answers", () -> requests.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Starts the screen with the intent's extras, created, started and resumed. */
    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                intent.setClass(RuntimeEnvironment.getApplication(), screen));
        launched.put(controller.setup().get(), controller);
        return controller.get();
    }

    /** Pauses and resumes the launched screen, as when the user comes back to it from a screen it opened. */
    protected static void comeBackTo(Activity screen) {
        launched.get(screen).pause().resume();
    }

    /** Closes the launched screen as back does: paused, stopped and destroyed. */
    protected static void close(Activity screen) {
        launched.remove(screen).pause().stop().destroy();
    }

    /** The view of the screen's page made with the "index" argument. */
    protected static View page(FragmentActivity screen, int index) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("index", -1) == index) return f.getView();
        }
        throw new AssertionError("no page " + index);
    }

    /** The list's rows, headers and footers left out. */
    protected static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Signs the user of the phone in as a login would: the stand-in issues a token, the app stores it. */
    protected void signIn(String phone) {
        JsonObject session = server.signIn(phone);
        UserInfoUtils.setId(RuntimeEnvironment.getApplication(), session.get("uid").getAsString());
        UserInfoUtils.setUserToken(RuntimeEnvironment.getApplication(), session.get("token").getAsString());
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The body the URL answers. */
    protected static byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    protected static String screenText(Activity activity) {
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }
}
