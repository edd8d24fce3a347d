/*
 * Binds the views of an inflated QuanZiFragment layout to the fragment's fields and sends clicks
 * on both floating buttons to its onClick, and reset later clears those fields. inject needs the
 * inflated view as source, so it runs after inflation; reset undoes it when the fragment's view is
 * destroyed.
 */
package com.dravotro.lvyou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.DecoratorViewPager;

public class QuanZiFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.fragment.QuanZiFragment target, Object source) {
        View view;
        // findRequiredView throws if source lacks the id, so the layout must contain every id
        // bound here; the quoted text only names the field in that error.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) (view);
        view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mRight = (ImageView) (view);
        view = finder.findRequiredView(source, R.id.dynamic_pager_indicator, "field 'dynamicPagerIndicator'");
        target.dynamicPagerIndicator = (DynamicPagerIndicator) (view);
        view = finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
        target.viewPager1 = (DecoratorViewPager) (view);
        view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mLine = (LinearLayout) (view);
        view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
        target.fab = (ImageView) (view);
        // fab and fabc get separate listeners that call the same target method, which tells them
        // apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.fabc, "field 'fabc' and method 'onClick'");
        target.fabc = (ImageView) (view);
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Reached through ButterKnife.reset in onDestroyView; only the fields are nulled, and the
     * click listeners stay on the views.
     */
    public static void reset(com.dravotro.lvyou.fragment.QuanZiFragment target) {
        target.title = null;
        target.mRight = null;
        target.dynamicPagerIndicator = null;
        target.viewPager1 = null;
        target.mLine = null;
        target.fab = null;
        target.fabc = null;
    }
}
