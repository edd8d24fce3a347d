/*
 * Binds the message fragment's views from a layout source and later releases them. inject looks up
 * each required view by id, casts it into the matching fragment field, and gives the comment and
 * reply toggles click listeners that forward to the fragment's single onClick. reset sets the same
 * seven fields back to null, so it pairs with inject across the view's lifetime.
 */
package com.dravotro.lvyou.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageFragment$$ViewInjector {
  /**
   * Each lookup carries a description naming the field, and the bound method where there is one.
   * Both toggles call the same onClick, which tells them apart by view id.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.my.fragment.MessageFragment target, Object source) {
    target.mRecy = (SmoothListView) finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
    target.mText1 = (TextView) finder.findRequiredView(source, R.id.m_text1, "field 'mText1'");
    View view;
    // One local view is reused so that each found toggle both fills its field and receives its
    // listener.
    view = finder.findRequiredView(source, R.id.m_pinglun, "field 'mPinglun' and method 'onClick'");
    target.mPinglun = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mText2 = (TextView) finder.findRequiredView(source, R.id.m_text2, "field 'mText2'");
    view = finder.findRequiredView(source, R.id.m_huifu, "field 'mHuifu' and method 'onClick'");
    target.mHuifu = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mGone = (LinearLayout) finder.findRequiredView(source, R.id.m_gone, "field 'mGone'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * After this runs, every injected field is null until inject is called again.
   */
  public static void reset(com.dravotro.lvyou.my.fragment.MessageFragment target) {
    target.mRecy = null;
    target.mText1 = null;
    target.mPinglun = null;
    target.mText2 = null;
    target.mHuifu = null;
    target.mGone = null;
    target.refreshLayout = null;
  }
}
