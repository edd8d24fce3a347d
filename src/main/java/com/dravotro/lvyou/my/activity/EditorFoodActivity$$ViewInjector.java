/*
 * Binds EditorFoodActivity's views. The return button, title, save button, photo view, name field
 * and a LinearLayout container are each looked up by id through the ButterKnife Finder and stored
 * in the activity's fields. The return, right-hand and photo views all forward clicks to the
 * single EditorFoodActivity.onClick, which tells them apart by view id. inject has to run before
 * the activity reads these fields, and reset sets all six back to null.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class EditorFoodActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EditorFoodActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    // As with the other lookups, a missing m_photo id makes findRequiredView raise an error that
    // names the quoted binding.
    view = finder.findRequiredView(source, R.id.m_photo, "field 'mPhoto' and method 'onClick'");
    target.mPhoto = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mName = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    // mLine is the view the activity passes to AsyHttpClicenUtils for each of its requests.
    target.mLine = (LinearLayout) view;
  }

  public static void reset(EditorFoodActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mPhoto = null;
    target.mName = null;
    target.mLine = null;
  }
}
