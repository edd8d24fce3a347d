/*
 * Connects a HomeFragment to its inflated layout: inject looks up twenty views by resource id in
 * source, casts each one to the type of its field and stores it on the target, and adds a click
 * listener to ten of them. Each listener passes the clicked view to the target's single onClick,
 * which tells the controls apart by id. HomeFragment reaches inject through ButterKnife.inject in
 * onCreateView and reset through ButterKnife.reset in onDestroyView, so the fields are non-null
 * only between those two calls.
 */
package com.dravotro.lvyou.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.Wbanner;

public class HomeFragment$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null, so lookups stop at the first missing id and
   * the fields set before it stay set. The quoted text names the field, and the method when there
   * is one, so the failure message points at the binding. Each cast assumes the layout declares
   * that id with a compatible view type; otherwise a ClassCastException is thrown here.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.fragment.HomeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_home_banner, "field 'actHomeBanner'");
    target.actHomeBanner = (Wbanner) view;
    view = finder.findRequiredView(source, R.id.m_home_title, "field 'mHomeTitle'");
    target.mHomeTitle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_top, "field 'mTop'");
    target.mTop = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
    target.mScroll = (ObservableScrollView) view;
    view = finder.findRequiredView(source, R.id.m_hettes, "field 'mHettes'");
    target.mHettes = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_safe, "field 'mSafe'");
    target.mSafe = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_tianqi_shou, "field 'mTianqiShou' and method 'onClick'");
    target.mTianqiShou = (TextView) view;
    // target is final so this anonymous listener can capture it. The ten views wired this way are
    // exactly the ids listed in the @OnClick annotation on HomeFragment.onClick.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_message_home, "field 'mMessageHome' and method 'onClick'");
    target.mMessageHome = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_play, "field 'mPlay' and method 'onClick'");
    target.mPlay = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_hotel, "field 'mHotel' and method 'onClick'");
    target.mHotel = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_food, "field 'mFood' and method 'onClick'");
    target.mFood = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_jing_ok, "field 'mJingOk' and method 'onClick'");
    target.mJingOk = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_zhu_ok, "field 'mZhuOk' and method 'onClick'");
    target.mZhuOk = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_gen_ok, "field 'mGenOk' and method 'onClick'");
    target.mGenOk = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_food_to, "field 'mFoodTo' and method 'onClick'");
    target.mFoodTo = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_seckill_list, "field 'mSeckillList'");
    target.mSeckillList = (ZhyRecycleView) view;
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_top_content, "field 'mTopContent'");
    target.mTopContent = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.m_guanggao_1, "field 'mGuanggao1'");
    target.mGuanggao1 = (ImageView) view;
    // mFGao is the ad frame; its listener leads to the ad branch of onClick, which reads adLink
    // and adTitle.
    view = finder.findRequiredView(source, R.id.m_f_gao, "field 'mFGao' and method 'onClick'");
    target.mFGao = (FrameLayout) view;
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
   * Nulls exactly the twenty fields that inject set and does nothing else: the click listeners
   * stay on the views and still refer to target. After this, any HomeFragment code that reads
   * these fields gets null, which is why its HTTP callback checks mLine before it touches views.
   */
  public static void reset(com.dravotro.lvyou.fragment.HomeFragment target) {
    target.actHomeBanner = null;
    target.mHomeTitle = null;
    target.mTop = null;
    target.mScroll = null;
    target.mHettes = null;
    target.mSafe = null;
    target.mTianqiShou = null;
    target.mMessageHome = null;
    target.mPlay = null;
    target.mHotel = null;
    target.mFood = null;
    target.mJingOk = null;
    target.mZhuOk = null;
    target.mGenOk = null;
    target.mFoodTo = null;
    target.mSeckillList = null;
    target.mLine = null;
    target.mTopContent = null;
    target.mGuanggao1 = null;
    target.mFGao = null;
  }
}
