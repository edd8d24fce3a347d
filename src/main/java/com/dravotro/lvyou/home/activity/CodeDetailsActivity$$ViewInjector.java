/*
 * Binds the views of CodeDetailsActivity through ButterKnife's Finder. inject looks up each
 * required view by id, casts it to the field's type and stores it on the target. It also routes
 * taps on the return image to the activity's onClick(). reset nulls the same four fields, so the
 * fields are only usable between inject and reset.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;

public class CodeDetailsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CodeDetailsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // The listener captures the final target, so every tap calls onClick() on this activity
        // instance.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                target.onClick();
            }
        });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    }

    public static void reset(CodeDetailsActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mList = null;
    }
}
