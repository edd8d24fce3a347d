package com.dravotro.lvyou.utils;

import android.content.Context;
import android.content.SharedPreferences;

import solnelor.com.asyhttp.AsyHttpClicenUtils;

/**
 * The signed-in user (id, token), the first-run consent flag and the last location, in one
 * preferences file. Every getter answers "" for a value never set.
 */
public class UserInfoUtils {

    /**
     * Renaming this file or any key below makes previously stored values unreachable.
     */
    private static final String FILE = "user_info";
    /**
     * Base address of uploaded files: getQiniu(...) + upload key is a file's public URL. The asyhttp.origin setting
     * points it at that origin, as it does the requests.
     */
    private static final String QINIU = "http://qiniu.travel-app.example/files/";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        // The default is "" rather than null, so callers test for empty, not null.
        return prefs(context).getString(key, "");
    }

    private static void put(Context context, String key, String value) {
        // apply() writes to disk in the background, but the new value is readable at once in this
        // process.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getId(Context context) {
        return get(context, "id");
    }

    public static void setId(Context context, String id) {
        put(context, "id", id);
    }

    public static String getUserToken(Context context) {
        return get(context, "token");
    }

    public static void setUserToken(Context context, String token) {
        put(context, "token", token);
    }

    /**
     * The flag is stored as a String like the rest; "" means it was never set.
     */
    public static String getIsfirst(Context context) {
        return get(context, "isfirst");
    }

    public static void setIsfirst(Context context, String isfirst) {
        put(context, "isfirst", isfirst);
    }

    public static String getLat(Context context) {
        return get(context, "lat");
    }

    public static void saveLat(Context context, String lat) {
        put(context, "lat", lat);
    }

    public static String getLng(Context context) {
        return get(context, "lng");
    }

    public static void saveLng(Context context, String lng) {
        put(context, "lng", lng);
    }

    public static String getQiniu(Context context) {
        // The address depends only on QINIU and the origin setting, not on context.
        return AsyHttpClicenUtils.origin(QINIU);
    }

    /** Removes every stored value, the first-run flag included. */
    public static void clearAll(Context context) {
        // Afterwards every getter answers "" again, as on a fresh install.
        prefs(context).edit().clear().apply();
    }
}
