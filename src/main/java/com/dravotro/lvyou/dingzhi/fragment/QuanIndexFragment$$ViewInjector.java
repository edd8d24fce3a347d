/*
 * Binds the fragment's list and refresh layout from the source view by resource id, failing if
 * either is missing; reset sets both fields back to null so the fragment drops those views.
 */
package com.dravotro.lvyou.dingzhi.fragment;

import com.dravotro.lvyou.R;

public class QuanIndexFragment$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final com.dravotro.lvyou.dingzhi.fragment.QuanIndexFragment target, Object source) {
    target.mList = (com.dravotro.lvyou.view.SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
  }

  public static void reset(com.dravotro.lvyou.dingzhi.fragment.QuanIndexFragment target) {
    target.mList = null;
    target.refreshLayout = null;
  }
}
