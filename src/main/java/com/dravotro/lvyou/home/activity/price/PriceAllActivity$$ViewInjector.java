/*
 * Binds the bargain product list screen's views onto a PriceAllActivity. inject looks up each
 * required view by id in source, casts it into the matching field, and sends clicks on the return
 * button to the activity's onClick. reset nulls the same six fields so the activity no longer
 * holds the views.
 */
package com.dravotro.lvyou.home.activity.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PriceAllActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PriceAllActivity target, Object source) {
    View view;
    // The description string names both the field and the click method, so a missing m_return view
    // produces an error that points at both bindings.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick();
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Clears every field that inject set, in the same order.
   */
  public static void reset(PriceAllActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mList = null;
    target.refreshLayout = null;
    target.mLine = null;
  }
}
