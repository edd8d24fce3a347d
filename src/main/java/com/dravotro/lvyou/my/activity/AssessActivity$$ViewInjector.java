/*
 * Binds the review screen's views into AssessActivity fields by looking each resource id up
 * through the ButterKnife finder. It also routes the return and confirm buttons to the activity's
 * single onClick handler. inject fills ten fields, and reset nulls the same ten so the activity
 * stops holding its views.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.dravotro.lvyou.R;

public class AssessActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AssessActivity target, Object source) {
        View view;
        // The local view is reused so one lookup can both fill the field and receive a listener.
        // The quoted description is the text the finder reports if the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // Both listeners forward to target.onClick, which tells the buttons apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mName = (TextView) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
        target.ratingbar = (RatingBar) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
        target.mTextStatus = (TextView) finder.findRequiredView(source, R.id.m_text_status, "field 'mTextStatus'");
        target.mSeekContent = (EditText) finder.findRequiredView(source, R.id.m_seek_content, "field 'mSeekContent'");
        target.recycler = (RecyclerView) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
        target.mDetermine = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    }

    /**
     * Must name every field that inject assigns; a field left out here would keep its view after
     * reset.
     */
    public static void reset(AssessActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mName = null;
        target.ratingbar = null;
        target.mTextStatus = null;
        target.mSeekContent = null;
        target.recycler = null;
        target.mDetermine = null;
        target.mLine = null;
    }
}
