/*
 * Binds BuyGenTuanActivity's views to their layout ids: text views, image icons, two edit fields,
 * several linear layouts, a scroll view, a button, a CalendarView and two plain views. Ten of
 * these views also get a click listener. Every listener forwards the clicked view to the
 * activity's single onClick(View), which has to tell the sources apart by the view it receives.
 * inject must run before the activity reads any of these fields. reset later nulls each field that
 * inject assigned.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.haibin.calendarview.CalendarView;
import com.dravotro.lvyou.R;

/**
 * Holds only static helpers keyed to BuyGenTuanActivity's field names, so renaming or retyping a
 * field there means changing the matching assignment and cast here.
 */
public class BuyGenTuanActivity$$ViewInjector {
  /**
   * The one local view is reused for each lookup. Each cast to the field's declared widget class
   * throws ClassCastException if the layout holds a different class under that id. Each lookup
   * fails if the id is absent from source.
   */
  public static void inject(final ButterKnife.Finder finder, final BuyGenTuanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // Passes the clicked view on unchanged, so the shared onClick(View) can branch on it.
          // The same pattern repeats for every clickable view below.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
    target.mDetailsTitle = (TextView) view;
    // The description "and method 'onClick'" marks the views that get a listener. Fields described
    // only as "field" are assigned with no listener.
    view = finder.findRequiredView(source, R.id.m_buy_zhi, "field 'mBuyZhi' and method 'onClick'");
    target.mBuyZhi = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_sel_one, "field 'mSelOne' and method 'onClick'");
    target.mSelOne = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_sel_two, "field 'mSelTwo' and method 'onClick'");
    target.mSelTwo = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // calendarView is only assigned here. Any selection handling on it has to be set up by the
    // activity itself.
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = (CalendarView) view;
    view = finder.findRequiredView(source, R.id.m_jian, "field 'mJian' and method 'onClick'");
    target.mJian = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // mNum is bound without a listener, while mJian before it and mAdd after it each forward
    // clicks to onClick.
    view = finder.findRequiredView(source, R.id.m_num, "field 'mNum'");
    target.mNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // mNameRu and mAuthentication are EditText inputs, and each is bound next to a LinearLayout
    // field, mName and mIdcard.
    view = finder.findRequiredView(source, R.id.m_name_ru, "field 'mNameRu'");
    target.mNameRu = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mName = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_authentication, "field 'mAuthentication'");
    target.mAuthentication = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_idcard, "field 'mIdcard'");
    target.mIdcard = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_mingxi, "field 'mMingxi' and method 'onClick'");
    target.mMingxi = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // mMingxi and mMingxiTop reach the same onClick, so the activity sees two different views for
    // them and must handle both if they should act alike.
    view = finder.findRequiredView(source, R.id.m_mingxi_top, "field 'mMingxiTop' and method 'onClick'");
    target.mMingxiTop = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_look, "field 'mLook' and method 'onClick'");
    target.mLook = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_bottom, "field 'mBottom'");
    target.mBottom = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
    target.mScroll = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.m_gone_dis, "field 'mGoneDis' and method 'onClick'");
    // mGoneDis is stored as a plain View with no cast, so any widget class under this id is
    // accepted; mLine1 below is bound the same way.
    target.mGoneDis = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_name_cheng, "field 'mNameCheng'");
    target.mNameCheng = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_name_price, "field 'mNamePrice'");
    target.mNamePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_all, "field 'mAll'");
    target.mAll = (TextView) view;
    // The four layouts and the line view from here to the end get no listeners.
    view = finder.findRequiredView(source, R.id.m_opo, "field 'mOpo'");
    target.mOpo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_name_a, "field 'mNameA'");
    target.mNameA = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_idcard_a, "field 'mIdcardA'");
    target.mIdcardA = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_line1, "field 'mLine1'");
    target.mLine1 = view;
  }

  /**
   * Clears all thirty fields that inject set, in the same order, so the activity drops its
   * references to the views. Any field added to inject needs a matching line here, or the activity
   * keeps holding that view.
   */
  public static void reset(BuyGenTuanActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mDetailsTitle = null;
    target.mBuyZhi = null;
    target.mSelOne = null;
    target.mSelTwo = null;
    target.calendarView = null;
    target.mJian = null;
    target.mNum = null;
    target.mAdd = null;
    target.mNameRu = null;
    target.mName = null;
    target.mAuthentication = null;
    target.mIdcard = null;
    target.mPrice = null;
    target.mMingxi = null;
    target.mMingxiTop = null;
    target.mLook = null;
    target.mBottom = null;
    target.mScroll = null;
    target.mGoneDis = null;
    target.mNameCheng = null;
    target.mNamePrice = null;
    target.mAll = null;
    target.mOpo = null;
    target.mLine = null;
    target.mNameA = null;
    target.mIdcardA = null;
    target.mLine1 = null;
  }
}
