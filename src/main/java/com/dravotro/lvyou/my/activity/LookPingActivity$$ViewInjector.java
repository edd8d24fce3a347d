/*
 * Binds LookPingActivity's return button, title, right-hand text, the two contact lines and the QR
 * image with its code label to the activity's fields. Clicks on the return button and the
 * right-hand text go to onClick(View). reset nulls the same seven fields that inject fills.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class LookPingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LookPingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    // Unlike mRight in JoinIndexActivity, this one gets a listener, matching the two ids listed in
    // the activity's @OnClick.
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These four views only display data, so they are looked up and cast without listeners.
    target.mTimeStart = (TextView) finder.findRequiredView(source, R.id.m_time_start, "field 'mTimeStart'");
    target.mTimeEnd = (TextView) finder.findRequiredView(source, R.id.m_time_end, "field 'mTimeEnd'");
    target.mCode = (ImageView) finder.findRequiredView(source, R.id.m_code, "field 'mCode'");
    target.mCodeNum = (TextView) finder.findRequiredView(source, R.id.m_code_num, "field 'mCodeNum'");
  }

  public static void reset(LookPingActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mTimeStart = null;
    target.mTimeEnd = null;
    target.mCode = null;
    target.mCodeNum = null;
  }
}
