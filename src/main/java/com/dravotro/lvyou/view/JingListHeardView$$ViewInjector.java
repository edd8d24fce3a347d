/*
 * Binds the views of a JingListHeardView from a source root and wires its clickable views to that
 * view's onClick. inject looks up each id through the ButterKnife finder, casts the result to the
 * field's type and stores it on the target. Five LinearLayout rows and three TextView sort labels
 * also get a listener that forwards the clicked View, so the target's switch can tell them apart
 * by id. reset sets every bound field back to null so the target no longer holds the views.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class JingListHeardView$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text names the field
   * and method in that failure, so every id listed here must exist in the inflated layout. target
   * is final because the anonymous listeners capture it.
   */
  public static void inject(final ButterKnife.Finder finder, final com.dravotro.lvyou.view.JingListHeardView target, Object source) {
    target.mTextJing = (TextView) finder.findRequiredView(source, R.id.m_text_jing, "field 'mTextJing'");
    // One local is reused for each view that needs both a field and a listener, so the same object
    // is cast for the field and then gets the listener.
    View view;
    view = finder.findRequiredView(source, R.id.m_jingdian, "field 'mJingdian' and method 'onClick'");
    target.mJingdian = (LinearLayout) view;
    // The listener passes the clicked View through unchanged; the target reads its id, and for
    // this row it picks filter position 1.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTextRenwu = (TextView) finder.findRequiredView(source, R.id.m_text_renwu, "field 'mTextRenwu'");
    view = finder.findRequiredView(source, R.id.m_renwen, "field 'mRenwen' and method 'onClick'");
    target.mRenwen = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTextZiran = (TextView) finder.findRequiredView(source, R.id.m_text_ziran, "field 'mTextZiran'");
    view = finder.findRequiredView(source, R.id.m_ziran, "field 'mZiran' and method 'onClick'");
    target.mZiran = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTextWenquan = (TextView) finder.findRequiredView(source, R.id.m_text_wenquan, "field 'mTextWenquan'");
    view = finder.findRequiredView(source, R.id.m_wenquan, "field 'mWenquan' and method 'onClick'");
    target.mWenquan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTextQinzi = (TextView) finder.findRequiredView(source, R.id.m_text_qinzi, "field 'mTextQinzi'");
    view = finder.findRequiredView(source, R.id.m_qinzi, "field 'mQinzi' and method 'onClick'");
    target.mQinzi = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // Unlike the rows above, the sort labels are TextViews with no separate text field, so the
    // target restyles the clicked label itself.
    view = finder.findRequiredView(source, R.id.m_xiaoshou, "field 'mXiaoshou' and method 'onClick'");
    target.mXiaoshou = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_price_pai, "field 'mPricePai' and method 'onClick'");
    target.mPricePai = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ping_pai, "field 'mPingPai' and method 'onClick'");
    target.mPingPai = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Clears all thirteen fields set in inject; the listeners already set on those views are not
   * removed here.
   */
  public static void reset(com.dravotro.lvyou.view.JingListHeardView target) {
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
    target.mXiaoshou = null;
    target.mPricePai = null;
    target.mPingPai = null;
  }
}
