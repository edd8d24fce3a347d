/*
 * Wires SelZhiActivity to its layout. inject looks up five views in source through the ButterKnife
 * finder and casts each into the matching activity field. It gives the return and right views
 * listeners that forward the click to the activity's single onClick. reset nulls the same five
 * fields.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class SelZhiActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SelZhiActivity target, Object source) {
        View view;
        // Each lookup fails if the id is missing from the inflated layout, so every listed id must
        // exist there; the quoted text names the field and method for that error.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
        target.mRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mTraderList = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_trader_list, "field 'mTraderList'");
        target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    }

    /**
     * Drops every view reference set by inject; only fields are cleared, so the listeners stay
     * attached to the views themselves.
     */
    public static void reset(SelZhiActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mTraderList = null;
        target.mLine = null;
    }
}
