package solnelor.com.asyhttp;

import com.loopj.android.http.AsyncHttpClient;

/** Holds the one HTTP client every request shares. */
public class InitSolnelorClass {

    static AsyncHttpClient client;

    /**
     * This must run before any post. Later calls keep the first client.
     */
    public static void init() {
        if (client == null) {
            client = new AsyncHttpClient();
        }
    }
}
