/*
 * Binds the guide application form's views to JoinDaoActivity's fields and routes taps on six of
 * them to its onClick. inject finds each id in source through the finder, casts it to the field
 * type and stores it on target. The three text fields for name and phones, the bank number field
 * and the title views are only stored. reset later clears every field inject set, so the two calls
 * bracket the time the activity uses its views.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class JoinDaoActivity$$ViewInjector {
    /**
     * The layout must already be inflated in source, because each lookup searches it for the id.
     * The text passed with each id names the field and method that the finder reports if the view
     * is missing.
     */
    public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.my.activity.JoinDaoActivity target, Object source) {
        View view;
        // m_return is stored and wired, and its listener passes the tapped view to target.onClick,
        // which tells sources apart by id.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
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
        // The form's text inputs are only cast and stored. A layout that uses a different view
        // type under one of these ids fails here with ClassCastException.
        target.mName = (EditText) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
        target.mPhone = (EditText) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
        target.mSiPhone = (EditText) finder.findRequiredView(source, R.id.m_si_phone, "field 'mSiPhone'");
        target.mSiBankNum = (EditText) finder.findRequiredView(source, R.id.m_si_bank_num, "field 'mSiBankNum'");
        // The address row is also wired, so its taps reach target.onClick like the image slots
        // below.
        view = finder.findRequiredView(source, R.id.m_olc_adress, "field 'mOlcAdress' and method 'onClick'");
        target.mOlcAdress = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mDetailsPhone = (EditText) finder.findRequiredView(source, R.id.m_details_phone, "field 'mDetailsPhone'");
        // The three image slots m_idcard_zheng, m_idcard_fan and m_shop are wired identically, and
        // the activity uses the tapped slot as the target for the picked photo.
        view = finder.findRequiredView(source, R.id.m_idcard_zheng, "field 'mIdcardZheng' and method 'onClick'");
        target.mIdcardZheng = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_idcard_fan, "field 'mIdcardFan' and method 'onClick'");
        target.mIdcardFan = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop, "field 'mShop' and method 'onClick'");
        target.mShop = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The confirm button is the sixth and last wired view.
        view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
        target.mDetermine = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears all 13 fields set by inject. The listeners stay on the views, because nothing here
     * removes them.
     */
    public static void reset(com.dravotro.lvyou.my.activity.JoinDaoActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mName = null;
        target.mPhone = null;
        target.mSiPhone = null;
        target.mSiBankNum = null;
        target.mOlcAdress = null;
        target.mDetailsPhone = null;
        target.mIdcardZheng = null;
        target.mIdcardFan = null;
        target.mShop = null;
        target.mDetermine = null;
    }
}
