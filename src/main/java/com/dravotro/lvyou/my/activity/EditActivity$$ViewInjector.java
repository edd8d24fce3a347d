/*
 * Binds EditActivity's views. Each view is looked up by id through the ButterKnife Finder, cast,
 * and stored in the activity's field. The return view and the right-hand view also get click
 * listeners that forward to EditActivity.onClick. inject has to run before the activity reads
 * these fields, and reset sets all four back to null.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dravotro.lvyou.R;

public class EditActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EditActivity target, Object source) {
    View view;
    // If the id is absent from source, findRequiredView raises an error, and the quoted text names
    // the binding in that error.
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
    view = finder.findRequiredView(source, R.id.video_player, "field 'videoPlayer'");
    target.videoPlayer = (IjkVideoView) view;
  }

  public static void reset(EditActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.videoPlayer = null;
  }
}
