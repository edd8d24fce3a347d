/*
 * Binds the seven views of a PingLunDetailsHeadTitleView from a source root and makes the m_huifu
 * row call the target's no-argument onClick; reset sets the same seven fields to null. Each lookup
 * uses findRequiredView, so a missing id fails with a message naming the field.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class PingLunDetailsHeadTitleView$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.dravotro.lvyou.view.PingLunDetailsHeadTitleView target, Object source) {
    target.mIcon = (ImageView) finder.findRequiredView(source, R.id.m_icon, "field 'mIcon'");
    target.mNickname = (TextView) finder.findRequiredView(source, R.id.m_nickname, "field 'mNickname'");
    target.mContent = (TextView) finder.findRequiredView(source, R.id.m_content, "field 'mContent'");
    target.mTime = (TextView) finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
    target.mHomeShare = (ImageView) finder.findRequiredView(source, R.id.m_home_share, "field 'mHomeShare'");
    target.mHomeShareNum = (TextView) finder.findRequiredView(source, R.id.m_home_share_num, "field 'mHomeShareNum'");
    View view;
    view = finder.findRequiredView(source, R.id.m_huifu, "field 'mHuifu' and method 'onClick'");
    target.mHuifu = (LinearLayout) view;
    // The clicked View is dropped because the target's handler takes no argument; only m_huifu is
    // wired, so no other view reaches it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(com.dravotro.lvyou.view.PingLunDetailsHeadTitleView target) {
    target.mIcon = null;
    target.mNickname = null;
    target.mContent = null;
    target.mTime = null;
    target.mHomeShare = null;
    target.mHomeShareNum = null;
    target.mHuifu = null;
  }
}
