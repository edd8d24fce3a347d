/*
 * Binds the views of the article activity's layout to its fields by resource id and routes taps on
 * five of them to the activity's one click handler. inject looks up each id in the given source
 * and casts the found view to the field's type, so it has to run once that layout is in place. For
 * the return, right, zan, ping and xi views it also sets a listener that forwards the tapped view
 * to GongArticleActivity.onClick, which switches on the id. reset later clears every bound field
 * back to null.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.dravotro.lvyou.view.WRichTextView;

public class GongArticleActivity$$ViewInjector {
  /**
   * ButterKnife's findRequiredView fails with an error naming the field from the description
   * string when an id is absent, so a layout without any of these ids stops injection right there.
   */
  public static void inject(ButterKnife.Finder finder, final GongArticleActivity target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the same found
    // instance gets both.
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // The forwarded argument is the tapped view itself, which lets the shared onClick tell the
    // five clickable views apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.m_title, "field 'mTitle'");
    target.mIcon = (ImageView) finder.findRequiredView(source, R.id.m_icon, "field 'mIcon'");
    target.mNick = (TextView) finder.findRequiredView(source, R.id.m_nick, "field 'mNick'");
    target.mTime = (TextView) finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
    // Casts to the app's own view types, so the layout element with this id must be a
    // WRichTextView (and m_scroll an ObservableScrollView), or the cast throws.
    target.tvNoteContent = (WRichTextView) finder.findRequiredView(source, R.id.tv_note_content, "field 'tvNoteContent'");
    target.mHotelList = (ListView) finder.findRequiredView(source, R.id.m_hotel_list, "field 'mHotelList'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mScroll = (ObservableScrollView) finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
    target.mZanIcon = (ImageView) finder.findRequiredView(source, R.id.m_zan_icon, "field 'mZanIcon'");
    target.mZanNum = (TextView) finder.findRequiredView(source, R.id.m_zan_num, "field 'mZanNum'");
    view = finder.findRequiredView(source, R.id.m_zan, "field 'mZan' and method 'onClick'");
    target.mZan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mPingIcon = (ImageView) finder.findRequiredView(source, R.id.m_ping_icon, "field 'mPingIcon'");
    target.mPingNum = (TextView) finder.findRequiredView(source, R.id.m_ping_num, "field 'mPingNum'");
    view = finder.findRequiredView(source, R.id.m_ping, "field 'mPing' and method 'onClick'");
    target.mPing = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mXiIcon = (ImageView) finder.findRequiredView(source, R.id.m_xi_icon, "field 'mXiIcon'");
    target.mXiNum = (TextView) finder.findRequiredView(source, R.id.m_xi_num, "field 'mXiNum'");
    view = finder.findRequiredView(source, R.id.m_xi, "field 'mXi' and method 'onClick'");
    target.mXi = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mNo = (LinearLayout) finder.findRequiredView(source, R.id.m_no, "field 'mNo'");
  }

  /**
   * Only nulls the fields; the click listeners set in inject stay on the views themselves.
   */
  public static void reset(GongArticleActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mTitle = null;
    target.mIcon = null;
    target.mNick = null;
    target.mTime = null;
    target.tvNoteContent = null;
    target.mHotelList = null;
    target.mLine = null;
    target.mScroll = null;
    target.mZanIcon = null;
    target.mZanNum = null;
    target.mZan = null;
    target.mPingIcon = null;
    target.mPingNum = null;
    target.mPing = null;
    target.mXiIcon = null;
    target.mXiNum = null;
    target.mXi = null;
    target.mNo = null;
  }
}
