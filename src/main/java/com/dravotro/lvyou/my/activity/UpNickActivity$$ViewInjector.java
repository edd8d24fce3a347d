/*
 * Binds UpNickActivity's back icon, title, save label, nickname field and container to its fields.
 * Taps on the back icon and the save label go to its onClick, and reset only clears the fields.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class UpNickActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpNickActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    // Unlike the title, the right label takes clicks here, because onClick treats it as the save
    // action.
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
    // The field the activity reads and trims on save.
    target.mNick = (EditText) finder.findRequiredView(source, R.id.m_nick, "field 'mNick'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * The listeners stay on the views after the fields are nulled.
   */
  public static void reset(UpNickActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mNick = null;
    target.mLine = null;
  }
}
