/*
 * Connects MyOrderActivity's layout to its fields and its click handler. inject finds each of six
 * required ids in source, casts the view and assigns it to target. It also attaches a listener to
 * the m_return image that forwards taps to target.onClick. reset nulls the six fields but leaves
 * that listener on the view.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class MyOrderActivity$$ViewInjector {
  /**
   * target is final so the anonymous listener below can capture it. The listener keeps the
   * activity reachable for as long as the view holds the listener.
   */
  public static void inject(ButterKnife.Finder finder, final MyOrderActivity target, Object source) {
    View view;
    // The description names both the field and onClick because this one view serves both, and it
    // appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The tapped view p0 is ignored, because target.onClick takes no parameters.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.dynamic_pager_indicator, "field 'dynamicPagerIndicator'");
    target.dynamicPagerIndicator = (com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator) view;
    view = finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
    target.viewPager1 = (com.dravotro.lvyou.view.DecoratorViewPager) view;
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = (android.widget.LinearLayout) view;
  }

  /**
   * Clears only the fields. The click listener set in inject stays attached.
   */
  public static void reset(MyOrderActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.dynamicPagerIndicator = null;
    target.viewPager1 = null;
    target.mLine = null;
  }
}
