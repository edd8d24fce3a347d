/*
 * Binds PingDetailsActivity's six views into its fields, each cast to the field's type: the return
 * image, the title and right texts, the list, the refresh layout and the linear layout that the
 * activity uses for its reply dialog and reply request. Only the return view gets a click
 * listener, which calls the activity's onClick with no argument; reset sets all six fields back to
 * null.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PingDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PingDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view is not passed on, because the target's onClick takes no parameter.
          target.onClick();
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  public static void reset(PingDetailsActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mList = null;
    target.refreshLayout = null;
    target.mLine = null;
  }
}
