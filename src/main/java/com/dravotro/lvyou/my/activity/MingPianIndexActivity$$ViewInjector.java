/*
 * Binds the views of MingPianIndexActivity's layout into its fields and wires four of them to its
 * onClick. inject must run once the layout exists and before the activity touches any field; reset
 * drops the references afterwards.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class MingPianIndexActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MingPianIndexActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted description
    // names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // Every listener forwards to the one onClick, which picks the action by the view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // These are plain fields with no click handling: the title, the right label, the name and the
    // container the activity hands to its request helper.
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.m_ge, "field 'mGe' and method 'onClick'");
    target.mGe = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shop, "field 'mShop' and method 'onClick'");
    target.mShop = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_code, "field 'mCode' and method 'onClick'");
    target.mCode = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Only nulls the fields; the listeners set in inject remain on the views.
   */
  public static void reset(MingPianIndexActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mName = null;
    target.mGe = null;
    target.mShop = null;
    target.mCode = null;
    target.mLine = null;
  }
}
