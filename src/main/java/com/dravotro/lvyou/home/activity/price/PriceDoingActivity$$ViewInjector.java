/*
 * Binds the views of the bargain screen's layout to the package-visible fields of
 * PriceDoingActivity and wires its click handling. inject looks up each id through the ButterKnife
 * Finder, casts the result to the field's declared widget type and stores it on the target. The
 * return icon, the right-hand title text, the bargain button and the buy button also get listeners
 * that forward the tapped view to the target's single onClick. reset undoes the field assignments,
 * so it is meant to run after inject, once the views are no longer wanted.
 */
package com.dravotro.lvyou.home.activity.price;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class PriceDoingActivity$$ViewInjector {
  /**
   * source is what the Finder searches, such as the activity itself. Every lookup is required, so
   * a missing id makes the call fail at once instead of leaving a field null. The string argument
   * only names the field and method for that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final PriceDoingActivity target, Object source) {
    View view;
    // The View local is reused so one lookup serves both the field cast and the listener
    // registration.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (android.widget.ImageView) view;
    // Each listener captures the final target and passes the clicked view through unchanged, so
    // the target can tell the four sources apart by id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mImage = (android.widget.ImageView) finder.findRequiredView(source, R.id.m_image, "field 'mImage'");
    target.mName = (android.widget.TextView) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
    // The countdown widget comes from the iwgang countdown library, and the cast fails if the
    // layout declares another type at this id.
    target.mDaojishi = (cn.iwgang.countdownview.CountdownView) finder.findRequiredView(source, R.id.m_daojishi, "field 'mDaojishi'");
    target.mGridClick = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_grid_click, "field 'mGridClick'");
    target.mYikan = (android.widget.TextView) finder.findRequiredView(source, R.id.m_yikan, "field 'mYikan'");
    target.mPriceYu = (android.widget.TextView) finder.findRequiredView(source, R.id.m_price_yu, "field 'mPriceYu'");
    target.mProBar = (android.widget.ProgressBar) finder.findRequiredView(source, R.id.m_pro_bar, "field 'mProBar'");
    view = finder.findRequiredView(source, R.id.m_can, "field 'mCan' and method 'onClick'");
    target.mCan = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mLine1 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_line1, "field 'mLine1'");
    target.mPeopleNum = (android.widget.TextView) finder.findRequiredView(source, R.id.m_people_num, "field 'mPeopleNum'");
    target.mPeoplePrice = (android.widget.TextView) finder.findRequiredView(source, R.id.m_people_price, "field 'mPeoplePrice'");
    target.mRecy1 = (com.dravotro.lvyou.view.SmoothListView) finder.findRequiredView(source, R.id.m_recy1, "field 'mRecy1'");
    target.mLine2 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_line2, "field 'mLine2'");
    target.mScrool = (com.dravotro.lvyou.view.ObservableScrollView) finder.findRequiredView(source, R.id.m_scrool, "field 'mScrool'");
    target.mPriceDi = (android.widget.TextView) finder.findRequiredView(source, R.id.m_price_di, "field 'mPriceDi'");
    view = finder.findRequiredView(source, R.id.m_buy, "field 'mBuy' and method 'onClick'");
    target.mBuy = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mIcons = (android.widget.ImageView) finder.findRequiredView(source, R.id.m_icons, "field 'mIcons'");
    target.mTexts = (android.widget.TextView) finder.findRequiredView(source, R.id.m_texts, "field 'mTexts'");
    target.mLine = (android.view.View) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mText2 = (android.widget.TextView) finder.findRequiredView(source, R.id.m_text2, "field 'mText2'");
    target.mIsov = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_isov, "field 'mIsov'");
    target.mTextIsov = (android.widget.TextView) finder.findRequiredView(source, R.id.m_text_isov, "field 'mTextIsov'");
  }

  /**
   * Nulls every field that inject assigned, in the same order. The click listeners set on the
   * views are left in place.
   */
  public static void reset(PriceDoingActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mImage = null;
    target.mName = null;
    target.mPrice = null;
    target.mDaojishi = null;
    target.mGridClick = null;
    target.mYikan = null;
    target.mPriceYu = null;
    target.mProBar = null;
    target.mCan = null;
    target.mLine1 = null;
    target.mPeopleNum = null;
    target.mPeoplePrice = null;
    target.mRecy1 = null;
    target.mLine2 = null;
    target.mScrool = null;
    target.mPriceDi = null;
    target.mBuy = null;
    target.mIcons = null;
    target.mTexts = null;
    target.mLine = null;
    target.mText2 = null;
    target.mIsov = null;
    target.mTextIsov = null;
  }
}
