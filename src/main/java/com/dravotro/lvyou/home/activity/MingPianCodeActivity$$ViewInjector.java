/*
 * Binds the five views of MingPianCodeActivity's layout to its fields and sends clicks on the
 * return button to the activity's no-argument onClick; reset nulls the same five fields.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class MingPianCodeActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MingPianCodeActivity target, Object source) {
        View view;
        // findRequiredView throws if the id is missing, and its error message names the field and
        // the method.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    // The clicked view p0 is not passed on, because the target's onClick takes no
                    // argument.
                    @Override public void onClick(View p0) {
                        target.onClick();
                    }
                });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mCode = (ImageView) finder.findRequiredView(source, R.id.m_code, "field 'mCode'");
        target.mCodeNum = (TextView) finder.findRequiredView(source, R.id.m_code_num, "field 'mCodeNum'");
    }

    /**
     * Nulls every injected field so the activity no longer holds the views.
     */
    public static void reset(MingPianCodeActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mCode = null;
        target.mCodeNum = null;
    }
}
