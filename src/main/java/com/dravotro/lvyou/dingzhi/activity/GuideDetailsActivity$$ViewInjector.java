/*
 * Binds GuideDetailsActivity's views: inject looks up five ids in the source, casts each view to
 * its field's type and stores it in the activity, and gives the return, photo and booking views a
 * listener that calls onClick(View); reset clears the same five fields. The text handed to each
 * findRequiredView call names the field, and the method where there is one, for the error raised
 * when the id is missing.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class GuideDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuideDetailsActivity target, Object source) {
    View view;
    // The view local is reused for each clickable view, so the field and its listener are given
    // the same object.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view is passed on, so the target's onClick can tell the three views apart
          // by id.
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    view = finder.findRequiredView(source, R.id.m_photo, "field 'mPhoto' and method 'onClick'");
    target.mPhoto = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_yuyue, "field 'mYuyue' and method 'onClick'");
    target.mYuyue = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in inject stay on the views.
   */
  public static void reset(GuideDetailsActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mPhoto = null;
    target.mYuyue = null;
  }
}
