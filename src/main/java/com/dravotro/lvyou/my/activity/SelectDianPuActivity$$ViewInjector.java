/*
 * Binds SelectDianPuActivity's layout to its fields. inject finds nine views in source and casts
 * each into the matching field. It gives six of them listeners that all forward to the activity's
 * single onClick, which tells them apart by view id: the return and right buttons and the four tab
 * labels. reset clears the same nine fields.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;

public class SelectDianPuActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SelectDianPuActivity target, Object source) {
        // Reused for each view that needs both a field and a listener; target is final so the
        // anonymous listeners can call back into the activity.
        View view;
        // Each lookup fails if the id is missing from the inflated layout, with the quoted text
        // naming the field and method in the error.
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
        // Only a field binding; the parent layout gets no listener.
        target.mParent = (LinearLayout) finder.findRequiredView(source, R.id.m_parent, "field 'mParent'");
        view = finder.findRequiredView(source, R.id.m_jing, "field 'mJing' and method 'onClick'");
        target.mJing = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_hotel, "field 'mHotel' and method 'onClick'");
        target.mHotel = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_food, "field 'mFood' and method 'onClick'");
        target.mFood = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_lvshe, "field 'mLvshe' and method 'onClick'");
        target.mLvshe = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The list is bound without a listener; row taps are handled by views inside the
        // activity's adapter.
        target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    }

    /**
     * Drops every view reference set by inject; the listeners stay on the views themselves.
     */
    public static void reset(SelectDianPuActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mParent = null;
        target.mJing = null;
        target.mHotel = null;
        target.mFood = null;
        target.mLvshe = null;
        target.mList = null;
    }
}
