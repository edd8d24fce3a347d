/*
 * Binds AboutUsActivity's view fields with ButterKnife. inject looks up each required view by id
 * in source, casts it to the field's type, and wires the m_return click to target.onClick(). reset
 * clears the same seven fields so the views can be released. inject must run before the activity
 * touches these fields.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source) {
    View view;
    // The description string is used only in the error raised when no view has this id.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick();
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mNum = (TextView) finder.findRequiredView(source, R.id.m_num, "field 'mNum'");
    target.mCheckUp = (TextView) finder.findRequiredView(source, R.id.m_check_up, "field 'mCheckUp'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mGone = (LinearLayout) finder.findRequiredView(source, R.id.m_gone, "field 'mGone'");
  }

  /**
   * Sets every field that inject assigns back to null. After this the activity must not use them
   * until inject runs again.
   */
  public static void reset(AboutUsActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mNum = null;
    target.mCheckUp = null;
    target.mLine = null;
    target.mGone = null;
  }
}
