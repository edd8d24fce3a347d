/*
 * Binds and unbinds the PublicFragment views: inject looks up each required view by id in the
 * source and casts it into its field, and reset sets both fields back to null.
 */
package com.dravotro.lvyou.my.fragment;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PublicFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PublicFragment target, Object source) {
    target.mRecy = (SmoothListView) finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
  }

  public static void reset(PublicFragment target) {
    target.mRecy = null;
    target.refreshLayout = null;
  }
}
