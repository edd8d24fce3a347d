/*
 * Binds the login and registration layout's views to a LoginFragment and sends their clicks back
 * to it. inject looks up each view by id in source through the finder, casts it to the field's
 * widget type and stores it on target. Five of those views (get code, determine, agreement, login
 * button, forget) also get a listener that forwards to target.onClick, which switches on the view
 * id. reset nulls every field inject sets, so inject runs after the layout is inflated and reset
 * when that view is torn down.
 */
package com.dravotro.lvyou.my.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class LoginFragment$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the given description if the id is
   * not in source, so the layout must contain all thirteen ids.
   */
  public static void inject(ButterKnife.Finder finder, final LoginFragment target, Object source) {
    // Reused for the views that need both a field and a listener, so the same object is cast into
    // the field and wired.
    View view;
    target.mPhone = (EditText) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
    target.mCode = (EditText) finder.findRequiredView(source, R.id.m_code, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.m_get_code, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = (TextView) view;
    // Forwards the clicked view itself so target.onClick can tell the five buttons apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mPass = (EditText) finder.findRequiredView(source, R.id.m_pass, "field 'mPass'");
    view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
    target.mDetermine = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_xieyi, "field 'mXieyi' and method 'onClick'");
    target.mXieyi = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mLogin = (LinearLayout) finder.findRequiredView(source, R.id.m_login, "field 'mLogin'");
    target.mRephone = (EditText) finder.findRequiredView(source, R.id.m_rephone, "field 'mRephone'");
    target.mRepass = (EditText) finder.findRequiredView(source, R.id.m_repass, "field 'mRepass'");
    view = finder.findRequiredView(source, R.id.m_login_btn, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRegiste = (LinearLayout) finder.findRequiredView(source, R.id.m_registe, "field 'mRegiste'");
    view = finder.findRequiredView(source, R.id.m_forget, "field 'mForget' and method 'onClick'");
    target.mForget = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // mLine is bound without a listener; the fragment hands it to its HTTP and code-request
    // helpers.
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Clears the same thirteen fields inject filled, so the fragment holds no views once its layout
   * is gone; called from onDestroyView.
   */
  public static void reset(LoginFragment target) {
    target.mPhone = null;
    target.mCode = null;
    target.mGetCode = null;
    target.mPass = null;
    target.mDetermine = null;
    target.mXieyi = null;
    target.mLogin = null;
    target.mRephone = null;
    target.mRepass = null;
    target.mLoginBtn = null;
    target.mRegiste = null;
    target.mForget = null;
    target.mLine = null;
  }
}
