/*
 * Binds the six views of JingDianJieshaoActivity's layout to its package-visible fields, sends
 * clicks on the return button to the activity's no-argument onClick, and lets reset null the same
 * six fields again. inject has to run before the activity reads any of these fields.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.DecoratorViewPager;

public class JingDianJieshaoActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final JingDianJieshaoActivity target, Object source) {
        View view;
        // findRequiredView throws when the id is not in the layout, and its message includes the
        // description string, so a renamed id fails at bind time instead of as a later null field.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // The clicked view p0 is dropped because the target's onClick takes no argument.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick();
                    }
                });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.dynamicPagerJieshao = (DynamicPagerIndicator) finder.findRequiredView(source, R.id.dynamic_pager_jieshao, "field 'dynamicPagerJieshao'");
        target.viewPager1 = (DecoratorViewPager) finder.findRequiredView(source, R.id.view_pager1, "field 'viewPager1'");
        target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    }

    /**
     * Clearing the fields stops the activity from holding on to its views once they are unbound.
     */
    public static void reset(JingDianJieshaoActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.dynamicPagerJieshao = null;
        target.viewPager1 = null;
        target.mLine = null;
    }
}
