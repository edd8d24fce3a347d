/*
 * Stand-in for KLog (com.socks.library.KLog), a logging library no registry serves: each call goes to
 * android.util.Log, under the caller's class name when no tag is given; json() pretty-prints a JSON text.
 */
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KLog {

    private static String tag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (StackTraceElement e : trace) {
            String c = e.getClassName();
            if (!c.equals(KLog.class.getName()) && !c.endsWith(".AhLog")) {
                return c.substring(c.lastIndexOf('.') + 1);
            }
        }
        return "KLog";
    }

    public static void v(String msg) { Log.v(tag(), msg); }

    public static void v(String tag, String msg) { Log.v(tag, msg); }

    public static void d(String msg) { Log.d(tag(), msg); }

    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void i(String msg) { Log.i(tag(), msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void w(String msg) { Log.w(tag(), msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String msg) { Log.e(tag(), msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void json(String json) { json(tag(), json); }

    public static void json(String tag, String json) {
        String text = json;
        try {
            String t = json.trim();
            text = t.startsWith("[") ? new JSONArray(t).toString(4) : new JSONObject(t).toString(4);
        } catch (JSONException | NullPointerException e) {
            // not JSON: logged as it came
        }
        Log.d(tag, String.valueOf(text));
    }
}
