/*
 * Binds nine views of JianIndexActivity's layout to its fields. It routes clicks on the back view,
 * the right-hand text and the rules button to the activity's single onClick(View). inject looks
 * each view up by id through the Finder, casts it into the matching field, and sets a listener
 * where a click is bound. reset nulls all nine fields.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.DecoratorViewPager;

public class JianIndexActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JianIndexActivity target, Object source) {
    View view;
    // The same required lookup fills mReturn and receives the listener, and the message names both
    // for a missing view.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // Passes the clicked view through, so onClick can tell the three sources apart by id.
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    // The right-hand text shares the one onClick with the back view and the rules button.
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.viewFlipper = (ViewFlipper) finder.findRequiredView(source, R.id.view_flipper, "field 'viewFlipper'");
    view = finder.findRequiredView(source, R.id.m_look_guize, "field 'mLookGuize' and method 'onClick'");
    target.mLookGuize = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.dynamicCollectIndicator = (DynamicPagerIndicator) finder.findRequiredView(source, R.id.dynamic_collect_indicator, "field 'dynamicCollectIndicator'");
    target.viewPager1 = (DecoratorViewPager) finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mTop = (LinearLayout) finder.findRequiredView(source, R.id.m_top, "field 'mTop'");
  }

  /**
   * Clears every field that inject set and does not touch the listeners.
   */
  public static void reset(JianIndexActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.viewFlipper = null;
    target.mLookGuize = null;
    target.dynamicCollectIndicator = null;
    target.viewPager1 = null;
    target.mLine = null;
    target.mTop = null;
  }
}
