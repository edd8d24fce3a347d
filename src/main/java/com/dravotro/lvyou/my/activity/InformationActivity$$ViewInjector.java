/*
 * Binds the profile activity's view fields to views found through a ButterKnife finder, and sends
 * clicks on the return, nickname, avatar and sex rows to the activity's single onClick. The inject
 * method fills the fields from a source view tree, and reset sets the same fields back to null.
 * Each lookup uses findRequiredView, so a missing id fails with the quoted field description
 * rather than leaving a null field.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class InformationActivity$$ViewInjector
{
    /**
     * Each of the four clickable views gets its own listener that passes the clicked view on to
     * target.onClick, where the view id picks the action. The remaining views are only cast and
     * stored.
     */
    public static void inject(ButterKnife.Finder finder, final InformationActivity target, Object source) {
        View view;
        // The local view is reused so the same found view can be both stored in its field and
        // given a listener.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView)view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View p0) {
                target.onClick(p0);
            }
        });
        target.title = (TextView)finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView)finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mName = (TextView)finder.findRequiredView(source, R.id.m_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.m_nickname, "field 'mNickname' and method 'onClick'");
        target.mNickname = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View p0) {
                target.onClick(p0);
            }
        });
        target.mPayPa0ss = (ImageView)finder.findRequiredView(source, R.id.m_pay_pa0ss, "field 'mPayPa0ss'");
        view = finder.findRequiredView(source, R.id.m_icon, "field 'mIcon' and method 'onClick'");
        target.mIcon = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View p0) {
                target.onClick(p0);
            }
        });
        target.mSexType = (TextView)finder.findRequiredView(source, R.id.m_sex_type, "field 'mSexType'");
        view = finder.findRequiredView(source, R.id.m_sex, "field 'mSex' and method 'onClick'");
        target.mSex = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View p0) {
                target.onClick(p0);
            }
        });
        target.mLine = (LinearLayout)finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mLine2 = (LinearLayout)finder.findRequiredView(source, R.id.m_line2, "field 'mLine2'");
    }

    /**
     * Clears every field that inject set, so the activity no longer holds those views after
     * unbinding.
     */
    public static void reset(final InformationActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mName = null;
        target.mNickname = null;
        target.mPayPa0ss = null;
        target.mIcon = null;
        target.mSexType = null;
        target.mSex = null;
        target.mLine = null;
        target.mLine2 = null;
    }
}
