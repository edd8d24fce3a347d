/*
 * Connects BuyPiaoActivity to its layout. inject finds each view by id in source, casts it and
 * stores it in the matching target field, and gives m_return, m_jian, m_add and m_look a click
 * listener that forwards to target.onClick. reset sets every one of those fields back to null. The
 * fields are written directly, so they must stay reachable from this package and keep the types
 * cast to here.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.haibin.calendarview.CalendarView;
import com.dravotro.lvyou.R;

public class BuyPiaoActivity$$ViewInjector {
    /**
     * Each findRequiredView call fails with its description when source lacks the id, naming the
     * field and, for clickable views, the method too.
     */
    public static void inject(final ButterKnife.Finder finder, final BuyPiaoActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mScroll = (ScrollView) finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
        target.mDetailsTitle = (TextView) finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
        target.mType = (TextView) finder.findRequiredView(source, R.id.m_type, "field 'mType'");
        // Unlike the hotel screen's injector there is a single time view, m_time, and no content
        // field.
        target.mTime = (TextView) finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
        target.calendarView = (CalendarView) finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
        view = finder.findRequiredView(source, R.id.m_jian, "field 'mJian' and method 'onClick'");
        target.mJian = (ImageView) view;
        // Every listener calls the same target.onClick, so the activity tells the buttons apart by
        // view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mNum = (TextView) finder.findRequiredView(source, R.id.m_num, "field 'mNum'");
        view = finder.findRequiredView(source, R.id.m_add, "field 'mAdd' and method 'onClick'");
        target.mAdd = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mNameRu = (EditText) finder.findRequiredView(source, R.id.m_name_ru, "field 'mNameRu'");
        target.mPhone = (EditText) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
        target.mPrice = (TextView) finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.m_look, "field 'mLook' and method 'onClick'");
        target.mLook = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the same fourteen fields inject set; the listeners stay on the views themselves.
     */
    public static void reset(BuyPiaoActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mScroll = null;
        target.mDetailsTitle = null;
        target.mType = null;
        target.mTime = null;
        target.calendarView = null;
        target.mJian = null;
        target.mNum = null;
        target.mAdd = null;
        target.mNameRu = null;
        target.mPhone = null;
        target.mPrice = null;
        target.mLook = null;
    }
}
