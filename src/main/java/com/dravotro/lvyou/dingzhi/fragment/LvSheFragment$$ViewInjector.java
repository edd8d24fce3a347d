/*
 * Binds LvSheFragment's mList and refreshLayout fields to views found in the given source, and
 * clears them again.
 */
package com.dravotro.lvyou.dingzhi.fragment;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LvSheFragment$$ViewInjector {
  /**
   * findRequiredView fails with the given field description if either id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final LvSheFragment target, Object source) {
    target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Leaves the fragment holding no view references.
   */
  public static void reset(LvSheFragment target) {
    target.mList = null;
    target.refreshLayout = null;
  }
}
