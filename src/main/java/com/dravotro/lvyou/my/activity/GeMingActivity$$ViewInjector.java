/*
 * Binds the views of a GeMingActivity layout to its fields and wires up click handling. inject
 * looks up each required view by id in source through the ButterKnife finder, casts it to the
 * field's widget type and stores it on target. Five of those views (mReturn, mIcon, mLookCode,
 * mLookShare and mGoPhoto) also get a listener that hands the clicked view to target.onClick, so
 * that one method must tell them apart by the view it receives. reset clears the same sixteen
 * fields and belongs after inject, once the views are no longer needed.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class GeMingActivity$$ViewInjector {
    /**
     * target is final because each anonymous listener captures it and calls back into it on every
     * click. The description strings name the field and method so that ButterKnife's error for a
     * missing id says which binding failed. findRequiredView throws rather than returning null, so
     * every field is non-null after inject completes.
     */
    public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.my.activity.GeMingActivity target, Object source) {
        // Holds each view that needs both a field and a listener, so the listener is set on the
        // same instance that is stored.
        View view;
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        // Passes the clicked view on unchanged, so target.onClick can switch on
                        // its id, for example R.id.m_return versus R.id.m_icon.
                        target.onClick(p0);
                    }
                });
        // If the layout holds a view of another type at this id, the cast throws
        // ClassCastException and inject stops partway through.
        target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (android.widget.TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mName = (android.widget.TextView) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
        target.mNameRen = (android.widget.TextView) finder.findRequiredView(source, R.id.m_name_ren, "field 'mNameRen'");
        target.mZhiRen = (android.widget.TextView) finder.findRequiredView(source, R.id.m_zhi_ren, "field 'mZhiRen'");
        target.mPhone = (android.widget.TextView) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
        target.mAdress = (android.widget.TextView) finder.findRequiredView(source, R.id.m_adress, "field 'mAdress'");
        view = finder.findRequiredView(source, R.id.m_icon, "field 'mIcon' and method 'onClick'");
        target.mIcon = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_look_code, "field 'mLookCode' and method 'onClick'");
        target.mLookCode = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_look_share, "field 'mLookShare' and method 'onClick'");
        target.mLookShare = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_go_photo, "field 'mGoPhoto' and method 'onClick'");
        target.mGoPhoto = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The view at R.id.m_seckill_list must be a ZhyRecycleView or a subclass of it for this
        // cast to pass.
        target.mSeckillList = (com.dravotro.lvyou.gala.adapter.ZhyRecycleView) finder.findRequiredView(source, R.id.m_seckill_list, "field 'mSeckillList'");
        target.mPhoto = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_photo, "field 'mPhoto'");
        target.mLine = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mIsup = (android.widget.TextView) finder.findRequiredView(source, R.id.m_isup, "field 'mIsup'");
    }

    /**
     * Nulls the sixteen fields that inject set so the activity drops its view references. The
     * click listeners stay attached to the views.
     */
    public static void reset( com.dravotro.lvyou.my.activity.GeMingActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mName = null;
        target.mNameRen = null;
        target.mZhiRen = null;
        target.mPhone = null;
        target.mAdress = null;
        target.mIcon = null;
        target.mLookCode = null;
        target.mLookShare = null;
        target.mGoPhoto = null;
        target.mSeckillList = null;
        target.mPhoto = null;
        target.mLine = null;
        target.mIsup = null;
    }
}
