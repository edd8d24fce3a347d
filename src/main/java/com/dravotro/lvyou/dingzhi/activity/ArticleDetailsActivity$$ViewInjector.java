/*
 * Binds the views of ArticleDetailsActivity to its fields, sends clicks to its single onClick
 * handler, and clears those fields again. inject looks up each view by resource id through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target. Five of the views
 * also get a listener that forwards the click to target.onClick. reset undoes inject by setting to
 * null all 21 fields that inject assigned, so the activity stops holding its views.
 */
package com.dravotro.lvyou.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.WRichTextView;

public class ArticleDetailsActivity$$ViewInjector
{
    /**
     * Each findRequiredView call gets a text naming the field, and the method where there is one,
     * for the Finder's error message. A required id missing from the layout throws at that call,
     * so the fields after it stay unset.
     */
    public static void inject(final ButterKnife.Finder finder, final ArticleDetailsActivity target, Object source) {
        final View view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView)view;
        // The listener captures the final target and passes the clicked view through unchanged.
        // This lets the activity's onClick tell the five clickable views apart by their ids.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                target.onClick(v);
            }
        });
        // Fields without a click handler are only looked up and cast. If a view of another class
        // sits under this id, the cast throws ClassCastException.
        target.title = (TextView)finder.findRequiredView(source, R.id.title, "field 'title'");
        final View view2 = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
        target.mRight = (ImageView)view2;
        view2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                target.onClick(v);
            }
        });
        target.mTitle = (TextView)finder.findRequiredView(source, R.id.m_title, "field 'mTitle'");
        target.mIcon = (ImageView)finder.findRequiredView(source, R.id.m_icon, "field 'mIcon'");
        target.mNick = (TextView)finder.findRequiredView(source, R.id.m_nick, "field 'mNick'");
        target.mTime = (TextView)finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
        target.tvNoteContent = (WRichTextView)finder.findRequiredView(source, R.id.tv_note_content, "field 'tvNoteContent'");
        target.mLine = (LinearLayout)finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mScroll = (ScrollView)finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
        target.mZanIcon = (ImageView)finder.findRequiredView(source, R.id.m_zan_icon, "field 'mZanIcon'");
        target.mZanNum = (TextView)finder.findRequiredView(source, R.id.m_zan_num, "field 'mZanNum'");
        // m_zan is cast to LinearLayout, so the whole like row takes the click, not just its icon.
        // The same holds for m_ping and m_xi below.
        final View view3 = finder.findRequiredView(source, R.id.m_zan, "field 'mZan' and method 'onClick'");
        target.mZan = (LinearLayout)view3;
        view3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                target.onClick(v);
            }
        });
        target.mPingIcon = (ImageView)finder.findRequiredView(source, R.id.m_ping_icon, "field 'mPingIcon'");
        target.mPingNum = (TextView)finder.findRequiredView(source, R.id.m_ping_num, "field 'mPingNum'");
        final View view4 = finder.findRequiredView(source, R.id.m_ping, "field 'mPing' and method 'onClick'");
        target.mPing = (LinearLayout)view4;
        view4.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                target.onClick(v);
            }
        });
        target.mXiIcon = (ImageView)finder.findRequiredView(source, R.id.m_xi_icon, "field 'mXiIcon'");
        target.mXiNum = (TextView)finder.findRequiredView(source, R.id.m_xi_num, "field 'mXiNum'");
        final View view5 = finder.findRequiredView(source, R.id.m_xi, "field 'mXi' and method 'onClick'");
        target.mXi = (LinearLayout)view5;
        view5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                target.onClick(v);
            }
        });
        target.mNo = (LinearLayout)finder.findRequiredView(source, R.id.m_no, "field 'mNo'");
        target.mType = (TextView)finder.findRequiredView(source, R.id.m_type, "field 'mType'");
    }

    /**
     * Only the field references are cleared here. The click listeners set in inject stay attached
     * to the views themselves.
     */
    public static void reset(final ArticleDetailsActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mTitle = null;
        target.mIcon = null;
        target.mNick = null;
        target.mTime = null;
        target.tvNoteContent = null;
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
        target.mType = null;
    }
}
