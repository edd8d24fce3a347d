/*
 * Binds CarInformationActivity's view fields to the views found in source, and routes clicks on
 * the return button and the three image views to the activity's onClick. reset clears the same
 * eleven fields again. reset assigns only the fields, so the click listeners set by inject stay on
 * their views. Every id looked up here must exist in whatever layout source holds.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class CarInformationActivity$$ViewInjector {
  /**
   * Each findRequiredView call takes a field-and-method description that ButterKnife puts in its
   * error when the id is absent. A missing view therefore throws and leaves the bindings after it
   * undone. The casts assume each id refers to a view of the declared type.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.dingzhi.activity.CarInformationActivity target, Object source) {
    View view;
    // For views that have a click binding, the found View is kept in view so the listener can be
    // attached after the cast. target is final so the anonymous listeners can capture it.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mPrice = (TextView) finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
    target.mType = (TextView) finder.findRequiredView(source, R.id.m_type, "field 'mType'");
    target.mName = (LinearLayout) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mCarNum = (TextView) finder.findRequiredView(source, R.id.m_car_num, "field 'mCarNum'");
    target.mIdcard = (LinearLayout) finder.findRequiredView(source, R.id.m_idcard, "field 'mIdcard'");
    view = finder.findRequiredView(source, R.id.m_img_1, "field 'mImg1' and method 'onClick'");
    target.mImg1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_img_2, "field 'mImg2' and method 'onClick'");
    target.mImg2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_img_3, "field 'mImg3' and method 'onClick'");
    target.mImg3 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls exactly the fields that inject assigned, so the activity stops referencing its views.
   */
  public static void reset(com.dravotro.lvyou.dingzhi.activity.CarInformationActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mPrice = null;
    target.mType = null;
    target.mName = null;
    target.mCarNum = null;
    target.mIdcard = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
  }
}
