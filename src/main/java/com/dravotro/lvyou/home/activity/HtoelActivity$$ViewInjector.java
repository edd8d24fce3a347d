/*
 * Binds the views of HtoelActivity by id and later clears them. inject casts each required view
 * into its field and sends clicks from both the return button and the search row to the target's
 * onClick(View). reset nulls the same five fields.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HtoelActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final HtoelActivity target, Object source) {
        View view;
        // The view is kept in a local so the same lookup can be both stored and given a listener.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSeekEdt = (EditText) finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt'");
        // The search row shares onClick(View) with the return button, and the target tells the two
        // apart by view id.
        view = finder.findRequiredView(source, R.id.act_course_suosu, "field 'actCourseSuosu' and method 'onClick'");
        target.actCourseSuosu = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    }

    /**
     * Clears every field inject set, so the activity holds no views after unbinding.
     */
    public static void reset(HtoelActivity target) {
        target.mReturn = null;
        target.mSeekEdt = null;
        target.actCourseSuosu = null;
        target.mList = null;
        target.refreshLayout = null;
    }
}
