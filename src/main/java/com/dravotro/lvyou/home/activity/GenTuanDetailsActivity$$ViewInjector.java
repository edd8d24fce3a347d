/*
 * Binds GenTuanDetailsActivity's layout views to its fields by id and sends taps on the back and
 * join buttons to its onClick(View); reset sets every bound field back to null. Each lookup fails
 * if its id is missing from the layout, and the error text names the field.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class GenTuanDetailsActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final GenTuanDetailsActivity target, Object source) {
        View view;
        // The return and look views are kept in view so a click listener can be set after the
        // cast; both listeners pass the tapped view on, so onClick can switch on its id.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mScroll = (ScrollView) finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
        target.mCovers = (ImageView) finder.findRequiredView(source, R.id.m_covers, "field 'mCovers'");
        target.mDetailsTitle = (TextView) finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
        target.mPrice = (TextView) finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
        target.mDays = (TextView) finder.findRequiredView(source, R.id.m_days, "field 'mDays'");
        target.mContent = (TextView) finder.findRequiredView(source, R.id.m_content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.m_look, "field 'mLook' and method 'onClick'");
        target.mLook = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears exactly the nine fields that inject sets; it removes no listeners.
     */
    public static void reset(GenTuanDetailsActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mScroll = null;
        target.mCovers = null;
        target.mDetailsTitle = null;
        target.mPrice = null;
        target.mDays = null;
        target.mContent = null;
        target.mLook = null;
    }
}
