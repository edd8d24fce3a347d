/*
 * Binds the two tab labels, the two tab containers and the top container of a two-tab header to a
 * VideoHeardView. Clicks on both tab containers go to the target's onClick. reset sets the same
 * five fields back to null.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class VideoHeardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VideoHeardView target, Object source) {
    View view;
    target.mText1 = (TextView) finder.findRequiredView(source, R.id.m_text1, "field 'mText1'");
    // Only mPinglun and mHuifu get listeners because they are the clickable tabs; the target only
    // changes the label colours of mText1 and mText2.
    view = finder.findRequiredView(source, R.id.m_pinglun, "field 'mPinglun' and method 'onClick'");
    target.mPinglun = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mText2 = (TextView) finder.findRequiredView(source, R.id.m_text2, "field 'mText2'");
    view = finder.findRequiredView(source, R.id.m_huifu, "field 'mHuifu' and method 'onClick'");
    target.mHuifu = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTopView = (LinearLayout) finder.findRequiredView(source, R.id.m_top_view, "field 'mTopView'");
  }

  public static void reset(VideoHeardView target) {
    target.mText1 = null;
    target.mPinglun = null;
    target.mText2 = null;
    target.mHuifu = null;
    target.mTopView = null;
  }
}
