/*
 * Binds the views of JianLouDetailsActivity's layout to its fields and routes their clicks to it.
 * inject looks up each id under source through the ButterKnife Finder, casts the view to the
 * field's declared widget type and stores it on target. For the six clickable ids it also attaches
 * a listener that forwards to target.onClick, which then tells them apart by view id. reset nulls
 * the same fields so the activity drops its view references; the listeners stay on the views.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.dravotro.lvyou.R;

/**
 * Static holder for the binding routines of one activity; it has no state of its own and works
 * only through the target it is given.
 */
public class JianLouDetailsActivity$$ViewInjector {
  /**
   * Must run once the layout is in place under source, because findRequiredView throws when an id
   * is absent; the quoted description is what the Finder puts in that error to name the field and
   * method involved.
   */
  public static void inject(ButterKnife.Finder finder, final JianLouDetailsActivity target, Object source) {
    View view;
    // The shared local view is reused for ids that need both a field and a click listener, so the
    // cast and setOnClickListener act on the same lookup.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // The anonymous listener captures the final target, so any click on this view calls the
    // activity's single onClick with the clicked view as argument.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Display-only views are looked up and cast in one step; the cast throws ClassCastException if
    // the layout uses a different widget class for that id.
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mShopImg = (ImageView) finder.findRequiredView(source, R.id.m_shop_img, "field 'mShopImg'");
    target.mShopName = (TextView) finder.findRequiredView(source, R.id.m_shop_name, "field 'mShopName'");
    target.mPrice = (TextView) finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.m_look, "field 'mLook' and method 'onClick'");
    target.mLook = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTebei = (TextView) finder.findRequiredView(source, R.id.m_tebei, "field 'mTebei'");
    target.mShop = (ImageView) finder.findRequiredView(source, R.id.m_shop, "field 'mShop'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mShopPrice = (TextView) finder.findRequiredView(source, R.id.m_shop_price, "field 'mShopPrice'");
    target.mNum = (TextView) finder.findRequiredView(source, R.id.m_num, "field 'mNum'");
    target.mJindu = (TextView) finder.findRequiredView(source, R.id.m_jindu, "field 'mJindu'");
    target.mJiangStatus = (TextView) finder.findRequiredView(source, R.id.m_jiang_status, "field 'mJiangStatus'");
    // Countdown widget from the countdown library; the activity later starts, stops or zeroes it
    // from the end time in each details response.
    target.mDaojishi = (CountdownView) finder.findRequiredView(source, R.id.m_daojishi, "field 'mDaojishi'");
    target.mCodeNum = (TextView) finder.findRequiredView(source, R.id.m_code_num, "field 'mCodeNum'");
    view = finder.findRequiredView(source, R.id.m_looke_code, "field 'mLookeCode' and method 'onClick'");
    target.mLookeCode = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_looke_putong, "field 'mLookePutong' and method 'onClick'");
    target.mLookePutong = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_looke_teshu, "field 'mLookeTeshu' and method 'onClick'");
    target.mLookeTeshu = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_canyu, "field 'mCanyu' and method 'onClick'");
    target.mCanyu = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // mLine is also the container the activity hands to its HTTP helper for loading and retry
    // display, so it must be bound before any request is made.
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mProBar = (ProgressBar) finder.findRequiredView(source, R.id.m_pro_bar, "field 'mProBar'");
    target.mIsGone = (LinearLayout) finder.findRequiredView(source, R.id.m_is_gone, "field 'mIsGone'");
    target.mCode = (LinearLayout) finder.findRequiredView(source, R.id.m_code, "field 'mCode'");
    target.mTishiText = (TextView) finder.findRequiredView(source, R.id.m_tishi_text, "field 'mTishiText'");
    target.mStatusText = (TextView) finder.findRequiredView(source, R.id.m_status_text, "field 'mStatusText'");
    // Eight single-character views; the activity fills each with one character of the draw code
    // when the round has been drawn.
    target.mCode1 = (TextView) finder.findRequiredView(source, R.id.m_code1, "field 'mCode1'");
    target.mCode2 = (TextView) finder.findRequiredView(source, R.id.m_code2, "field 'mCode2'");
    target.mCode3 = (TextView) finder.findRequiredView(source, R.id.m_code3, "field 'mCode3'");
    target.mCode4 = (TextView) finder.findRequiredView(source, R.id.m_code4, "field 'mCode4'");
    target.mCode5 = (TextView) finder.findRequiredView(source, R.id.m_code5, "field 'mCode5'");
    target.mCode6 = (TextView) finder.findRequiredView(source, R.id.m_code6, "field 'mCode6'");
    target.mCode7 = (TextView) finder.findRequiredView(source, R.id.m_code7, "field 'mCode7'");
    target.mCode8 = (TextView) finder.findRequiredView(source, R.id.m_code8, "field 'mCode8'");
  }

  /**
   * Clears every field that inject set, in the same order; it must not be followed by any activity
   * code that reads these fields without injecting again.
   */
  public static void reset(JianLouDetailsActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mShopImg = null;
    target.mShopName = null;
    target.mPrice = null;
    target.mLook = null;
    target.mTebei = null;
    target.mShop = null;
    target.mName = null;
    target.mShopPrice = null;
    target.mNum = null;
    target.mJindu = null;
    target.mJiangStatus = null;
    target.mDaojishi = null;
    target.mCodeNum = null;
    target.mLookeCode = null;
    target.mLookePutong = null;
    target.mLookeTeshu = null;
    target.mCanyu = null;
    target.mLine = null;
    target.mProBar = null;
    target.mIsGone = null;
    target.mCode = null;
    target.mTishiText = null;
    target.mStatusText = null;
    target.mCode1 = null;
    target.mCode2 = null;
    target.mCode3 = null;
    target.mCode4 = null;
    target.mCode5 = null;
    target.mCode6 = null;
    target.mCode7 = null;
    target.mCode8 = null;
  }
}
