/*
 * Binds the views of PriceIndexActivity's layout to its fields and sends clicks on four of them to
 * its onClick method. inject runs when the activity's views are bound, and reset later clears the
 * same fields. Each lookup goes through ButterKnife's findRequiredView, so a missing id throws
 * with the quoted field description instead of leaving a field null.
 */
package com.dravotro.lvyou.home.activity.price;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class PriceIndexActivity$$ViewInjector {
  /**
   * The view variable is reused for every lookup, so each cast must match the view type in the
   * layout or a ClassCastException follows. The four listeners all call target.onClick, which
   * tells the views apart by id.
   */
  public static void inject(ButterKnife.Finder finder, final PriceIndexActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (android.widget.TextView) view;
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
    view = finder.findRequiredView(source, R.id.m_guize, "field 'mGuize' and method 'onClick'");
    target.mGuize = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
    target.mRecy = (android.widget.ListView) view;
    view = finder.findRequiredView(source, R.id.m_line1, "field 'mLine1'");
    target.mLine1 = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_recy1, "field 'mRecy1'");
    target.mRecy1 = (android.widget.ListView) view;
    view = finder.findRequiredView(source, R.id.m_cha_all, "field 'mChaAll' and method 'onClick'");
    target.mChaAll = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_line2, "field 'mLine2'");
    target.mLine2 = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_scrool, "field 'mScrool'");
    target.mScrool = (com.dravotro.lvyou.view.ObservableScrollView) view;
  }

  /**
   * Nulls exactly the ten fields that inject set, so the activity no longer holds view references;
   * listeners already set on the views are left in place.
   */
  public static void reset(PriceIndexActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mGuize = null;
    target.mRecy = null;
    target.mLine1 = null;
    target.mRecy1 = null;
    target.mChaAll = null;
    target.mLine2 = null;
    target.mScrool = null;
  }
}
