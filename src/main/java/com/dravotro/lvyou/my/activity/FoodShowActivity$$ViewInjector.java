/*
 * Binds the food display screen's views into the activity's fields and wires its three clickable
 * views to the activity's onClick, while reset clears those fields again. inject must run after
 * the layout exists, because each lookup is required and fails with a message naming the field
 * when the id is absent.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FoodShowActivity$$ViewInjector {
  /**
   * Each id is looked up within source through the finder and cast to the field's type, so a
   * layout whose view has a different class fails here with a cast error instead of later.
   */
  public static void inject(ButterKnife.Finder finder, final FoodShowActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
    target.mDetermine = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mGones = (LinearLayout) finder.findRequiredView(source, R.id.m_gones, "field 'mGones'");
  }

  /**
   * Nulls every field inject set, so the activity holds no view references once its layout is
   * gone; the click listeners attached in inject are not removed here.
   */
  public static void reset(FoodShowActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mDetermine = null;
    target.mList = null;
    target.refreshLayout = null;
    target.mLine = null;
    target.mGones = null;
  }
}
