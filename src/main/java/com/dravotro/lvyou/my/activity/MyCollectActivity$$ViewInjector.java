/*
 * Binds MyCollectActivity's layout views to its fields. inject looks up each of six required ids
 * in source, casts the view to the field's type and stores it on target. reset sets the same six
 * fields back to null.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class MyCollectActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyCollectActivity target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing. The quoted text
    // names the field in ButterKnife's error message.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn'");
    target.mReturn = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.dynamic_collect_indicator, "field 'dynamicCollectIndicator'");
    target.dynamicCollectIndicator = (com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator) view;
    view = finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
    target.viewPager1 = (com.dravotro.lvyou.view.DecoratorViewPager) view;
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = (android.widget.LinearLayout) view;
  }

  /**
   * Clears exactly the fields that inject assigned. inject sets no listeners, so there is nothing
   * else to undo.
   */
  public static void reset(MyCollectActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.dynamicCollectIndicator = null;
    target.viewPager1 = null;
    target.mLine = null;
  }
}
