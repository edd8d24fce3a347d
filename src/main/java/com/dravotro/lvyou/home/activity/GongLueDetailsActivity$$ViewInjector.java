/*
 * Binds the views of GongLueDetailsActivity's layout to its fields and routes their clicks to its
 * single onClick method. inject looks up each id in source through the finder, casts the view into
 * the matching field, and for five ids installs a listener that forwards the clicked View to
 * target.onClick. reset later nulls the ten fields. Every lookup is required, so inject only
 * succeeds once the layout holding all these ids exists.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class GongLueDetailsActivity$$ViewInjector {
  /**
   * Each lookup carries a description naming the field and method it serves, so a failed lookup
   * reports which binding broke. A view of the wrong type fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.home.activity.GongLueDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // The anonymous listener captures target, which is why that parameter is final. It passes the
    // clicked view through so onClick can switch on its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_collect, "field 'mCollect' and method 'onClick'");
    target.mCollect = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
    target.mDetailsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_details_icon, "field 'mDetailsIcon' and method 'onClick'");
    target.mDetailsIcon = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_details_name, "field 'mDetailsName' and method 'onClick'");
    target.mDetailsName = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_details_time, "field 'mDetailsTime'");
    target.mDetailsTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_details_content, "field 'mDetailsContent'");
    target.mDetailsContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_hotel_list, "field 'mHotelList'");
    target.mHotelList = (ListView) view;
    view = finder.findRequiredView(source, R.id.m_cha_hotel, "field 'mChaHotel'");
    target.mChaHotel = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_seckill_list, "field 'mSeckillList'");
    target.mSeckillList = (ZhyRecycleView) view;
    // act_home_banner is bound only for clicks, with no field, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.act_home_banner, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          
          target.onClick(v);
        }
      });
  }

  /**
   * Clears only the fields: listeners set by inject stay on their views, and the views themselves
   * are left untouched.
   */
  public static void reset(com.dravotro.lvyou.home.activity.GongLueDetailsActivity target) {
    target.mReturn = null;
    target.mCollect = null;
    target.mDetailsTitle = null;
    target.mDetailsIcon = null;
    target.mDetailsName = null;
    target.mDetailsTime = null;
    target.mDetailsContent = null;
    target.mHotelList = null;
    target.mChaHotel = null;
    target.mSeckillList = null;
  }
}
