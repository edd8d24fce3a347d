/*
 * Binds and unbinds the one text view of an EmptyHearTextdView header: inject stores the required
 * m_is_text view in mIsText, and reset clears it.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class EmptyHearTextdView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EmptyHearTextdView target, Object source) {
    View view;
    // findRequiredView fails with this description when source lacks the id.
    view = finder.findRequiredView(source, R.id.m_is_text, "field 'mIsText'");
    target.mIsText = (TextView) view;
  }

  public static void reset(EmptyHearTextdView target) {
    target.mIsText = null;
  }
}
