/*
 * Binds HotelDetailsActivity's layout views to its fields by id and, for the back button only,
 * calls the activity's no-argument onClick; reset nulls the same eight fields. Each lookup fails
 * if its id is missing from the layout.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class HotelDetailsActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final HotelDetailsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // The tapped view is dropped, because the target's onClick takes no arguments and
                // only the back button is wired to it.
                target.onClick();
            }
        });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mScroll = (ScrollView) finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
        target.mCovers = (ImageView) finder.findRequiredView(source, R.id.m_covers, "field 'mCovers'");
        target.mDetailsTitle = (TextView) finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
        target.mDetailsHaoping = (TextView) finder.findRequiredView(source, R.id.m_details_haoping, "field 'mDetailsHaoping'");
        target.mAdress = (TextView) finder.findRequiredView(source, R.id.m_adress, "field 'mAdress'");
        target.mRoomList = (ListView) finder.findRequiredView(source, R.id.m_room_list, "field 'mRoomList'");
    }

    public static void reset(HotelDetailsActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mScroll = null;
        target.mCovers = null;
        target.mDetailsTitle = null;
        target.mDetailsHaoping = null;
        target.mAdress = null;
        target.mRoomList = null;
    }
}
