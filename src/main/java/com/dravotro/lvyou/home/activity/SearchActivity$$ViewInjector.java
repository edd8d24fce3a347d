/*
 * Binds the eight view fields of SearchActivity to views looked up by id through the finder, and
 * sends clicks on the return, cancel and delete-history views to the activity's onClick. The
 * search box, the two tag grids, the parent layout and the other layout are bound as fields only,
 * with no listeners. reset clears all eight fields so the activity no longer holds its views.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.singletagview.SingleTagView;

public class SearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchActivity target, Object source) {
    View view;
    // findRequiredView fails with this description when the layout has no view with the id,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // Each listener holds the final target and passes the clicked view to onClick, which picks the
    // action by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The search box is bound without a click listener; it is handled through the key listener set
    // in the activity.
    view = finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt'");
    target.mSeekEdt = (EditText) view;
    view = finder.findRequiredView(source, R.id.act_course_suosu, "field 'actCourseSuosu'");
    target.actCourseSuosu = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_cancle, "field 'mCancle' and method 'onClick'");
    target.mCancle = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_delete_jilu, "field 'mDeleteJilu' and method 'onClick'");
    target.mDeleteJilu = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Both tag grids are SingleTagView fields that the activity fills after binding.
    view = finder.findRequiredView(source, R.id.m_history_grid, "field 'mHistoryGrid'");
    target.mHistoryGrid = (SingleTagView) view;
    view = finder.findRequiredView(source, R.id.m_hot_grid, "field 'mHotGrid'");
    target.mHotGrid = (SingleTagView) view;
    view = finder.findRequiredView(source, R.id.m_parent_view, "field 'mParentView'");
    target.mParentView = (LinearLayout) view;
  }

  public static void reset(SearchActivity target) {
    target.mReturn = null;
    target.mSeekEdt = null;
    target.actCourseSuosu = null;
    target.mCancle = null;
    target.mDeleteJilu = null;
    target.mHistoryGrid = null;
    target.mHotGrid = null;
    target.mParentView = null;
  }
}
