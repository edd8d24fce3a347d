/*
 * Sets up a WebView found by id and loads a URL into it, looked up from either an Activity or a
 * View. Both overloads turn on JavaScript and DOM storage, keep navigation in the same view
 * through MyCustomWebViewClient and attach a plain WebChromeClient. They load the URL last, so
 * these settings apply to the first page.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MyWebViewUtil extends Activity {

	public static void myWebViewUtil(Activity mWebContext, int m_webContext,
			String urls) {

		// The id must name a WebView in this Activity's content: a missing id gives null and fails
		// at getSettings, and a view of another type fails the cast.
		WebView webContext = (WebView) mWebContext
				.findViewById(m_webContext); // 获取webView对象
		WebSettings settings = webContext.getSettings(); // 获取配置对象
		settings.setJavaScriptEnabled(true); // 允许执行JS
		settings.setDomStorageEnabled(true); // 允许本地缓存
		webContext.setWebViewClient(new MyCustomWebViewClient()); // 设置WebViewClient类
		webContext.setWebChromeClient(new WebChromeClient()); // 设置WebChromeClient类
		webContext.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webContext.loadUrl(urls);
		// 加载url
	}
	/**
	 * Same steps as the Activity overload, but the search covers only this view and its children.
	 */
	public static void myWebViewUtil(View mWebContext, int m_webContext,
									 String urls) {

		WebView webContext = (WebView) mWebContext
				.findViewById(m_webContext); // 获取webView对象
		WebSettings settings = webContext.getSettings(); // 获取配置对象
		settings.setJavaScriptEnabled(true); // 允许执行JS
		settings.setDomStorageEnabled(true); // 允许本地缓存
		webContext.setWebViewClient(new MyCustomWebViewClient()); // 设置WebViewClient类
		webContext.setWebChromeClient(new WebChromeClient()); // 设置WebChromeClient类
		webContext.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webContext.loadUrl(urls);
		// 加载url
	}
}
