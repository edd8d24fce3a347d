/*
 * Binds the header view's two image fields from the source view that the finder searches, and
 * routes clicks on the return image to the target's onClick. reset nulls both fields so the target
 * no longer holds the views.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class WanShaHeardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.view.WanShaHeardView target, Object source) {
    target.mImg = (android.widget.ImageView) finder.findRequiredView(source, R.id.m_img, "field 'mImg'");
    View view;
    // A single lookup serves both the field and the listener. The description text says what
    // needed this view if it cannot be found.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(com.dravotro.lvyou.view.WanShaHeardView target) {
    target.mImg = null;
    target.mReturn = null;
  }
}
