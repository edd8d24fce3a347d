/*
 * Shows a full-screen splash over the activity's content view, with a skip label that counts down
 * once a second until the splash removes itself. updateSplashData stores an image URL and an
 * action URL in private preferences, and the next showSplashView reads them back and loads the
 * image with Glide over the default drawable. The handler tick and the skip tap both end in
 * dismiss, which stops the tick, detaches the view and tells the listener whether the user
 * skipped.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;

/**
 * Full-screen splash laid over the activity's content: the image saved by updateSplashData (the
 * default drawable until it loads, or when none is saved) and a skip button counting down the
 * seconds. It removes itself when the count ends or skip is tapped.
 */
public class SplashView extends FrameLayout {
    private static final String PREFS = "splash_view";
    private static final String KEY_IMAGE = "image_url";
    private static final String KEY_ACTION = "action_url";

    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl);

        void onSplashViewDismiss(boolean initiativeDismiss);
    }

    /**
     * Bound to the main looper, so tick runs on the UI thread, where it may change the label and
     * the view tree.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OnSplashViewActionListener listener;
    private final TextView skipView;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With a start of 3 the label reads 3, then 2, then 1, and the third tick dismisses. A
            // start of 0 or less still waits one second before the first tick dismisses.
            seconds--;
            if (seconds <= 0) {
                dismiss(false);
            } else {
                showSeconds();
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Only stores the URLs, which the constructor reads, so a splash already on screen is
     * unaffected.
     */
    public static void updateSplashData(Activity activity, String imageUrl, String actionUrl) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_IMAGE, imageUrl).putString(KEY_ACTION, actionUrl).apply();
    }

    /**
     * Added as the last child of the content frame, so it draws above the activity's own layout.
     */
    public static void showSplashView(Activity activity, int seconds, int defaultImageRes, OnSplashViewActionListener listener) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new SplashView(activity, seconds, defaultImageRes, listener),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private SplashView(Activity activity, int seconds, int defaultImageRes, OnSplashViewActionListener listener) {
        super(activity);
        this.seconds = seconds;
        this.listener = listener;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // An empty stored image URL leaves the default drawable in place, and an empty action URL
        // makes image taps do nothing.
        String imageUrl = prefs.getString(KEY_IMAGE, "");
        final String actionUrl = prefs.getString(KEY_ACTION, "");

        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(defaultImageRes);
        if (imageUrl != null && imageUrl.length() > 0) {
            Glide.with(activity).load(imageUrl).apply(new RequestOptions().placeholder(defaultImageRes)
                    .error(defaultImageRes)).into(imageView);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionUrl != null && actionUrl.length() > 0 && SplashView.this.listener != null) {
                    SplashView.this.listener.onSplashImageClick(actionUrl);
                }
            }
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = activity.getResources().getDisplayMetrics().density;
        skipView = new TextView(activity);
        skipView.setBackgroundColor(0x99000000);
        skipView.setTextColor(0xffffffff);
        skipView.setTextSize(14);
        skipView.setGravity(Gravity.CENTER);
        int padding = (int) (10 * density);
        skipView.setPadding(padding, padding / 2, padding, padding / 2);
        skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(0, (int) (36 * density), (int) (16 * density), 0);
        addView(skipView, params);
        showSeconds();
        // The first tick comes one second after showing, so the starting count stays visible for a
        // full second.
        handler.postDelayed(tick, 1000);
    }

    private void showSeconds() {
        skipView.setText(getContext().getString(R.string.views_splash_skip, seconds));
    }

    private void dismiss(boolean initiativeDismiss) {
        // Removing the tick first stops a pending tick from firing later. The parent check makes a
        // second dismiss a no-op, so the listener hears only once.
        handler.removeCallbacks(tick);
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onSplashViewDismiss(initiativeDismiss);
        }
    }
}
