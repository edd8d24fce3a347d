/*
 * Binds the views of FollowActivity through ButterKnife's Finder. inject finds each required view
 * by id, casts it to the field's type and assigns it to the target. Taps on both the return image
 * and the search edit text go to the single onClick(View), which receives the tapped view and so
 * can tell the two apart. reset nulls the five fields that inject set.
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

public class FollowActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FollowActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // The search edit text reuses the handler of the return button, so onClick(View) must
        // branch on the view it is given.
        view = finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt' and method 'onClick'");
        target.mSeekEdt = (EditText) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.actCourseSuosu = (LinearLayout) finder.findRequiredView(source, R.id.act_course_suosu, "field 'actCourseSuosu'");
        target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
        // Only a field is bound here; the refresh layout gets no listener from this injector.
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    }

    public static void reset(FollowActivity target) {
        target.mReturn = null;
        target.mSeekEdt = null;
        target.actCourseSuosu = null;
        target.mList = null;
        target.refreshLayout = null;
    }
}
