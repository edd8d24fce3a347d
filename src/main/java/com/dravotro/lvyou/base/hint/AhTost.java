/*
 * Shows short toasts built from custom layouts, limited by a shared timestamp, and checks a text
 * value for emptiness by toasting a prompt. toast and toastA use different layouts and positions
 * and different minimum gaps (1000 ms and 2000 ms). Both read and write lastTime, so a toast shown
 * by either one also holds back the other within its window.
 */
package com.dravotro.lvyou.base.hint;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dravotro.lvyou.R;

public class AhTost {
    private static View layout;
    /**
     * Time in milliseconds of the last toast actually shown; because it starts at 0, the first
     * call gets through.
     */
    private static long lastTime;

    public static void snackBar(View view, String message) {

    }

    public static void toast(Context context, String message) {
        // Example: a call made 800 ms after the last shown toast fails 800 > 1000 and is dropped,
        // not queued.
        if (System.currentTimeMillis() - lastTime > 1000L) {
            lastTime = System.currentTimeMillis();
            LayoutInflater inflater = LayoutInflater.from(context);
            layout = inflater.inflate(R.layout.toastal, null);
            TextView text = layout.findViewById(R.id.toast_text);
            text.setText(message);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
        layout = null;
    }

    public static void toastA(Context context, String message) {
        if (System.currentTimeMillis() - lastTime > 2000L) {
            lastTime = System.currentTimeMillis();
            LayoutInflater inflater = LayoutInflater.from(context);
            layout = inflater.inflate(R.layout.toastal_bank, null);
            TextView text = layout.findViewById(R.id.toast_text);
            text.setText(message);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 100);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
    }

    /**
     * 判断空
     *
     * @param context
     * @param s       需要检测的字符串
     * @param str     提示文字
     * @return
     */
    public static boolean isNull(Context context, String s, String str) {
        // A null s throws NullPointerException; an empty s toasts str, which is itself subject to
        // the 1000 ms limit, and returns true.
        if (s.isEmpty())
            toast(context, str);
        return s.isEmpty();
    }
}
