/*
 * Binds the common-questions layout's return image, title, right text, list and container to
 * ChangjianActivity fields. Only the return image's clicks are wired to the activity's onClick.
 * reset sets those five fields back to null.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;

public class ChangjianActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangjianActivity target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing id gives a readable
    // error.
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
    target.mList = (SmoothListView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.mLine1 = (LinearLayout) finder.findRequiredView(source, R.id.m_line1, "field 'mLine1'");
  }

  /**
   * Undoes inject by nulling each of the five view fields.
   */
  public static void reset(ChangjianActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mList = null;
    target.mLine1 = null;
  }
}
