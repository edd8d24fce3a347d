/*
 * Binds the twelve views of a FoodListHeardView header and clears them again. inject looks up each
 * id as a required view in source, casts it to the field's type and stores it. The five category
 * rows and the two sort labels also get a click listener that hands the clicked view to
 * target.onClick, which tells them apart by id. reset nulls all twelve fields.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class FoodListHeardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FoodListHeardView target, Object source) {
    View view;
    // findRequiredView fails, quoting this description, when the id is absent, so every bound id
    // must exist in the inflated header layout.
    view = finder.findRequiredView(source, R.id.m_text_jing, "field 'mTextJing'");
    target.mTextJing = (TextView) view;
    // The cast requires the layout to declare this row as a LinearLayout or subclass; any other
    // type throws ClassCastException here.
    view = finder.findRequiredView(source, R.id.m_jingdian, "field 'mJingdian' and method 'onClick'");
    target.mJingdian = (LinearLayout) view;
    // Passing p0 through lets the single shared onClick switch on the clicked view's id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_text_renwu, "field 'mTextRenwu'");
    target.mTextRenwu = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_renwen, "field 'mRenwen' and method 'onClick'");
    target.mRenwen = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_text_ziran, "field 'mTextZiran'");
    target.mTextZiran = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_ziran, "field 'mZiran' and method 'onClick'");
    target.mZiran = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_text_wenquan, "field 'mTextWenquan'");
    target.mTextWenquan = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_wenquan, "field 'mWenquan' and method 'onClick'");
    target.mWenquan = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_text_qinzi, "field 'mTextQinzi'");
    target.mTextQinzi = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_qinzi, "field 'mQinzi' and method 'onClick'");
    target.mQinzi = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // Unlike the category label TextViews, which are only bound, the two sort labels are both
    // bound and clickable.
    view = finder.findRequiredView(source, R.id.m_price_pai, "field 'mPricePai' and method 'onClick'");
    target.mPricePai = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ping_pai, "field 'mPingPai' and method 'onClick'");
    target.mPingPai = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clearing the fields drops the target's references to the header views until inject runs again.
   */
  public static void reset(FoodListHeardView target) {
    target.mTextJing = null;
    target.mJingdian = null;
    target.mTextRenwu = null;
    target.mRenwen = null;
    target.mTextZiran = null;
    target.mZiran = null;
    target.mTextWenquan = null;
    target.mWenquan = null;
    target.mTextQinzi = null;
    target.mQinzi = null;
    target.mPricePai = null;
    target.mPingPai = null;
  }
}
