/*
 * Binds the views of SelectJingActivity's layout to its fields. inject looks up each required view
 * by id through the finder and casts it to the field's type. For m_return and m_right it also
 * installs a listener forwarding the tapped view to target.onClick. reset nulls all seven fields
 * set here.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class SelectJingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SelectJingActivity target, Object source) {
    View view;
    // Each cast must match the view type declared in the layout, or a ClassCastException is thrown
    // here.
    target.mEdt = (EditText) finder.findRequiredView(source, R.id.m_edt, "field 'mEdt'");
    target.mSafeTrader = (LinearLayout) finder.findRequiredView(source, R.id.m_safe_trader, "field 'mSafeTrader'");
    target.mTraderList = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_trader_list, "field 'mTraderList'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    // The view is kept in a local so the same lookup supplies both the field and the listener.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Passes the tapped view so onClick can switch on its id.
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Undoes inject's field assignments only; listeners remain on the views.
   */
  public static void reset(SelectJingActivity target) {
    target.mEdt = null;
    target.mSafeTrader = null;
    target.mTraderList = null;
    target.mLine = null;
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
  }
}
