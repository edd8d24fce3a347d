/*
 * Binds JingDetailsActivity's view fields to the views found in a source by resource id, and
 * routes clicks on nine of those views to the activity's single onClick(View). inject must run
 * before the activity uses any of these fields. reset sets the same 24 fields back to null. Each
 * description string names the field, and any method, that a lookup serves; the finder uses it
 * when it reports a missing view.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.view.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finder 查找类------》InjectView 注解的Name is mInjectView-----》viewID : R.id.mInjectView(R文件找到InjectView)------->findViewById(mId)
 */
public class JingDetailsActivity$$ViewInjector {
    /**
     * Each id is resolved with ButterKnife's required lookup, which fails with the description
     * text instead of returning null when the source has no view with that id. The result is cast
     * to the field's declared type, so a layout whose view under that id has another class throws
     * ClassCastException here. One local view is reused for every lookup, so each listener is
     * attached right after its own lookup and before view is reassigned.
     */
    public static void inject(ButterKnife.Finder finder, final JingDetailsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // The listener captures the final target, not the reused local. All nine listeners forward
        // to the same target.onClick, which tells the views apart with v.getId().
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_collect, "field 'mCollect' and method 'onClick'");
        target.mCollect = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_jing_jieshao, "field 'mJingJieshao' and method 'onClick'");
        target.mJingJieshao = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // Only views whose description mentions method 'onClick' get a listener. Plain display
        // fields like this title are only assigned.
        view = finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
        target.mDetailsTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.m_details_haoping, "field 'mDetailsHaoping' and method 'onClick'");
        target.mDetailsHaoping = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_details_biao1, "field 'mDetailsBiao1'");
        target.mDetailsBiao1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.m_details_biao2, "field 'mDetailsBiao2'");
        target.mDetailsBiao2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.m_details_biao3, "field 'mDetailsBiao3'");
        target.mDetailsBiao3 = (TextView) view;
        view = finder.findRequiredView(source, R.id.m_open_time, "field 'mOpenTime'");
        target.mOpenTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.m_adress, "field 'mAdress'");
        target.mAdress = (TextView) view;
        view = finder.findRequiredView(source, R.id.m_adress_details, "field 'mAdressDetails' and method 'onClick'");
        target.mAdressDetails = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_num, "field 'mNum'");
        target.mNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.m_hotel_list, "field 'mHotelList'");
        target.mHotelList = (ListView) view;
        view = finder.findRequiredView(source, R.id.m_cha_hotel, "field 'mChaHotel' and method 'onClick'");
        target.mChaHotel = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_details_assess_num, "field 'mDetailsAssessNum' and method 'onClick'");
        target.mDetailsAssessNum = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_cha_assess, "field 'mChaAssess' and method 'onClick'");
        target.mChaAssess = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_look, "field 'mLook' and method 'onClick'");
        target.mLook = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_assess_list, "field 'mAssessList'");
        target.mAssessList = (ListView) view;
        // The activity later registers itself as this scroll view's listener and scrolls it back
        // to the top, so the cast must match ObservableScrollView.
        view = finder.findRequiredView(source, R.id.m_scroll, "field 'mScroll'");
        target.mScroll = (ObservableScrollView) view;
        view = finder.findRequiredView(source, R.id.m_covers, "field 'mCovers'");
        target.mCovers = (ImageView) view;
        // The activity hands this layout to its HTTP helper in getDate, so it must be bound before
        // onCreate's initView runs.
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (SmartRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.m_piao_list, "field 'mPiaoList'");
        target.mPiaoList = (ListView) view;
        view = finder.findRequiredView(source, R.id.m_ping, "field 'mPing'");
        target.mPing = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.m_home_title, "field 'mHomeTitle'");
        target.mHomeTitle = (LinearLayout) view;
    }

    /**
     * Nulls exactly the 24 fields that inject assigns, so the activity drops its view references.
     * The click listeners stay on the views and still hold the activity through their captured
     * target.
     */
    public static void reset(JingDetailsActivity target) {
        target.mReturn = null;
        target.mCollect = null;
        target.mJingJieshao = null;
        target.mDetailsTitle = null;
        target.mDetailsHaoping = null;
        target.mDetailsBiao1 = null;
        target.mDetailsBiao2 = null;
        target.mDetailsBiao3 = null;
        target.mOpenTime = null;
        target.mAdress = null;
        target.mAdressDetails = null;
        target.mNum = null;
        target.mHotelList = null;
        target.mChaHotel = null;
        target.mDetailsAssessNum = null;
        target.mChaAssess = null;
        target.mLook = null;
        target.mAssessList = null;
        target.mScroll = null;
        target.mCovers = null;
        target.refreshLayout = null;
        target.mPiaoList = null;
        target.mPing = null;
        target.mHomeTitle = null;
    }
}
