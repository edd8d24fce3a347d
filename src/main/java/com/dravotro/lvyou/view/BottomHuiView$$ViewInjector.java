/*
 * Wires BottomHuiView's onClick to the view with id m_return. inject looks the view up as required
 * and sets a click listener that calls target.onClick(). reset does nothing because no fields were
 * assigned.
 */
package com.dravotro.lvyou.view;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class BottomHuiView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BottomHuiView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "method 'onClick'");
    ((android.view.View) (view)).setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(BottomHuiView target) {
  }
}
