/*
 * Loads each requested URL in the same WebView and returns true, marking the load as handled by
 * the app.
 */
package com.dravotro.lvyou.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyCustomWebViewClient extends WebViewClient {

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
