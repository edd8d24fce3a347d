/*
 * Binds the bargain history screen's views onto a PriceHistoryActivity. inject casts each required
 * view found by id into its field and routes return-button clicks to the activity's onClick. reset
 * nulls the four fields again.
 */
package com.dravotro.lvyou.home.activity.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;

public class PriceHistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PriceHistoryActivity target, Object source) {
    View view;
    // The description string covers both the field binding and the click binding on m_return.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick();
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRecy = (SmoothListView) finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
  }

  /**
   * Clears each field that inject assigned.
   */
  public static void reset(PriceHistoryActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mRecy = null;
  }
}
