/*
 * Binds the two views WanShaActivity uses. inject looks up the list and the refresh layout by id
 * in the source as required views, then casts each into the matching activity field. reset sets
 * both fields back to null.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WanShaActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.home.activity.WanShaActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.mList = (SmoothListView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) view;
  }

  public static void reset(com.dravotro.lvyou.home.activity.WanShaActivity target) {
    target.mList = null;
    target.refreshLayout = null;
  }
}
