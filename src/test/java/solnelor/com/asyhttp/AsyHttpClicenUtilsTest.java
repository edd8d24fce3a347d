/*
 * Runs AsyHttpClicenUtils end to end against a JDK HttpServer on a free loopback port. The server
 * records each request as its URI plus body and answers with whatever status and answer hold at
 * that moment. The asyhttp.origin property points requests there, so the server receives the path
 * and query of the example URL. The post helper sends two form fields and records each outcome, a
 * parsed Bean or an ExceptionType, in results; waitFor pumps the Robolectric main looper until the
 * expected count arrives. Tests cover the progress dialog, main-thread delivery, error types and
 * the retry view.
 */
package solnelor.com.asyhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

/** Requests go to a local server through the asyhttp.origin setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyHttpClicenUtilsTest {

    /**
     * Target of the JSON answer; its fields carry the same names as the keys in answer.
     */
    public static class Bean {
        String code;
        String msg;
    }

    private HttpServer server;
    /**
     * Filled from the server's handler thread and from the callbacks while the test thread reads
     * them, hence copy-on-write lists.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<Object> results = new CopyOnWriteArrayList<>();
    /**
     * Read by the server thread on every request; tests change these between posts to steer the
     * next answer.
     */
    private volatile int status = 200;
    private volatile String answer = "{\"code\":\"200\",\"msg\":\"ok\"}";
    private Thread updateThread;
    private Activity activity;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[1024];
                // The whole body is read before answering, so the recorded entry holds every form
                // field.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // URI and body go into one string, so a test can check path, query and fields
            // together, and the retry test can compare two requests for equality.
            requests.add(exchange.getRequestURI() + " " + body.toString("UTF-8"));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The length given is the exact body size, so the client gets a fixed Content-Length.
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Uses the port actually bound, which is known only after the server is created.
        System.setProperty("asyhttp.origin", "http://127.0.0.1:" + server.getAddress().getPort());
        InitSolnelorClass.init();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        // Cleared so later tests are not routed to this server, which stops on the next line.
        System.clearProperty("asyhttp.origin");
        server.stop(0);
    }

    private void post(View anchor, boolean dialog, boolean showContent) {
        // The value "a b" checks form encoding: the server must see msg=a+b.
        RequestParams params = new RequestParams();
        params.put("uid", "7");
        params.put("msg", "a b");
        AsyHttpClicenUtils.getNewInstance(anchor).asyHttpClicenUtils(activity, Bean.class, anchor, false, new IUpdateUI<Bean>() {
            @Override
            public void update(Bean bean, LoadingAndRetryManager manager) {
                updateThread = Thread.currentThread();
                results.add(bean);
                // Only the retry test asks for showContent, which must bring the anchor back and
                // hide the retry view.
                if (showContent) {
                    manager.showContent();
                }
            }

            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
                results.add(type);
                // Each failure switches the manager to its retry view, which the retry test then
                // clicks.
                manager.showRetry();
            }
        }).post("https://api.travel.example/api/my/feedBack?v=1", params, dialog, false);
    }

    /**
     * Runs up to 500 rounds, each idling the main looper and then sleeping 10 ms, so at least five
     * seconds pass before the final assert fails the test. Idling is what runs the callbacks
     * posted to the main looper.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void postSendsFormFieldsAndUpdatesWithTheBeanOnTheMainThread() throws Exception {
        post(null, true, false);
        // With dialog set to true, the progress dialog is already showing when post returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> results.size() == 1);

        assertEquals(1, requests.size());
        String request = requests.get(0);
        assertTrue(request, request.startsWith("/api/my/feedBack?v=1 "));
        assertTrue(request, request.contains("uid=7") && request.contains("msg=a+b"));
        assertEquals("ok", ((Bean) results.get(0)).msg);
        // The update callback must run on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), updateThread);
        // The dialog is closed once the answer has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void httpErrorAndUnparsableAnswerReachSendFail() throws Exception {
        // Two posts in turn: a 500 must give HTTP_STATUS, then a 200 whose body is not JSON must
        // give PARSE. Waiting between them keeps results in that order.
        status = 500;
        post(null, false, false);
        waitFor(() -> results.size() == 1);
        status = 200;
        answer = "not json";
        post(null, false, false);
        waitFor(() -> results.size() == 2);
        assertEquals(ExceptionType.HTTP_STATUS, results.get(0));
        assertEquals(ExceptionType.PARSE, results.get(1));
    }

    @Test
    public void retryInTheRetryStateSendsTheRequestAgain() throws Exception {
        // The anchor sits in a real parent so the loading-and-retry frame can take its place.
        // After the failure, the frame is root's first child and the anchor is GONE.
        LinearLayout root = new LinearLayout(activity);
        TextView anchor = new TextView(activity);
        root.addView(anchor);
        activity.setContentView(root);
        status = 500;
        post(anchor, false, true);
        waitFor(() -> results.size() == 1);

        View frame = root.getChildAt(0);
        assertEquals(R.id.id_loading_and_retry, frame.getId());
        assertEquals(View.GONE, anchor.getVisibility());
        View button = frame.findViewById(R.id.id_btn_retry);
        assertTrue(button.isShown());

        // Set back to 200 before the click so the resent request succeeds. Its update then calls
        // showContent, which shows the anchor and hides the button.
        status = 200;
        button.performClick();
        waitFor(() -> results.size() == 2);
        assertEquals(2, requests.size());
        // The retry resends exactly the same URI and body.
        assertEquals(requests.get(0), requests.get(1));
        assertTrue(anchor.isShown());
        assertFalse(button.isShown());
    }
}
