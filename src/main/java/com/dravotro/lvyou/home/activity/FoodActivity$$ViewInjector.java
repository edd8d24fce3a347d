/*
 * Binds the views of a FoodActivity to its fields by id and wires its click handlers. inject finds
 * each required view in source, casts it to the field's type and stores it on the target. The
 * return button and the search field both forward clicks to target.onClick. reset clears the same
 * five fields.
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

public class FoodActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FoodActivity target, Object source) {
        View view;
        // The description string names the field and method and goes into the error ButterKnife
        // raises when the id is missing from the source.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // Both click listeners capture the same target and pass the clicked view, so onClick tells
        // them apart by id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt' and method 'onClick'");
        target.mSeekEdt = (EditText) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.act_course_suosu, "field 'actCourseSuosu'");
        target.actCourseSuosu = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.m_list, "field 'mList'");
        target.mList = (SmoothListView) view;
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (SmartRefreshLayout) view;
    }

    /**
     * Nulls exactly the five fields that inject sets and leaves listeners on the views.
     */
    public static void reset(FoodActivity target) {
        target.mReturn = null;
        target.mSeekEdt = null;
        target.actCourseSuosu = null;
        target.mList = null;
        target.refreshLayout = null;
    }
}
