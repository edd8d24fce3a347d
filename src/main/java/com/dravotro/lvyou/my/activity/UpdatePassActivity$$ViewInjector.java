/*
 * Binds UpdatePassActivity's eight view fields to the views found in source by id, and sends
 * clicks on the return image and the confirm button to the activity's onClick, which tells them
 * apart by view id. inject must run before the activity touches any of these fields, and reset
 * sets all eight back to null.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class UpdatePassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdatePassActivity target, Object source) {
    View view;
    // findRequiredView fails with the given text when the id is absent, so every id here must
    // exist in the layout being bound. The same lookup result both fills the field and receives
    // the click listener, which is why it is held in view first.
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
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mOldPass = (EditText) finder.findRequiredView(source, R.id.m_old_pass, "field 'mOldPass'");
    target.mPass = (EditText) finder.findRequiredView(source, R.id.m_pass, "field 'mPass'");
    target.mPassAgein = (EditText) finder.findRequiredView(source, R.id.m_pass_agein, "field 'mPassAgein'");
    view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
    target.mDetermine = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  public static void reset(UpdatePassActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mOldPass = null;
    target.mPass = null;
    target.mPassAgein = null;
    target.mDetermine = null;
    target.mLine = null;
  }
}
