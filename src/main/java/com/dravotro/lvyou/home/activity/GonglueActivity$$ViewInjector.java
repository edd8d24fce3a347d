/*
 * Binds the ten views of GonglueActivity's layout to its fields and wires three of them to its
 * onClick. inject resolves each id from source through the finder, which rejects a missing
 * required view, and casts it to the field's type. mMessage, mGoSearch and mXie each get a
 * listener that forwards the clicked View to target.onClick, and reset nulls all ten fields.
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

public class GonglueActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order. If one fails, the fields before it are already set and the ones
   * after it stay unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.home.activity.GonglueActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_message, "field 'mMessage' and method 'onClick'");
    target.mMessage = (ImageView) view;
    // The listener closes over the final target, so the activity stays reachable from this view
    // for as long as the listener is attached.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_search_text, "field 'mSearchText'");
    target.mSearchText = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_go_search, "field 'mGoSearch' and method 'onClick'");
    target.mGoSearch = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_home_title, "field 'mHomeTitle'");
    target.mHomeTitle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_read_num, "field 'mReadNum'");
    target.mReadNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_xie, "field 'mXie' and method 'onClick'");
    target.mXie = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_top, "field 'mTop'");
    target.mTop = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.dynamic_pager_gong, "field 'dynamicPagerGong'");
    target.dynamicPagerGong = (DynamicPagerIndicator) view;
    view = finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
    target.viewPager1 = (DecoratorViewPager) view;
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = (LinearLayout) view;
  }

  /**
   * Only nulls the fields. The three click listeners remain on their views.
   */
  public static void reset(com.dravotro.lvyou.home.activity.GonglueActivity target) {
    target.mMessage = null;
    target.mSearchText = null;
    target.mGoSearch = null;
    target.mHomeTitle = null;
    target.mReadNum = null;
    target.mXie = null;
    target.mTop = null;
    target.dynamicPagerGong = null;
    target.viewPager1 = null;
    target.mLine = null;
  }
}
