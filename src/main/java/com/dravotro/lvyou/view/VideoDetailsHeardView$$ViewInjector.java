/*
 * Binds the views of the video-detail header layout to the fields of a VideoDetailsHeardView and
 * wires its return and share icons to the target's onClick. inject looks up each id through the
 * given finder on the source object and casts the result to the field's type. findRequiredView
 * fails when a required view is missing. reset sets the same eleven fields back to null so the
 * target no longer holds the views.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dravotro.lvyou.R;

public class VideoDetailsHeardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideoDetailsHeardView target, Object source) {
    View view;
    target.videoPlayer = (CacheIjkVideoView) finder.findRequiredView(source, R.id.video_player, "field 'videoPlayer'");
    // One lookup result is both stored in mReturn and given the listener, so the field and the
    // clickable view are always the same object.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // Both icons go to the single target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_share, "field 'mShare' and method 'onClick'");
    target.mShare = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.m_title, "field 'mTitle'");
    target.mType = (TextView) finder.findRequiredView(source, R.id.m_type, "field 'mType'");
    target.mContent = (ExpandableTextView) finder.findRequiredView(source, R.id.m_content, "field 'mContent'");
    target.mIcon = (ImageView) finder.findRequiredView(source, R.id.m_icon, "field 'mIcon'");
    target.mNick = (TextView) finder.findRequiredView(source, R.id.m_nick, "field 'mNick'");
    target.mTime = (TextView) finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
    // mLine and mLine2 are declared lower down in the target class; upRen passes mLine2 to the
    // request helper as its view.
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine2 = (LinearLayout) finder.findRequiredView(source, R.id.m_line2, "field 'mLine2'");
  }

  public static void reset(VideoDetailsHeardView target) {
    target.videoPlayer = null;
    target.mReturn = null;
    target.mShare = null;
    target.mTitle = null;
    target.mType = null;
    target.mContent = null;
    target.mIcon = null;
    target.mNick = null;
    target.mTime = null;
    target.mLine = null;
    target.mLine2 = null;
  }
}
