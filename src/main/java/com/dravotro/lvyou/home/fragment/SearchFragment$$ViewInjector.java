/*
 * Binds the list view with id m_recy from the given source onto the fragment's mRecy field, and
 * nulls that field again on reset.
 */
package com.dravotro.lvyou.home.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class SearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchFragment target, Object source) {
    View view;
    // findRequiredView fails, naming field 'mRecy', if the source holds no view with this id, so
    // the layout must contain it.
    view = finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
    target.mRecy = (ListView) view;
  }

  public static void reset(SearchFragment target) {
    target.mRecy = null;
  }
}
