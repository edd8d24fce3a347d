/*
 * Binds each view in DianPhotoActivity's layout to the matching activity field. Clicks on the
 * return button, the right-hand text and the determine button all go to the activity's single
 * onClick(View), which switches on the view id. inject needs the layout to be in place, because
 * every lookup is required. reset nulls the same eight fields, so the activity stops holding the
 * views.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

// Injector for DianPhotoActivity
public class DianPhotoActivity$$ViewInjector {
    
    
    /**
     * Each lookup passes a description naming the field, and the method where one is bound, for
     * the finder to report if that id is absent from the source.
     */
    public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.my.activity.DianPhotoActivity target, Object source) {
        
        View view;
        // One View variable is reused for the three clickable views: it is cast into its field,
        // then given a listener.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (android.widget.ImageView) view;
        // The listener captures the final target, so each click calls back into this same activity
        // instance.
        view.setOnClickListener(
        
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        
        target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
        target.mRight = (android.widget.TextView) view;
        view.setOnClickListener(
        
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        
        target.mSeckillList = (com.dravotro.lvyou.gala.adapter.ZhyRecycleView) finder.findRequiredView(source, R.id.m_seckill_list, "field 'mSeckillList'");
        target.mPhoto = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_photo, "field 'mPhoto'");
        view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
        target.mDetermine = (android.widget.ImageView) view;
        view.setOnClickListener(
        
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        
        target.mLine = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mLine1 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.m_line1, "field 'mLine1'");
    }
    
    /**
     * Clears exactly the fields that inject set; the click listeners stay attached to the views.
     */
    public static void reset(com.dravotro.lvyou.my.activity.DianPhotoActivity target) {
        
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mSeckillList = null;
        target.mPhoto = null;
        target.mDetermine = null;
        target.mLine = null;
        target.mLine1 = null;
    }
    
}
