/*
 * Binds the vote-creation activity's view fields to the views found by id in the given source. It
 * routes clicks on six of those views (return, add-photo, time selector, submit, image-text toggle
 * and add-option) to the activity's single onClick(View). reset nulls every field that inject set.
 * inject must run after the activity's layout exists, because findRequiredView fails when an id is
 * absent, and the label passed with each lookup is what that failure message names.
 */
package com.dravotro.lvyou.home.activity.toupiao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class TouPiaoCommintActivity$$ViewInjector {
    /**
     * Each clickable view is fetched once into the shared local view, assigned to its field and
     * given a listener that forwards to target.onClick, so that method must tell sources apart by
     * view id.
     */
    public static void inject(ButterKnife.Finder finder, final TouPiaoCommintActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views get no listener; the cast must match the view type declared in the
        // layout or a ClassCastException is thrown here.
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mSeekEdt = (EditText) finder.findRequiredView(source, R.id.m_seek_edt, "field 'mSeekEdt'");
        target.mSeekContent = (EditText) finder.findRequiredView(source, R.id.m_seek_content, "field 'mSeekContent'");
        view = finder.findRequiredView(source, R.id.add_photo, "field 'addPhoto' and method 'onClick'");
        target.addPhoto = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mKaiguan = (ImageView) finder.findRequiredView(source, R.id.m_kaiguan, "field 'mKaiguan'");
        target.mList = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_list, "field 'mList'");
        target.mTime = (TextView) finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.m_sel_time, "field 'mSelTime' and method 'onClick'");
        target.mSelTime = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.go_toupiao, "field 'goToupiao' and method 'onClick'");
        target.goToupiao = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.m_tuwen, "field 'mTuwen' and method 'onClick'");
        target.mTuwen = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.m_add_item, "field 'mAddItem' and method 'onClick'");
        target.mAddItem = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // Stored as a plain View with no cast; the activity uses it only as the anchor for its
        // upload-token request.
        target.mLine2 = finder.findRequiredView(source, R.id.m_line2, "field 'mLine2'");
    }

    /**
     * Clears the same fifteen fields that inject sets, dropping the activity's references to its
     * views; listeners already set on those views are left in place.
     */
    public static void reset(TouPiaoCommintActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mSeekEdt = null;
        target.mSeekContent = null;
        target.addPhoto = null;
        target.mLine = null;
        target.mKaiguan = null;
        target.mList = null;
        target.mTime = null;
        target.mSelTime = null;
        target.goToupiao = null;
        target.mTuwen = null;
        target.mAddItem = null;
        target.mLine2 = null;
    }
}
