/*
 * Binds GuidePhotoActivity's four view fields to views under the source by id. The return and
 * right views forward their clicks to the activity's onClick, and reset nulls all four fields.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class GuidePhotoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuidePhotoActivity target, Object source) {
    View view;
    // This one view fills the mReturn field and also gets the click listener, so it is both stored
    // and wired.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The title and the recycler are only looked up, with no click handler attached.
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mRecy = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_recy, "field 'mRecy'");
  }

  /**
   * Drops the references to the views; inject must run again before the fields are used.
   */
  public static void reset(GuidePhotoActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mRecy = null;
  }
}
