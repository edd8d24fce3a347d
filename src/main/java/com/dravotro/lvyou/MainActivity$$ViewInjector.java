/*
 * Binds MainActivity's view fields through ButterKnife's Finder and clears them again. inject
 * looks up each view by resource id, casts it to the field's widget type and stores it on the
 * target. The three RelativeLayout tab rows also get a click listener that forwards to
 * target.onClick, so one handler serves every tab. reset nulls each field that inject assigned.
 */
package com.dravotro.lvyou;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewInjector {
  /**
   * Each lookup is a required one, and its description string names the field (and method) so that
   * a missing id can be reported by name instead of leaving the field null.
   */
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    target.mainFragmentContain = (FrameLayout) finder.findRequiredView(source, R.id.main_fragment_contain, "field 'mainFragmentContain'");
    target.mHomeImage = (ImageView) finder.findRequiredView(source, R.id.m_home_image, "field 'mHomeImage'");
    target.mHomeText = (TextView) finder.findRequiredView(source, R.id.m_home_text, "field 'mHomeText'");
    // One local View is reused for each clickable row because the row is needed twice: once for
    // the cast into the field and once for attaching the listener.
    View view;
    view = finder.findRequiredView(source, R.id.m_hoem_click, "field 'mHoemClick' and method 'onClick'");
    target.mHoemClick = (RelativeLayout) view;
    // The listener captures the final target and passes the clicked view on, so
    // MainActivity.onClick can tell the tabs apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mCarImage = (ImageView) finder.findRequiredView(source, R.id.m_car_image, "field 'mCarImage'");
    target.mCarText = (TextView) finder.findRequiredView(source, R.id.m_car_text, "field 'mCarText'");
    view = finder.findRequiredView(source, R.id.m_video_click, "field 'mVideoClick' and method 'onClick'");
    target.mVideoClick = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mMyImage = (ImageView) finder.findRequiredView(source, R.id.m_my_image, "field 'mMyImage'");
    target.mMyText = (TextView) finder.findRequiredView(source, R.id.m_my_text, "field 'mMyText'");
    view = finder.findRequiredView(source, R.id.m_my_click, "field 'mMyClick' and method 'onClick'");
    target.mMyClick = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Clears the same eleven fields that inject sets, so the target no longer holds references to
   * those views.
   */
  public static void reset(MainActivity target) {
    target.mainFragmentContain = null;
    target.mHomeImage = null;
    target.mHomeText = null;
    target.mHoemClick = null;
    target.mCarImage = null;
    target.mCarText = null;
    target.mVideoClick = null;
    target.mMyImage = null;
    target.mMyText = null;
    target.mMyClick = null;
    target.mLine = null;
  }
}
