/*
 * Binds LvSheActivity's views: inject stores five views in the activity's fields, each cast to the
 * field's type, and sends clicks on the return view to onClick; reset sets the same fields back to
 * null.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.DecoratorViewPager;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class LvSheActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LvSheActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view is dropped, because the target's onClick takes no parameter.
          target.onClick();
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    // Neither the indicator nor the pager gets a listener here; LvSheActivity connects the two in
    // its own onCreate.
    target.dynamicPagerIndicator = (DynamicPagerIndicator) finder.findRequiredView(source, R.id.dynamic_pager_indicator, "field 'dynamicPagerIndicator'");
    target.viewPager1 = (DecoratorViewPager) finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
  }

  public static void reset(LvSheActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.dynamicPagerIndicator = null;
    target.viewPager1 = null;
  }
}
