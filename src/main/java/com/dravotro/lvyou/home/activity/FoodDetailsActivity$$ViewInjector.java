/*
 * Binds each view of the food-store detail layout to the matching field of FoodDetailsActivity by
 * resource id, casting it to the field's declared type. It also routes taps on seven of those
 * views to the activity's single onClick. inject fills 23 fields and attaches the listeners. reset
 * later sets the same 23 fields back to null. inject needs the layout already present in source,
 * because every lookup is a required one.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.view.ObservableScrollView;

public class FoodDetailsActivity$$ViewInjector {
  /**
   * The Finder hides whether source is an Activity or a View. findRequiredView throws when an id
   * is missing from the layout, so a renamed or removed id fails here, at bind time, instead of
   * later as a null field. target is final so the anonymous listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final FoodDetailsActivity target, Object source) {
    View view;
    // The quoted description only appears in the exception message when the view cannot be found.
    // It names the field and the method so the failing binding is easy to spot.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // Each listener passes the tapped view straight through. This lets onClick tell the seven
    // sources apart by switching on view.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Tapping this view also reaches the shared onClick even when no case there handles its id.
    view = finder.findRequiredView(source, R.id.m_collect, "field 'mCollect' and method 'onClick'");
    target.mCollect = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_jing_jieshao, "field 'mJingJieshao' and method 'onClick'");
    target.mJingJieshao = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views with no click binding are only looked up and stored in their field.
    view = finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
    target.mDetailsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_food_price, "field 'mFoodPrice'");
    target.mFoodPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_details_biao1, "field 'mDetailsBiao1'");
    target.mDetailsBiao1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_details_biao2, "field 'mDetailsBiao2'");
    target.mDetailsBiao2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_details_biao3, "field 'mDetailsBiao3'");
    target.mDetailsBiao3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
    target.mPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_phone_details, "field 'mPhoneDetails'");
    // The cast must match the layout's view class; a mismatch throws ClassCastException during
    // inject.
    target.mPhoneDetails = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_adress, "field 'mAdress'");
    target.mAdress = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_adress_details, "field 'mAdressDetails' and method 'onClick'");
    target.mAdressDetails = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_food_list, "field 'mFoodList'");
    // This is the custom recycler type, so the layout must declare that exact class or a subclass
    // for the cast to succeed.
    target.mFoodList = (ZhyRecycleView) view;
    view = finder.findRequiredView(source, R.id.m_cha_hotel, "field 'mChaHotel' and method 'onClick'");
    target.mChaHotel = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_dianpu_content, "field 'mDianpuContent'");
    target.mDianpuContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_dianpu_img, "field 'mDianpuImg'");
    target.mDianpuImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.m_seckill_list, "field 'mSeckillList'");
    target.mSeckillList = (ListView) view;
    view = finder.findRequiredView(source, R.id.m_cha_hotels, "field 'mChaHotels' and method 'onClick'");
    target.mChaHotels = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_Jingdian_list, "field 'mJingdianList'");
    target.mJingdianList = (ListView) view;
    view = finder.findRequiredView(source, R.id.m_cha_jing, "field 'mChaJing' and method 'onClick'");
    target.mChaJing = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
    // Stored as the observable scroll view so the activity can register its scroll listener on it
    // after measuring the cover image.
    target.mScroll = (ObservableScrollView) view;
    view = finder.findRequiredView(source, R.id.m_covers, "field 'mCovers'");
    target.mCovers = (ImageView) view;
    view = finder.findRequiredView(source, R.id.m_home_title, "field 'mHomeTitle'");
    target.mHomeTitle = (LinearLayout) view;
  }

  /**
   * Clears exactly the fields inject assigned, in the same order. Listeners already attached to
   * the views are left in place.
   */
  public static void reset(FoodDetailsActivity target) {
    target.mReturn = null;
    target.mCollect = null;
    target.mJingJieshao = null;
    target.mDetailsTitle = null;
    target.mFoodPrice = null;
    target.mDetailsBiao1 = null;
    target.mDetailsBiao2 = null;
    target.mDetailsBiao3 = null;
    target.mPhone = null;
    target.mPhoneDetails = null;
    target.mAdress = null;
    target.mAdressDetails = null;
    target.mFoodList = null;
    target.mChaHotel = null;
    target.mDianpuContent = null;
    target.mDianpuImg = null;
    target.mSeckillList = null;
    target.mChaHotels = null;
    target.mJingdianList = null;
    target.mChaJing = null;
    target.mScroll = null;
    target.mCovers = null;
    target.mHomeTitle = null;
  }
}
