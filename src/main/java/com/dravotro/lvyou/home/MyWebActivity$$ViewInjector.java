/*
 * Binds MyWebActivity's return icon, title text, right-hand text and ProgressWebview to their
 * layout ids, and sends the return icon's clicks to the activity's onClick. inject must run before
 * the activity reads these fields. reset later nulls all four fields, so the activity stops
 * holding the views.
 */
package com.dravotro.lvyou.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.ProgressWebview;

public class MyWebActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final MyWebActivity target, Object source) {
    View view;
    // The lookup fails if the id is missing from source, and the quoted description names the
    // field in that error; the same holds for every lookup below.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    //mReturn 设置点击事件
    view.setOnClickListener(new View.OnClickListener() {
      //将方法onClick与返回按钮的点击事件绑定
      @Override
      public void onClick(View view) {
        // Calls the activity's no-argument onClick, which finishes the screen.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_webView, "field 'mWebView'");
    target.mWebView = (ProgressWebview) view;
  }

  public static void reset(MyWebActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mWebView = null;
  }
}
