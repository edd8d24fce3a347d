/*
 * Binds CollectFragment's list field to the view with id m_recy found in the given source, which
 * must exist, and nulls the field again on reset.
 */
package com.dravotro.lvyou.my.fragment;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class CollectFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final CollectFragment target, Object source) {
        target.mRecy = (ListView) finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
    }

    public static void reset(CollectFragment target) {
        target.mRecy = null;
    }
}
