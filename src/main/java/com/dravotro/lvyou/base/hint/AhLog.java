/*
 * Forwards e, d, i, v, w and json log calls to KLog, each in a message-only form and a
 * tag-plus-message form, and drops the call entirely when IS_OPEN is false.
 */
package com.dravotro.lvyou.base.hint;

import com.socks.library.KLog;

public class AhLog {
    /**
     * Since this is a compile-time constant, setting it to false turns every method in the class
     * into a no-op without changing any caller.
     */
    public static final boolean IS_OPEN = true;//总开关,true为开

    public static void e(String msg) {
        if (IS_OPEN) {
            KLog.e(msg);
        }
    }

    public static void e(String tag, String msg) {
        if (IS_OPEN) {
            KLog.e(tag, msg);
        }
    }

    public static void d(String msg) {
        if (IS_OPEN) {
            KLog.d(msg);
        }
    }

    public static void d(String tag, String msg) {
        if (IS_OPEN) {
            KLog.d(tag, msg);
        }
    }

    public static void i(String msg) {
        if (IS_OPEN) {
            KLog.i(msg);
        }
    }

    public static void i(String tag, String msg) {
        if (IS_OPEN) {
            KLog.i(tag, msg);
        }
    }

    public static void v(String msg) {
        if (IS_OPEN) {
            KLog.v(msg);
        }
    }

    public static void v(String tag, String msg) {
        if (IS_OPEN) {
            KLog.v(tag, msg);
        }
    }

    public static void w(String msg) {
        if (IS_OPEN) {
            KLog.w(msg);
        }
    }

    public static void w(String tag, String msg) {
        if (IS_OPEN) {
            KLog.w(tag, msg);
        }
    }


    /**
     * Uses KLog's JSON-specific output rather than one of the plain log levels above.
     */
    public static void json(String msg) {
        if (IS_OPEN) {
            KLog.json(msg);
        }
    }

    public static void json(String tag, String msg) {
        if (IS_OPEN) {
            KLog.json(tag, msg);
        }
    }

}
