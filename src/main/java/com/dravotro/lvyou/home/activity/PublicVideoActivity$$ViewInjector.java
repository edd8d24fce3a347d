/*
 * Binds the activity's layout views into its package-visible fields and wires its click handling
 * for ButterKnife. inject looks up each view by resource id through the finder against the given
 * source, casts it to the field's widget type and assigns it. reset nulls the same twelve fields
 * so the activity stops holding the views. The two clickable views, return and right, both route
 * clicks to the activity's single onClick, which tells them apart by id.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class PublicVideoActivity$$ViewInjector {
    /**
     * Every lookup is required, and the description string names the field and method so a missing
     * id can be reported by name. Each cast assumes the layout declares that id with the matching
     * widget class.
     */
    public static void inject(ButterKnife.Finder finder, final PublicVideoActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (android.widget.ImageView) view;
        // The anonymous listener captures the final target, so a click forwards to whichever
        // activity was injected. The same pattern repeats for mRight below.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
        target.mRight = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mSeekEdt = (android.widget.EditText) finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt'");
        target.mSeekContent = (android.widget.EditText) finder.findRequiredView(source, R.id.m_seek_content, "field 'mSeekContent'");
        target.mLine = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mAddZhu = (android.widget.TextView) finder.findRequiredView(source, R.id.m_add_zhu, "field 'mAddZhu'");
        target.mEdt = (android.widget.TextView) finder.findRequiredView(source, R.id.m_edt, "field 'mEdt'");
        target.mNo = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_no, "field 'mNo'");
        target.mLin1 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_lin1, "field 'mLin1'");
        target.mLin2 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_lin2, "field 'mLin2'");
        target.recycler = (RecyclerView) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    }

    /**
     * Clears exactly the fields inject assigned. Click listeners already set on the views are not
     * removed here; only the activity's references are dropped.
     */
    public static void reset(PublicVideoActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mSeekEdt = null;
        target.mSeekContent = null;
        target.mLine = null;
        target.mAddZhu = null;
        target.mEdt = null;
        target.mNo = null;
        target.mLin1 = null;
        target.mLin2 = null;
        target.recycler = null;
    }
}
