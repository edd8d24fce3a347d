/*
 * Shows a web page inside the app. onCreate reads a title and a URL from the launching intent,
 * puts the title in the header and loads the URL into the progress web view. The return icon
 * closes the screen. The bound view fields must be filled before onCreate uses them after
 * super.onCreate.
 */
package com.dravotro.lvyou.home;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.view.ProgressWebview;

@AhView(R.layout.activity_my_web)
public class MyWebActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_webView)
    ProgressWebview mWebView;
    private String titles="";
    private String url="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // If an extra is missing, getStringExtra returns null and replaces the empty-string
        // default, so titles and url can be null from here on.
        titles=getIntent().getStringExtra("title");

        url=getIntent().getStringExtra("url");

        title.setText(titles);

        mWebView.loadUrl(url);


    }
    /**
     * Passed to the status bar helper in setStatusBar along with a status-bar alpha of 0.
     */
    private   int mColor= Color.WHITE;
    @Override protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick(R.id.m_return) public void onClick() {
        finish();
    }
}
