/*
 * Wires GuideListActivity's view fields to the views found under a source object by resource id.
 * Five of the views also get a click listener that forwards to the activity's single onClick,
 * which tells them apart by view id. inject has to run before the activity reads any of these
 * fields, and reset nulls all ten fields again.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class GuideListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuideListActivity target, Object source) {
    View view;
    // The description string names the field and the method, so an error raised for a missing id
    // says what could not be bound.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // Each listener is a separate anonymous class, but all of them call the same target.onClick
    // with the clicked view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // Views without a click binding are only looked up and cast to the field's declared type.
    target.mSeekEdt = (EditText) finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt'");
    target.actCourseSuosu = (LinearLayout) finder.findRequiredView(source, R.id.act_course_suosu, "field 'actCourseSuosu'");
    view = finder.findRequiredView(source, R.id.m_xiaoshou, "field 'mXiaoshou' and method 'onClick'");
    target.mXiaoshou = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_price_pai, "field 'mPricePai' and method 'onClick'");
    target.mPricePai = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ping_pai, "field 'mPingPai' and method 'onClick'");
    target.mPingPai = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The field is declared as a plain View, so this cast is only to View and accepts any widget
    // under that id.
    target.mDaiche = (View) finder.findRequiredView(source, R.id.m_daiche, "field 'mDaiche'");
    target.mPingDaiche = (TextView) finder.findRequiredView(source, R.id.m_ping_daiche, "field 'mPingDaiche'");
    view = finder.findRequiredView(source, R.id.m_daiche_pai, "field 'mDaichePai' and method 'onClick'");
    target.mDaichePai = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mList = (ListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
  }

  /**
   * Clears every injected reference so the views can be released; the fields must not be used
   * after this until inject runs again.
   */
  public static void reset(GuideListActivity target) {
    target.mReturn = null;
    target.mSeekEdt = null;
    target.actCourseSuosu = null;
    target.mXiaoshou = null;
    target.mPricePai = null;
    target.mPingPai = null;
    target.mDaiche = null;
    target.mPingDaiche = null;
    target.mDaichePai = null;
    target.mList = null;
  }
}
