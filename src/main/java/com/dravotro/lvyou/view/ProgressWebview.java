package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import solnelor.com.asyhttp.AsyHttpClicenUtils;

/**
 * A WebView with a thin progress bar along its top edge that hides when the page has loaded.
 * Links open inside it.
 */
public class ProgressWebview extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is 3dp in pixels, truncated. For example, density 2.0 gives 6px.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // WebView is an AbsoluteLayout, so x=0, y=0 pins the bar to the top-left of the page area.
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new MyCustomWebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100. The next load that reports less than 100 shows it again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /** The asyhttp.origin setting points the page at that origin, as it does the requests. */
    @Override
    public void loadUrl(String url) {
        // Only this overload is rewritten. loadUrl with headers, and loadData, pass through
        // unchanged.
        super.loadUrl(AsyHttpClicenUtils.origin(url));
    }
}
