/*
 * Binds the shop-info screen's views to the fields of a ShopInforActivity by resource id, and
 * sends clicks on five of them to that activity's single onClick method. inject looks up and casts
 * every view and attaches the listeners. reset drops the same references again. The activity's
 * initView already writes to title, so inject has to have run before then.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class ShopInforActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a missing id fails at bind time and does not
   * leave a null field. The description string names the field and method for that failure. target
   * is final because the anonymous listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final ShopInforActivity target, Object source) {
    View view;
    // The local view is reused for each view that needs both a typed field and a click listener,
    // so it is cast once and the listener is set on the same object.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // All five listeners forward to the same target.onClick, which switches on the id of the
          // clicked view. The id carried in p0 therefore alone decides which screen opens.
          target.onClick(p0);
        }
      });
    // These views get a field but no listener. If the layout declares a different widget type for
    // an id, the cast throws a ClassCastException here.
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mPhone = (TextView) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
    target.mSiPhone = (TextView) finder.findRequiredView(source, R.id.m_si_phone, "field 'mSiPhone'");
    target.mSiDetailsDe = (TextView) finder.findRequiredView(source, R.id.m_si_details_de, "field 'mSiDetailsDe'");
    target.mSiTime = (TextView) finder.findRequiredView(source, R.id.m_si_time, "field 'mSiTime'");
    target.mSiXiaofei = (TextView) finder.findRequiredView(source, R.id.m_si_xiaofei, "field 'mSiXiaofei'");
    target.mYingye = (TextView) finder.findRequiredView(source, R.id.m_yingye, "field 'mYingye'");
    view = finder.findRequiredView(source, R.id.m_olc_adress, "field 'mOlcAdress' and method 'onClick'");
    target.mOlcAdress = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mSiGexing = (TextView) finder.findRequiredView(source, R.id.m_si_gexing, "field 'mSiGexing'");
    target.mSiSag = (TextView) finder.findRequiredView(source, R.id.m_si_sag, "field 'mSiSag'");
    view = finder.findRequiredView(source, R.id.m_editor, "field 'mEditor' and method 'onClick'");
    target.mEditor = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_xiaofei, "field 'mXiaofei' and method 'onClick'");
    target.mXiaofei = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_biaoqian, "field 'mBiaoqian' and method 'onClick'");
    target.mBiaoqian = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // mLine is kept as a plain View with no cast. The activity hands it to its HTTP helper as the
    // view argument.
    target.mLine = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Nulls each of the 17 fields that inject assigns. The listeners stay attached to the views
   * themselves; only the activity's references are cleared.
   */
  public static void reset(ShopInforActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mName = null;
    target.mPhone = null;
    target.mSiPhone = null;
    target.mSiDetailsDe = null;
    target.mSiTime = null;
    target.mSiXiaofei = null;
    target.mYingye = null;
    target.mOlcAdress = null;
    target.mSiGexing = null;
    target.mSiSag = null;
    target.mEditor = null;
    target.mXiaofei = null;
    target.mBiaoqian = null;
    target.mLine = null;
  }
}
