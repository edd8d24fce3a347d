/*
 * Binds the views of JianBuyIndexActivity's layout to its fields and wires the back view to the
 * activity's onClick. inject looks up each view by id through the Finder on the given source and
 * casts it to the field's type. reset nulls the same six fields. inject has to run after the
 * layout exists, since every lookup is a required one.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.DecoratorViewPager;

public class JianBuyIndexActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JianBuyIndexActivity target, Object source) {
    View view;
    // One lookup both fills mReturn and receives the click listener, so the message names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view p0 is dropped because this activity's onClick takes no argument.
          target.onClick();
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.dynamicCollectIndicator = (DynamicPagerIndicator) finder.findRequiredView(source, R.id.dynamic_collect_indicator, "field 'dynamicCollectIndicator'");
    target.viewPager1 = (DecoratorViewPager) finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Mirrors inject field for field, so a field added to one must also be added to the other.
   */
  public static void reset(JianBuyIndexActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.dynamicCollectIndicator = null;
    target.viewPager1 = null;
    target.mLine = null;
  }
}
