/*
 * Holds the API base address and a global flag for refreshing user info, plus a lazily created
 * single instance that keeps the Context passed on its first request.
 */
package com.dravotro.lvyou.http;

import android.content.Context;

public class UrlConstants {
    private Context mContext;
    private static UrlConstants mConstants;
    public static final String URL = "https://api.travelapp.example/";
    public static boolean NEED_FRESH_USER_INFO = true;

    private UrlConstants(Context context) {
        this.mContext = context;
    }

    public static UrlConstants getInstance(Context context) {
        // Only the first caller's context is stored; later calls ignore their argument and get
        // that same instance.
        if (mConstants == null) {
            mConstants = new UrlConstants(context);
        }
        return mConstants;
    }

    public String getImgUrl() {
        return "";
    }
}
