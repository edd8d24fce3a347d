/*
 * Binds each view of the DingZhiFragment layout to a fragment field, routes clicks to the
 * fragment's single onClick method, and later clears those fields. inject looks up every id in the
 * source with findRequiredView, casts the result to the field's declared type and assigns it.
 * Twelve of those views also get a listener that hands the clicked view to target.onClick, which
 * tells them apart by id. reset sets all thirty-one fields back to null. The fragment reaches
 * these through ButterKnife.inject in onCreateView and ButterKnife.reset in onDestroyView, so its
 * view fields are usable only between those two calls.
 */
package com.dravotro.lvyou.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.view.ObservableScrollView;

/**
 * Holds no state: both members are static and act only on the target passed in.
 */
public class DingZhiFragment$$ViewInjector {
  /**
   * source is the object searched for the ids, which is the inflated root view the fragment passes
   * in. target is final because the anonymous listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final DingZhiFragment target, Object source) {
    // One local is reused for every view that needs both a field and a listener, so the listener
    // goes on the same instance stored in the field.
    View view;
    // findRequiredView fails with an error that quotes this description when the layout has no
    // view with the id, so a missing id stops binding here rather than leaving a null field
    // behind.
    view = finder.findRequiredView(source, R.id.m_bg, "field 'mBg' and method 'onClick'");
    // The cast throws ClassCastException if the layout declares a different widget type under this
    // id.
    target.mBg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // Each forwarding listener passes the clicked view itself, so one handler serves all
          // twelve views and its switch on getId picks the action.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_pin, "field 'mPin' and method 'onClick'");
    target.mPin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_siren, "field 'mSiren' and method 'onClick'");
    target.mSiren = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views without click handling are assigned straight from the lookup, with no intermediate
    // local.
    target.mTitleBg = (LinearLayout) finder.findRequiredView(source, R.id.m_title_bg, "field 'mTitleBg'");
    target.mStartTime = (TextView) finder.findRequiredView(source, R.id.m_start_time, "field 'mStartTime'");
    target.mStartWeek = (TextView) finder.findRequiredView(source, R.id.m_start_week, "field 'mStartWeek'");
    target.mEndTime = (TextView) finder.findRequiredView(source, R.id.m_end_time, "field 'mEndTime'");
    target.mEndWeek = (TextView) finder.findRequiredView(source, R.id.m_end_week, "field 'mEndWeek'");
    view = finder.findRequiredView(source, R.id.m_sel_cancle, "field 'mSelCancle' and method 'onClick'");
    target.mSelCancle = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mPeople = (EditText) finder.findRequiredView(source, R.id.m_people, "field 'mPeople'");
    target.mChild = (EditText) finder.findRequiredView(source, R.id.m_child, "field 'mChild'");
    target.mMoney = (TextView) finder.findRequiredView(source, R.id.m_money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.m_yusuan, "field 'mYusuan' and method 'onClick'");
    target.mYusuan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_car_sel, "field 'mCarSel' and method 'onClick'");
    target.mCarSel = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mDaiche = (LinearLayout) finder.findRequiredView(source, R.id.m_daiche, "field 'mDaiche'");
    view = finder.findRequiredView(source, R.id.m_look, "field 'mLook' and method 'onClick'");
    target.mLook = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mImg = (ImageView) finder.findRequiredView(source, R.id.m_img, "field 'mImg'");
    target.mLvName = (TextView) finder.findRequiredView(source, R.id.m_lv_name, "field 'mLvName'");
    view = finder.findRequiredView(source, R.id.mshe_1, "field 'mshe1' and method 'onClick'");
    target.mshe1 = (FrameLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mImg2 = (ImageView) finder.findRequiredView(source, R.id.m_img_2, "field 'mImg2'");
    target.mLvName2 = (TextView) finder.findRequiredView(source, R.id.m_lv_name_2, "field 'mLvName2'");
    view = finder.findRequiredView(source, R.id.mshe_2, "field 'mshe2' and method 'onClick'");
    target.mshe2 = (FrameLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mImg3 = (ImageView) finder.findRequiredView(source, R.id.m_img_3, "field 'mImg3'");
    target.mLvName3 = (TextView) finder.findRequiredView(source, R.id.m_lv_name_3, "field 'mLvName3'");
    view = finder.findRequiredView(source, R.id.mshe_3, "field 'mshe3' and method 'onClick'");
    target.mshe3 = (FrameLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mChaHotel = (TextView) finder.findRequiredView(source, R.id.m_cha_hotel, "field 'mChaHotel'");
    view = finder.findRequiredView(source, R.id.m_chakan_more, "field 'mChakanMore' and method 'onClick'");
    target.mChakanMore = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cast requires the layout to use ZhyRecycleView here; the fragment then gives it a
    // horizontal layout manager and an adapter.
    target.mDaoList = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_dao_list, "field 'mDaoList'");
    view = finder.findRequiredView(source, R.id.m_riyou_more, "field 'mRiyouMore' and method 'onClick'");
    target.mRiyouMore = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mYiriList = (ListView) finder.findRequiredView(source, R.id.m_yiri_list, "field 'mYiriList'");
    target.mScroll = (ObservableScrollView) finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
  }

  /**
   * Clears the same thirty-one fields inject set, in the same order, so the fragment stops holding
   * views of a destroyed layout. The click listeners stay attached to the views; reset does not
   * remove them.
   */
  public static void reset(DingZhiFragment target) {
    target.mBg = null;
    target.mPin = null;
    target.mSiren = null;
    target.mTitleBg = null;
    target.mStartTime = null;
    target.mStartWeek = null;
    target.mEndTime = null;
    target.mEndWeek = null;
    target.mSelCancle = null;
    target.mPeople = null;
    target.mChild = null;
    target.mMoney = null;
    target.mYusuan = null;
    target.mCarSel = null;
    target.mDaiche = null;
    target.mLook = null;
    target.mImg = null;
    target.mLvName = null;
    target.mshe1 = null;
    target.mImg2 = null;
    target.mLvName2 = null;
    target.mshe2 = null;
    target.mImg3 = null;
    target.mLvName3 = null;
    target.mshe3 = null;
    target.mChaHotel = null;
    target.mChakanMore = null;
    target.mDaoList = null;
    target.mRiyouMore = null;
    target.mYiriList = null;
    target.mScroll = null;
  }
}
