/*
 * Binds ShopShowActivity's views into its fields and routes taps on the back icon and the two
 * headings to its onClick. The two grids and the container are bound without listeners. inject has
 * to run before the activity reads these fields, and reset only clears them.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class ShopShowActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShopShowActivity target, Object source) {
    View view;
    // The description string is what a missing-id failure reports.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    view = finder.findRequiredView(source, R.id.m_food, "field 'mFood' and method 'onClick'");
    target.mFood = (TextView) view;
    // Both headings share the activity's single onClick, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound as ZhyRecycleView; the cast fails if the layout puts another view type under this id.
    target.mFoodList = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_food_list, "field 'mFoodList'");
    view = finder.findRequiredView(source, R.id.m_photo, "field 'mPhoto' and method 'onClick'");
    target.mPhoto = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mPhotoList = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_photo_list, "field 'mPhotoList'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * The listeners attached in inject are left on the views.
   */
  public static void reset(ShopShowActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mFood = null;
    target.mFoodList = null;
    target.mPhoto = null;
    target.mPhotoList = null;
    target.mLine = null;
  }
}
