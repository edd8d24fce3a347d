/*
 * Binds each view that MyFragment uses to its matching field and sends clicks on most of them to
 * the fragment's one onClick method, while reset clears the same fields again. inject looks up
 * every view by resource id through the ButterKnife finder, casts it to the field's type and
 * stores it, so the fragment's fields are filled in one pass. The description string passed with
 * each lookup names the field (and the method, where one is bound), so an error about a missing
 * view says which binding it was. reset is the counterpart that drops every reference inject set,
 * leaving the fragment holding no views.
 */
package com.dravotro.lvyou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFragment$$ViewInjector {
  /**
   * source is the root view that MyFragment.onCreateView inflates, and target is the fragment
   * whose fields are set. Every listener closes over target, so all 17 clickable views call the
   * same onClick, which tells them apart by view id. A view whose type differs from its field
   * fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final MyFragment target, Object source) {
    // Reused for each lookup so that the same reference can be both cast into a field and given a
    // listener.
    View view;
    // The description marks this view as bound to both a field and the onClick method, which is
    // why a listener follows the field assignment.
    view = finder.findRequiredView(source, R.id.m_icon, "field 'mIcon' and method 'onClick'");
    target.mIcon = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_name, "field 'mName' and method 'onClick'");
    target.mName = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_all_order, "field 'myAllOrder' and method 'onClick'");
    target.myAllOrder = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_no_pay, "field 'myNoPay' and method 'onClick'");
    target.myNoPay = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_no_go, "field 'myNoGo' and method 'onClick'");
    target.myNoGo = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_no_assess, "field 'myNoAssess' and method 'onClick'");
    target.myNoAssess = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_collect, "field 'myCollect' and method 'onClick'");
    target.myCollect = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_gonglue, "field 'myGonglue' and method 'onClick'");
    target.myGonglue = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_message, "field 'myMessage' and method 'onClick'");
    target.myMessage = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_information, "field 'myInformation' and method 'onClick'");
    target.myInformation = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_about, "field 'myAbout' and method 'onClick'");
    target.myAbout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_setting, "field 'mySetting' and method 'onClick'");
    target.mySetting = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    // Same pattern as above: store the view, then forward its clicks to target.onClick, where the
    // view id picks the action.
    view = finder.findRequiredView(source, R.id.my_daoyou, "field 'myDaoyou' and method 'onClick'");
    target.myDaoyou = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_food, "field 'myFood' and method 'onClick'");
    target.myFood = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ruzhu, "field 'mRuzhu' and method 'onClick'");
    target.mRuzhu = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    // These four views are only stored and get no listener, so taps on them reach no handler from
    // this class.
    target.mYewu = (TextView) finder.findRequiredView(source, R.id.m_yewu, "field 'mYewu'");
    target.mFoodGone = (LinearLayout) finder.findRequiredView(source, R.id.m_food_gone, "field 'mFoodGone'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.parallax = (ImageView) finder.findRequiredView(source, R.id.parallax, "field 'parallax'");
    // Bound after the plain fields, but still wired to onClick like the earlier rows.
    view = finder.findRequiredView(source, R.id.m_changjian, "field 'mChangjian' and method 'onClick'");
    target.mChangjian = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.my_shenqing, "field 'myShenqing' and method 'onClick'");
    target.myShenqing = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    // Bound last; MyFragment.refresh dereferences this field right after inject returns, so it
    // must be set before inject finishes.
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Sets each of the 22 fields that inject filled back to null, including refreshLayout, which
   * MyFragment's event handler checks for null to skip reloading when no view exists.
   */
  public static void reset(MyFragment target) {
    target.mIcon = null;
    target.mName = null;
    target.myAllOrder = null;
    target.myNoPay = null;
    target.myNoGo = null;
    target.myNoAssess = null;
    target.myCollect = null;
    target.myGonglue = null;
    target.myMessage = null;
    target.myInformation = null;
    target.myAbout = null;
    target.mySetting = null;
    target.myDaoyou = null;
    target.myFood = null;
    target.mRuzhu = null;
    target.mYewu = null;
    target.mFoodGone = null;
    target.mLine = null;
    target.parallax = null;
    target.mChangjian = null;
    target.myShenqing = null;
    target.refreshLayout = null;
  }
}
