/*
 * Binds the five view fields of ScenicActivity to views looked up by id through the finder, and
 * sends clicks on the return button and the search box to the activity's single onClick handler.
 * inject must run before the activity reads these fields. reset clears the same five fields so the
 * activity no longer holds its views.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScenicActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ScenicActivity target, Object source) {
    View view;
    // findRequiredView fails with this description, naming the field and method, when the layout
    // has no view with the id, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // The listener holds the final target so that each click reaches ScenicActivity.onClick, which
    // tells the views apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The search box gets a click listener as well as the field, because onClick lists its id.
    view = finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt' and method 'onClick'");
    target.mSeekEdt = (EditText) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_course_suosu, "field 'actCourseSuosu'");
    target.actCourseSuosu = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    target.mList = (SmoothListView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) view;
  }

  public static void reset(ScenicActivity target) {
    target.mReturn = null;
    target.mSeekEdt = null;
    target.actCourseSuosu = null;
    target.mList = null;
    target.refreshLayout = null;
  }
}
