/*
 * Binds the ten view fields of RequestActivity by id through the given finder and source, and
 * forwards clicks on three of them to the activity's single onClick method. reset sets the same
 * ten fields back to null, so the activity keeps no view references after unbinding. Until inject
 * has run, all these fields are null.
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

import com.dravotro.lvyou.R;

public class RequestActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RequestActivity target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, and the
        // description string names the field and method in that failure message.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // Each of the three listeners calls the same target.onClick, which tells the views apart
        // by their id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.shopName = (TextView) finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
        target.type = (TextView) finder.findRequiredView(source, R.id.type, "field 'type'");
        view = finder.findRequiredView(source, R.id.m_sel_type, "field 'mSelType' and method 'onClick'");
        target.mSelType = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mSeekContent = (EditText) finder.findRequiredView(source, R.id.m_seek_content, "field 'mSeekContent'");
        view = finder.findRequiredView(source, R.id.m_go, "field 'mGo' and method 'onClick'");
        target.mGo = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.recycler = (RecyclerView) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        // mLine is declared as a plain View, so unlike the other fields it needs no cast.
        target.mLine = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    }

    /**
     * Nulls exactly the fields that inject assigns, so the two methods must stay in step when a
     * binding is added or removed.
     */
    public static void reset(RequestActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.shopName = null;
        target.type = null;
        target.mSelType = null;
        target.mSeekContent = null;
        target.mGo = null;
        target.recycler = null;
        target.mLine = null;
    }
}
