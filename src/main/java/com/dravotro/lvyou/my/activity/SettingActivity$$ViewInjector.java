/*
 * Binds the views of SettingActivity's layout to its fields and sends clicks on eight of them to
 * the activity's one onClick method, which tells them apart by view id. inject must run after the
 * layout is set so each lookup finds its view; reset afterwards clears all twelve fields so the
 * activity no longer holds the views.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class SettingActivity$$ViewInjector {
  /**
   * Looks up each required view in source, casts it to the field's type and stores it on target. A
   * view missing from the layout makes findRequiredView fail with the quoted field name, and a
   * view of another type fails the cast. target is final because every listener below captures it.
   */
  public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each setOnClickListener call must come
    // right after its own lookup to attach to the view just found.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // Each listener only forwards the clicked view, so the routing for all clickable views is done
    // by the switch in SettingActivity.onClick.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // title, mRight, mSize and mLine get no listener and are bound only for field access.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_set_fankui, "field 'mSetFankui' and method 'onClick'");
    target.mSetFankui = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_set_wenti, "field 'mSetWenti' and method 'onClick'");
    target.mSetWenti = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_size, "field 'mSize'");
    target.mSize = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_set_clear, "field 'mSetClear' and method 'onClick'");
    target.mSetClear = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_exit_login, "field 'mExitLogin' and method 'onClick'");
    target.mExitLogin = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_yinsi, "field 'mYinsi' and method 'onClick'");
    target.mYinsi = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_yijian, "field 'mYijian' and method 'onClick'");
    target.mYijian = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_kefu, "field 'mKefu' and method 'onClick'");
    target.mKefu = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets every field bound in inject back to null; a field added to inject needs a matching line
   * here.
   */
  public static void reset(SettingActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mSetFankui = null;
    target.mSetWenti = null;
    target.mSize = null;
    target.mSetClear = null;
    target.mExitLogin = null;
    target.mLine = null;
    target.mYinsi = null;
    target.mYijian = null;
    target.mKefu = null;
  }
}
