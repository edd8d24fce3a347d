/*
 * Wires a JoinHotelActivity to its layout. inject looks up every bound view by id through the
 * ButterKnife finder and casts it into the matching target field. It also gives twelve of those
 * views a click listener that forwards to the single target.onClick. reset nulls the same 22
 * fields. inject has to run before the activity reads any of these fields, and each listener
 * captures the target passed in, so clicks reach that instance.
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

public class JoinHotelActivity$$ViewInjector {
    /**
     * source is the object the finder searches, such as the activity or its root view. Every
     * lookup uses findRequiredView, so a layout missing any of these ids stops injection with an
     * error carrying the quoted field description, instead of leaving a null field behind.
     */
    public static void inject(ButterKnife.Finder finder, final JoinHotelActivity target, Object source) {
        View view;
        // The local view is reused for each id that also needs a listener, because the listener
        // goes on the found view while the cast only serves the field assignment.
        view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // Each listener passes the clicked view to target.onClick, which tells the views apart by
        // getId, so one method handles all twelve clickable ids.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Views without a click binding are cast and stored in one step; a layout view of a
        // different class than the field would fail here with a ClassCastException.
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mName = (EditText) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
        target.mPhone = (EditText) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
        // The address row is a LinearLayout, but any View can take a click listener, so the whole
        // row acts as the button that opens the city picker.
        view = finder.findRequiredView(source, R.id.m_olc_adress, "field 'mOlcAdress' and method 'onClick'");
        target.mOlcAdress = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mDetailsPhone = (EditText) finder.findRequiredView(source, R.id.m_details_phone, "field 'mDetailsPhone'");
        target.mSiPhone = (EditText) finder.findRequiredView(source, R.id.m_si_phone, "field 'mSiPhone'");
        // Each photo slot image is clickable, and onClick maps its id to the popup that picks or
        // shoots a picture for that slot.
        view = finder.findRequiredView(source, R.id.m_idcard_zheng, "field 'mIdcardZheng' and method 'onClick'");
        target.mIdcardZheng = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_idcard_fan, "field 'mIdcardFan' and method 'onClick'");
        target.mIdcardFan = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_yingye, "field 'mYingye' and method 'onClick'");
        target.mYingye = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop, "field 'mShop' and method 'onClick'");
        target.mShop = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
        target.mDetermine = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // mLine keeps the plain View type and needs no cast; the activity passes it to every HTTP
        // helper call it makes.
        target.mLine = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.mAdressaa = (TextView) finder.findRequiredView(source, R.id.m_adressaa, "field 'mAdressaa'");
        view = finder.findRequiredView(source, R.id.m_idcard_zheng_shili, "field 'mIdcardZhengShili' and method 'onClick'");
        target.mIdcardZhengShili = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_idcard_fan_shili, "field 'mIdcardFanShili' and method 'onClick'");
        target.mIdcardFanShili = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop_2, "field 'mShop2' and method 'onClick'");
        target.mShop2 = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop_3, "field 'mShop3' and method 'onClick'");
        target.mShop3 = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop_4, "field 'mShop4' and method 'onClick'");
        target.mShop4 = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mFaName = (EditText) finder.findRequiredView(source, R.id.m_fa_name, "field 'mFaName'");
        target.mSiId = (EditText) finder.findRequiredView(source, R.id.m_si_id, "field 'mSiId'");
    }

    /**
     * Clears exactly the fields inject set, in the same order; it does not remove the click
     * listeners from the views.
     */
    public static void reset(JoinHotelActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mName = null;
        target.mPhone = null;
        target.mOlcAdress = null;
        target.mDetailsPhone = null;
        target.mSiPhone = null;
        target.mIdcardZheng = null;
        target.mIdcardFan = null;
        target.mYingye = null;
        target.mShop = null;
        target.mDetermine = null;
        target.mLine = null;
        target.mAdressaa = null;
        target.mIdcardZhengShili = null;
        target.mIdcardFanShili = null;
        target.mShop2 = null;
        target.mShop3 = null;
        target.mShop4 = null;
        target.mFaName = null;
        target.mSiId = null;
    }
}
