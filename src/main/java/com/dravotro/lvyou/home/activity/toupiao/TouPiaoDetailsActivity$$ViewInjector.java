/*
 * Binds the views of TouPiaoDetailsActivity's layout to the activity's fields and can undo that
 * binding. inject looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it on target. Five of the views (return, and the two pairs of WeChat
 * and QQ share buttons) also get a click listener that forwards to target.onClick, where a switch
 * on the view id picks the action. reset sets all thirty bound fields back to null.
 */
package com.dravotro.lvyou.home.activity.toupiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.view.SmoothListView;

public class TouPiaoDetailsActivity$$ViewInjector {
  /**
   * Lookups run one after another in field order. findRequiredView throws when an id is absent
   * from source, so injection stops at that field and every field after it stays unset.
   */
  public static void inject(ButterKnife.Finder finder, final TouPiaoDetailsActivity target, Object source) {
    View view;
    // The third argument is only text for the error raised when the id is missing; it names the
    // field and, where there is one, the click method bound to the same view.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // The anonymous listener captures the final target, so a click always reaches the same
    // activity instance that was passed to inject, whatever view was tapped.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRight = (TextView) view;
    // Fields declared as plain View are stored without a cast. The other fields are cast and would
    // throw ClassCastException if the layout used a different view class for that id.
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_icon, "field 'mIcon'");
    target.mIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mName = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
    target.mTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_user, "field 'mUser'");
    target.mUser = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.m_content, "field 'mContent'");
    target.mContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_image, "field 'mImage'");
    target.mImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.m_time_end, "field 'mTimeEnd'");
    target.mTimeEnd = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_top, "field 'mTop'");
    target.mTop = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.m_list, "field 'mList'");
    // mList must be a ZhyRecycleView in the layout, because the activity calls RecyclerView
    // methods such as setLayoutManager and setHasFixedSize on it.
    target.mList = (ZhyRecycleView) view;
    view = finder.findRequiredView(source, R.id.m_line1, "field 'mLine1'");
    target.mLine1 = view;
    // m_weixin and m_weixin_bottom both forward to target.onClick, and the activity's switch makes
    // the same WeChat share call for each of them.
    view = finder.findRequiredView(source, R.id.m_weixin, "field 'mWeixin' and method 'onClick'");
    target.mWeixin = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_qq, "field 'mQq' and method 'onClick'");
    target.mQq = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_photo, "field 'mPhoto'");
    target.mPhoto = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.m_left_line, "field 'mLeftLine'");
    target.mLeftLine = view;
    view = finder.findRequiredView(source, R.id.m_sel, "field 'mSel'");
    target.mSel = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right_line, "field 'mRightLine'");
    target.mRightLine = view;
    view = finder.findRequiredView(source, R.id.m_abs, "field 'mAbs'");
    target.mAbs = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_dianji, "field 'mDianji'");
    target.mDianji = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_list_bottom, "field 'mListBottom'");
    target.mListBottom = (SmoothListView) view;
    view = finder.findRequiredView(source, R.id.m_line1_bottom, "field 'mLine1Bottom'");
    target.mLine1Bottom = view;
    view = finder.findRequiredView(source, R.id.m_weixin_bottom, "field 'mWeixinBottom' and method 'onClick'");
    target.mWeixinBottom = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_qq_bottom, "field 'mQqBottom' and method 'onClick'");
    target.mQqBottom = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_bottom, "field 'mBottom'");
    target.mBottom = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
    target.mScroll = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.m_line3, "field 'mLine3'");
    target.mLine3 = (LinearLayout) view;
  }

  /**
   * Clears only the field references. The click listeners set by inject stay attached to the views
   * themselves. Calling it twice, or before inject, just writes nulls again.
   */
  public static void reset(TouPiaoDetailsActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mLine = null;
    target.mTitleText = null;
    target.mIcon = null;
    target.mName = null;
    target.mTime = null;
    target.mUser = null;
    target.mContent = null;
    target.mImage = null;
    target.mTimeEnd = null;
    target.mTop = null;
    target.mList = null;
    target.mLine1 = null;
    target.mWeixin = null;
    target.mQq = null;
    target.mPhoto = null;
    target.mLeftLine = null;
    target.mSel = null;
    target.mRightLine = null;
    target.mAbs = null;
    target.mDianji = null;
    target.mListBottom = null;
    target.mLine1Bottom = null;
    target.mWeixinBottom = null;
    target.mQqBottom = null;
    target.mBottom = null;
    target.mScroll = null;
    target.mLine3 = null;
  }
}
