/*
 * Binds the views of HotelTypeDetailsActivity and later clears them. inject looks up each required
 * view by id in the source, casts it to its field's type and stores it on the target, and sends
 * clicks on the return button to the target's onClick. reset sets the same six fields back to
 * null.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class HotelTypeDetailsActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final HotelTypeDetailsActivity target, Object source) {
        View view;
        // The return button is both stored and given a listener, so its view is held in a local
        // before the cast.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick();
            }
        });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mList = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
        target.mList1 = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_list1, "field 'mList1'");
        target.mList2 = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_list2, "field 'mList2'");
    }

    /**
     * Drops every view reference that inject set, so the activity no longer holds its views after
     * it is unbound.
     */
    public static void reset(HotelTypeDetailsActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mList = null;
        target.mList1 = null;
        target.mList2 = null;
    }
}
