package solnelor.com.asyhttp;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.regex.Matcher;

import cz.msebera.android.httpclient.Header;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

/**
 * Posts form fields with the shared loopj client and hands the Gson-parsed answer, or the kind of failure, to
 * {@link IUpdateUI} on the main thread. The anchor view given to {@link #getNewInstance} carries the loading, retry
 * and empty states; its retry button sends the last request again.
 */
public class AsyHttpClicenUtils {

    private final LoadingAndRetryManager manager;
    private final ProgressUtils progress = new ProgressUtils();
    private Activity activity;
    private boolean loading;
    private boolean retry;
    private TextHttpResponseHandler handler;
    private Runnable request;

    private AsyHttpClicenUtils(View anchor) {
        // The request is read when retry is tapped, so retry resends the latest post.
        manager = new LoadingAndRetryManager(anchor, () -> request.run());
    }

    public static AsyHttpClicenUtils getNewInstance(View anchor) {
        return new AsyHttpClicenUtils(anchor);
    }

    /**
     * @param view    unused: every caller passes the anchor of getNewInstance again
     * @param loading whether each request puts the anchor in its loading state (update then switches to content)
     */
    public <T> AsyHttpClicenUtils asyHttpClicenUtils(Activity activity, final Class<T> beanClass, View view,
                                                     boolean loading, final IUpdateUI<T> ui) {
        this.activity = activity;
        this.loading = loading;
        // This must be called before post, which sends with this handler. Calling it again
        // replaces the bean class and the ui for later answers.
        handler = new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int status, Header[] headers, String text) {
                T bean;
                try {
                    // Gson returns null for empty text. That case and a parse error both end as
                    // PARSE.
                    bean = new Gson().fromJson(text, beanClass);
                } catch (JsonParseException e) {
                    bean = null;
                }
                if (bean == null) {
                    fail(ExceptionType.PARSE, ui);
                } else {
                    progress.dismissDialog();
                    ui.update(bean, manager);
                }
            }

            @Override
            public void onFailure(int status, Header[] headers, String text, Throwable error) {
                // Status 0 means no HTTP answer came, so it counts as NETWORK. Any answered status
                // counts as HTTP_STATUS.
                fail(status == 0 ? ExceptionType.NETWORK : ExceptionType.HTTP_STATUS, ui);
            }
        };
        return this;
    }

    private void fail(ExceptionType type, IUpdateUI<?> ui) {
        progress.dismissDialog();
        // The retry flag of the latest post is read when the answer arrives.
        if (retry) {
            manager.showRetry();
        }
        ui.sendFail(type, manager);
    }

    public void post(String url, RequestParams params, boolean dialog) {
        post(url, params, dialog, false);
    }

    /**
     * @param dialog whether the loading dialog of {@link ProgressUtils} shows until the answer comes
     * @param retry  whether a failure puts the anchor in its retry state before {@link IUpdateUI#sendFail}
     */
    public void post(final String url, final RequestParams params, final boolean dialog, boolean retry) {
        // A second post before the first answers replaces retry and request. Both answers go to
        // the same handler.
        this.retry = retry;
        request = () -> {
            if (dialog) {
                progress.showDialog(activity);
            }
            if (loading) {
                manager.showLoading();
            }
            // origin is applied on every run, including retries, so a changed property takes
            // effect on the next try.
            InitSolnelorClass.client.post(origin(url), params, handler);
        };
        request.run();
    }

    /** With the system property asyhttp.origin set, it replaces the scheme, host and port of the URL. */
    public static String origin(String url) {
        String origin = System.getProperty("asyhttp.origin");
        if (origin == null || origin.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^\\w+://[^/?#]*", Matcher.quoteReplacement(origin));
    }
}
