/*
 * Binds LoginActivity's page indicator and view pager fields by id, and reset nulls both.
 */
package com.dravotro.lvyou.dingzhi.activity;

import butterknife.ButterKnife;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.DecoratorViewPager;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    // No click listeners are attached here; both views are only looked up and cast.
    target.dynamicLoginIndicator = (DynamicPagerIndicator) finder.findRequiredView(source, R.id.dynamic_login_indicator, "field 'dynamicLoginIndicator'");
    target.viewPager1 = (DecoratorViewPager) finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
  }

  /**
   * Clears both references; the fields are usable again only after a new inject.
   */
  public static void reset(LoginActivity target) {
    target.dynamicLoginIndicator = null;
    target.viewPager1 = null;
  }
}
