/*
 * Binds the views of SearchResultActivity's layout to its fields and wires its two clickable views
 * to the activity's onClick. inject looks up each required view by id through the finder, casts it
 * to the field's type and assigns it. For m_return and m_cancle it also installs a listener that
 * forwards the tapped view. reset nulls the same seven fields, so it pairs with an earlier inject
 * on the same target.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.DecoratorViewPager;

public class SearchResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchResultActivity target, Object source) {
    View view;
    // The description string only feeds the error ButterKnife's finder raises when this id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    // The looked-up view is kept in a local so one lookup serves both the field and the click
    // listener.
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Forwards the tapped view itself so the activity's onClick can switch on its id.
          target.onClick(p0);
        }
      });
    // Each cast must match the view type declared in the layout, or a ClassCastException is thrown
    // here.
    target.mSeekEdt = (EditText) finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt'");
    target.actCourseSuosu = (LinearLayout) finder.findRequiredView(source, R.id.act_course_suosu, "field 'actCourseSuosu'");
    view = finder.findRequiredView(source, R.id.m_cancle, "field 'mCancle' and method 'onClick'");
    target.mCancle = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.dynamicPagerIndicator = (DynamicPagerIndicator) finder.findRequiredView(source, R.id.dynamic_pager_indicator, "field 'dynamicPagerIndicator'");
    target.viewPager1 = (DecoratorViewPager) finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Clears every field that inject set; the listeners stay attached to the views themselves.
   */
  public static void reset(SearchResultActivity target) {
    target.mReturn = null;
    target.mSeekEdt = null;
    target.actCourseSuosu = null;
    target.mCancle = null;
    target.dynamicPagerIndicator = null;
    target.viewPager1 = null;
    target.mLine = null;
  }
}
