/*
 * Binds the six views of JingIndexActivity's layout to its fields. Clicks on the m_sex, m_return
 * and m_right views all go to the single onClick(View), and the clicked view is passed along so
 * that method can switch on its id. reset nulls the same six fields.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class JingIndexActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final JingIndexActivity target, Object source) {
        View view;
        // Required lookup: a missing id throws right away, and the description string appears in
        // the error.
        target.mSexType = (TextView) finder.findRequiredView(source, R.id.m_sex_type, "field 'mSexType'");
        // The local view is reused for each clickable view, so each listener must be attached
        // before the next lookup replaces it.
        view = finder.findRequiredView(source, R.id.m_sex, "field 'mSex' and method 'onClick'");
        target.mSex = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // Same pattern as m_sex: the return button's clicks go through onClick(View) with the
        // clicked view.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        // The right header button is clickable too and goes to the same onClick(View) method.
        view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
        target.mRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    }

    /**
     * Nulls all six injected fields so the activity drops its references to the views.
     */
    public static void reset(JingIndexActivity target) {
        target.mSexType = null;
        target.mSex = null;
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mLine = null;
    }
}
