/*
 * Binds the order-details screen's views to the activity's fields and releases those bindings
 * again. inject looks up each layout id through the ButterKnife finder on the given source, casts
 * the result to the field's type and stores it on the target. For the return icon, the fee-details
 * text and the shop row it also installs a listener that passes the click to the target's onClick,
 * so one method handles all three. reset only sets the fields back to null.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class OrderDetailsActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it. Each listener calls target.onClick
   * with the clicked view, and the activity tells the three apart by id. The quoted text given
   * with every lookup names the field and method; ButterKnife reports it when a required view is
   * missing, and the lookup fails at that point.
   */
  public static void inject(ButterKnife.Finder finder, final OrderDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mStatus = (TextView) finder.findRequiredView(source, R.id.m_status, "field 'mStatus'");
    target.mZidong = (TextView) finder.findRequiredView(source, R.id.m_zidong, "field 'mZidong'");
    target.mPrice = (TextView) finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
    // The view is held in the local variable so it can be cast into the field and also receive the
    // listener. Without this pair, the fee-details text would not pass its click on.
    view = finder.findRequiredView(source, R.id.m_mingxi, "field 'mMingxi' and method 'onClick'");
    target.mMingxi = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTousu = (TextView) finder.findRequiredView(source, R.id.m_tousu, "field 'mTousu'");
    target.mDetailsTitle = (TextView) finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
    view = finder.findRequiredView(source, R.id.m_shop, "field 'mShop' and method 'onClick'");
    target.mShop = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTime = (TextView) finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
    target.mSize = (TextView) finder.findRequiredView(source, R.id.m_size, "field 'mSize'");
    target.mType = (TextView) finder.findRequiredView(source, R.id.m_type, "field 'mType'");
    target.mTimeStart = (TextView) finder.findRequiredView(source, R.id.m_time_start, "field 'mTimeStart'");
    target.mTimeEnd = (TextView) finder.findRequiredView(source, R.id.m_time_end, "field 'mTimeEnd'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mPhone = (TextView) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
    target.mScroll = (ScrollView) finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
    target.mButto1 = (TextView) finder.findRequiredView(source, R.id.m_butto_1, "field 'mButto1'");
    target.mButto2 = (TextView) finder.findRequiredView(source, R.id.m_butto_2, "field 'mButto2'");
    target.mBg = (LinearLayout) finder.findRequiredView(source, R.id.m_bg, "field 'mBg'");
    // mLine is stored as a plain View with no cast, which matches the field's declared type.
    target.mLine = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Sets every field that inject filled back to null. It does not change the views themselves.
   */
  public static void reset(OrderDetailsActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mStatus = null;
    target.mZidong = null;
    target.mPrice = null;
    target.mMingxi = null;
    target.mTousu = null;
    target.mDetailsTitle = null;
    target.mShop = null;
    target.mTime = null;
    target.mSize = null;
    target.mType = null;
    target.mTimeStart = null;
    target.mTimeEnd = null;
    target.mName = null;
    target.mPhone = null;
    target.mScroll = null;
    target.mButto1 = null;
    target.mButto2 = null;
    target.mBg = null;
    target.mLine = null;
  }
}
