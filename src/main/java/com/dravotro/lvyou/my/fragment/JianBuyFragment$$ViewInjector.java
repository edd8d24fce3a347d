/*
 * Binds JianBuyFragment's list and refresh-layout fields to views found by id in the given source,
 * and both views must exist. Reset nulls both fields so the fragment keeps no view references
 * after its views are released.
 */
package com.dravotro.lvyou.my.fragment;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JianBuyFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final JianBuyFragment target, Object source) {
        target.mRecy = (SmoothListView) finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    }

    public static void reset(JianBuyFragment target) {
        target.mRecy = null;
        target.refreshLayout = null;
    }
}
