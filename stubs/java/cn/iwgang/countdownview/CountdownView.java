/*
 * Stand-in for CountdownView (cn.iwgang.countdownview), a countdown view no registry serves: a TextView showing
 * the time left as hours:minutes:seconds, refreshed every second until it reaches zero.
 */
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The library's view extends View and draws its own digits; this one is a TextView.
 */
public class CountdownView extends TextView {

    private long mEndAt;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, mEndAt - SystemClock.elapsedRealtime());
            show(left);
            if (left > 0) postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    /** Counts down from the given number of milliseconds. */
    public void start(long millisInFuture) {
        removeCallbacks(mTick);
        mEndAt = SystemClock.elapsedRealtime() + millisInFuture;
        mTick.run();
    }

    public void stop() {
        removeCallbacks(mTick);
    }

    public void allShowZero() {
        stop();
        show(0);
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
