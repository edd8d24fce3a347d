/*
 * Binds the views of JoinIndexActivity's layout to its fields and sends clicks on the return
 * button and the four category rows to the activity's onClick(View). inject must run after the
 * layout is set on source. Every lookup is required, so a missing id makes the finder throw with
 * the quoted field description. reset clears every field inject filled, so the activity drops its
 * references to the views.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class JoinIndexActivity$$ViewInjector {
  /**
   * The local view is reused so that a listener can be attached after the cast. Each listener
   * captures target, which is why it is final, and passes the clicked view on so onClick can
   * switch on its id.
   */
  public static void inject(ButterKnife.Finder finder, final JoinIndexActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    view = finder.findRequiredView(source, R.id.m_food, "field 'mFood' and method 'onClick'");
    target.mFood = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_hotel, "field 'mHotel' and method 'onClick'");
    target.mHotel = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_lvxing, "field 'mLvxing' and method 'onClick'");
    target.mLvxing = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_daoyou, "field 'mDaoyou' and method 'onClick'");
    target.mDaoyou = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // mLine is kept as a plain View, so no cast is needed and any view type at this id fits.
    target.mLine = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  public static void reset(JoinIndexActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mFood = null;
    target.mHotel = null;
    target.mLvxing = null;
    target.mDaoyou = null;
    target.mLine = null;
  }
}
