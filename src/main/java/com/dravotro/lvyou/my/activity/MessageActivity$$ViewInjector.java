/*
 * Binds MessageActivity's header, pager indicator, pager and several layout views to its fields. A
 * click on the return button calls the activity's no-argument onClick(). Every lookup is required,
 * so the layout must contain all ten ids before inject runs, and reset nulls those same ten
 * fields.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.DecoratorViewPager;

public class MessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MessageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view is not passed on, because the target's onClick takes no parameters.
          target.onClick();
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    // The indicator and the DecoratorViewPager are cast to their exact types, so the views at
    // these ids must be of those classes or the cast throws.
    target.dynamicPagerMessage = (DynamicPagerIndicator) finder.findRequiredView(source, R.id.dynamic_pager_message, "field 'dynamicPagerMessage'");
    target.viewPager1 = (DecoratorViewPager) finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    // mA, mB and mC are stored as plain View with no cast, so any view type at these ids fits.
    target.mA = finder.findRequiredView(source, R.id.m_a, "field 'mA'");
    target.mB = finder.findRequiredView(source, R.id.m_b, "field 'mB'");
    target.mC = finder.findRequiredView(source, R.id.m_c, "field 'mC'");
    target.mVise = (LinearLayout) finder.findRequiredView(source, R.id.m_vise, "field 'mVise'");
  }

  public static void reset(MessageActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.dynamicPagerMessage = null;
    target.viewPager1 = null;
    target.mLine = null;
    target.mA = null;
    target.mB = null;
    target.mC = null;
    target.mVise = null;
  }
}
