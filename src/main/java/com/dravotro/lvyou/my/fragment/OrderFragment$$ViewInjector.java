/*
 * Binds OrderFragment's two view fields and clears them again: inject looks up each id as a
 * required view in the inflated source and casts it, and reset sets both fields back to null.
 */
package com.dravotro.lvyou.my.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
    target.mRecy = (SmoothListView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) view;
  }

  /**
   * Called from onDestroyView so the fragment drops its view references.
   */
  public static void reset(OrderFragment target) {
    target.mRecy = null;
    target.refreshLayout = null;
  }
}
