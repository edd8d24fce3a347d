/*
 * Binds the three views that JianlouFragment uses from a root view, and releases them again.
 */
package com.dravotro.lvyou.home.fragment;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JianlouFragment$$ViewInjector {
    /**
     * Each view is found by its id through ButterKnife's Finder. The quoted field name is only
     * used in the error raised when a required view is missing from the layout.
     */
    public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.home.fragment.JianlouFragment target, Object source) {
        target.mRecy = (SmoothListView) finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.mLin1 = (LinearLayout) finder.findRequiredView(source, R.id.m_lin1, "field 'mLin1'");
    }

    /**
     * Nulls every injected field, so the fragment no longer points at the old view tree.
     */
    public static void reset(com.dravotro.lvyou.home.fragment.JianlouFragment target) {
        target.mRecy = null;
        target.refreshLayout = null;
        target.mLin1 = null;
    }
}
