/*
 * Binds the views of a result screen's layout to AssessSuActivity fields and sends clicks on the
 * return image and the m_bugp text to the activity's single onClick method. reset sets the same
 * six fields back to null.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class AssessSuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AssessSuActivity target, Object source) {
    View view;
    // The description string names both the field and the method, so a missing id produces a
    // readable error from findRequiredView. The view is kept in a local so the click listener can
    // be attached below.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    view = finder.findRequiredView(source, R.id.m_bugp, "field 'mBugp' and method 'onClick'");
    target.mBugp = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mIs1 = (TextView) finder.findRequiredView(source, R.id.m_is1, "field 'mIs1'");
    target.mIs2 = (TextView) finder.findRequiredView(source, R.id.m_is2, "field 'mIs2'");
  }

  /**
   * Clears every field that inject assigned, so the activity no longer refers to the views once
   * unbound.
   */
  public static void reset(AssessSuActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mBugp = null;
    target.mIs1 = null;
    target.mIs2 = null;
  }
}
