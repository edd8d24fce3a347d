/*
 * Binds an EmptyHeardView header: inject stores the required m_img and m_up views in mImg and mUp
 * and routes clicks on m_up to target.onClick(). reset nulls both fields.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class EmptyHeardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EmptyHeardView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_img, "field 'mImg'");
    target.mImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.m_up, "field 'mUp' and method 'onClick'");
    target.mUp = (TextView) view;
    // The clicked view is dropped because the target's onClick takes no argument.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick();
        }
      });
  }

  public static void reset(EmptyHeardView target) {
    target.mImg = null;
    target.mUp = null;
  }
}
