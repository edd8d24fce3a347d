/*
 * Binds the views of ShenMingActivity's layout to its thirteen fields and sends clicks on four of
 * them to the activity's onClick: the return icon, the two picker rows and the submit button.
 * reset nulls the same fields when the binding is released.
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

public class ShenMingActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted field name if the layout lacks the id, and the cast fails if
   * the view has another type. target is final because the listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final ShenMingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // The listener only forwards the view, so the routing by id is done in
    // ShenMingActivity.onClick.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_adress_aa, "field 'mAdressAa'");
    target.mAdressAa = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_dianpu, "field 'mDianpu' and method 'onClick'");
    target.mDianpu = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_zhiwei_aa, "field 'mZhiweiAa'");
    target.mZhiweiAa = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_zhiwei, "field 'mZhiwei' and method 'onClick'");
    target.mZhiwei = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two text inputs get no listener; the activity reads their text when the submit button is
    // clicked.
    view = finder.findRequiredView(source, R.id.m_si_name, "field 'mSiName'");
    target.mSiName = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_si_phone, "field 'mSiPhone'");
    target.mSiPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_line1, "field 'mLine1'");
    target.mLine1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_button, "field 'mButton' and method 'onClick'");
    target.mButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // mLine2 is bound but not clickable; the activity hands it to the request loader.
    view = finder.findRequiredView(source, R.id.m_line2, "field 'mLine2'");
    target.mLine2 = (LinearLayout) view;
  }

  /**
   * Nulls every field set in inject; a field added there needs a line here too.
   */
  public static void reset(ShenMingActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mAdressAa = null;
    target.mDianpu = null;
    target.mZhiweiAa = null;
    target.mZhiwei = null;
    target.mSiName = null;
    target.mSiPhone = null;
    target.mLine = null;
    target.mLine1 = null;
    target.mButton = null;
    target.mLine2 = null;
  }
}
