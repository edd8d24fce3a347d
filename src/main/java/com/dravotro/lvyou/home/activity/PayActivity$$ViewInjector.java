/*
 * Binds the pay screen's views to a PayActivity and unbinds them. inject looks up each required
 * view by id in source through the finder, casts it to the field's type and stores it. For the
 * back icon, the two payment rows and the go button, it also registers a listener that forwards
 * the click to the activity's onClick. reset sets the same fourteen fields back to null.
 */
package com.dravotro.lvyou.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class PayActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PayActivity target, Object source) {
        View view;
        // The quoted text names the field and method that need this view, so a missing id fails
        // with a message pointing at them rather than returning null.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView)view;
        // The anonymous listener captures the final target, so every click on this view reaches
        // the same activity instance's onClick with the clicked view. That method then switches on
        // its id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        // Views bound only as fields are cast without a listener. A layout whose view under this
        // id has another type fails here with a ClassCastException.
        target.title = (TextView)finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView)finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mDetailsTitle = (TextView)finder.findRequiredView(source, R.id.m_details_title, "field 'mDetailsTitle'");
        target.mType = (TextView)finder.findRequiredView(source, R.id.m_type, "field 'mType'");
        target.mTime = (TextView)finder.findRequiredView(source, R.id.m_time, "field 'mTime'");
        target.mNum = (TextView)finder.findRequiredView(source, R.id.m_num, "field 'mNum'");
        target.mMoney = (TextView)finder.findRequiredView(source, R.id.m_money, "field 'mMoney'");
        view = finder.findRequiredView(source, R.id.m_alipay, "field 'mAlipay' and method 'onClick'");
        target.mAlipay = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_weixin, "field 'mWeixin' and method 'onClick'");
        target.mWeixin = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_go, "field 'mGo' and method 'onClick'");
        target.mGo = (Button)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        target.mSelZhi = (ImageView)finder.findRequiredView(source, R.id.m_sel_zhi, "field 'mSelZhi'");
        target.mSelWei = (ImageView)finder.findRequiredView(source, R.id.m_sel_wei, "field 'mSelWei'");
        target.mLine = (LinearLayout)finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    }

    /**
     * Only the activity's fields are cleared. Listeners already set on the views stay attached and
     * still hold the target they captured.
     */
    public static void reset(PayActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mDetailsTitle = null;
        target.mType = null;
        target.mTime = null;
        target.mNum = null;
        target.mMoney = null;
        target.mAlipay = null;
        target.mWeixin = null;
        target.mGo = null;
        target.mSelZhi = null;
        target.mSelWei = null;
        target.mLine = null;
    }
}
