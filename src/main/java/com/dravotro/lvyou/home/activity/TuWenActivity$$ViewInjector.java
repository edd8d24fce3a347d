/*
 * Binds the views of TuWenActivity's layout to the activity's fields by resource id and sends
 * clicks on the return and right-hand views to the activity's onClick. reset nulls every field
 * that inject set.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.WRichTextEditor;

public class TuWenActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TuWenActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and it uses the
        // description string to name the missing field and method in its error.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // The listener forwards the clicked view to the activity's onClick, which tells the return
        // and right-hand views apart by their id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
        target.mRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mSeekEdt = (EditText) finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt'");
        target.etNewContent = (WRichTextEditor) finder.findRequiredView(source, R.id.et_new_content, "field 'etNewContent'");
        // mView is stored as a plain View with no cast, so any view type under this id is
        // accepted.
        target.mView = finder.findRequiredView(source, R.id.m_view, "field 'mView'");
        target.mScroll = (ScrollView) finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
        target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mAddZhu = (TextView) finder.findRequiredView(source, R.id.m_add_zhu, "field 'mAddZhu'");
    }

    /**
     * Clears the view references that inject set. The click listeners stay attached to the views
     * themselves.
     */
    public static void reset(TuWenActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mSeekEdt = null;
        target.etNewContent = null;
        target.mView = null;
        target.mScroll = null;
        target.mLine = null;
        target.mAddZhu = null;
    }
}
