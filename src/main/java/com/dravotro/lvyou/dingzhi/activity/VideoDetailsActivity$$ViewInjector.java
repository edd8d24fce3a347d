/*
 * Binds VideoDetailsActivity's list, its refresh layout, three icon-and-count groups and the mNo
 * container into its fields. Clicks on the m_zan, m_ping and m_xi containers go to the activity's
 * onClick, where the view id decides the action. reset clears the same twelve fields afterwards.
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

public class VideoDetailsActivity$$ViewInjector {
  /**
   * Each field comes from findRequiredView, which fails with the quoted description when the id is
   * missing. For each clickable container the local view is reused, so the same instance is both
   * stored in the field and given the listener.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.dingzhi.activity.VideoDetailsActivity target, Object source) {
    target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.mZanIcon = (ImageView) finder.findRequiredView(source, R.id.m_zan_icon, "field 'mZanIcon'");
    target.mZanNum = (TextView) finder.findRequiredView(source, R.id.m_zan_num, "field 'mZanNum'");
    View view;
    view = finder.findRequiredView(source, R.id.m_zan, "field 'mZan' and method 'onClick'");
    target.mZan = (LinearLayout) view;
    // Every listener forwards the clicked view unchanged, so target.onClick has to switch on
    // view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mPingIcon = (ImageView) finder.findRequiredView(source, R.id.m_ping_icon, "field 'mPingIcon'");
    target.mPingNum = (TextView) finder.findRequiredView(source, R.id.m_ping_num, "field 'mPingNum'");
    view = finder.findRequiredView(source, R.id.m_ping, "field 'mPing' and method 'onClick'");
    target.mPing = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mXiIcon = (ImageView) finder.findRequiredView(source, R.id.m_xi_icon, "field 'mXiIcon'");
    target.mXiNum = (TextView) finder.findRequiredView(source, R.id.m_xi_num, "field 'mXiNum'");
    view = finder.findRequiredView(source, R.id.m_xi, "field 'mXi' and method 'onClick'");
    target.mXi = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mNo = (LinearLayout) finder.findRequiredView(source, R.id.m_no, "field 'mNo'");
  }

  /**
   * Clears the references inject set. The listeners remain on the views, but the activity no
   * longer reaches them through its fields.
   */
  public static void reset(com.dravotro.lvyou.dingzhi.activity.VideoDetailsActivity target) {
    target.mList = null;
    target.refreshLayout = null;
    target.mZanIcon = null;
    target.mZanNum = null;
    target.mZan = null;
    target.mPingIcon = null;
    target.mPingNum = null;
    target.mPing = null;
    target.mXiIcon = null;
    target.mXiNum = null;
    target.mXi = null;
    target.mNo = null;
  }
}
