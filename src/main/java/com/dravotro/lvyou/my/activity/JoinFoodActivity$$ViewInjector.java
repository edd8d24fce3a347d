/*
 * Connects each view field of JoinFoodActivity to its view in the layout, and sends clicks on
 * thirteen of those views to the activity's single onClick(View). inject looks up each view by
 * resource id through the finder, casts it to the field's declared type and stores it on the
 * target. For clickable views it also attaches a listener that forwards the click. reset nulls the
 * same twenty-four fields that inject fills. inject must run once the activity's layout is in
 * place, because every lookup is a required one.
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

public class JoinFoodActivity$$ViewInjector {
    /**
     * target is final so every anonymous listener below can capture it; source is what the finder
     * searches for the ids, and the same source is used for all twenty-four lookups.
     */
    public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.my.activity.JoinFoodActivity target, Object source) {
        // The description string names the field and the bound method; the finder puts it in the
        // error it raises when a required id is not found, which makes a missing view easy to
        // trace.
        View view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
        target.mReturn = (ImageView) view;
        // Every listener does the same thing: it calls target.onClick(v). The activity tells the
        // views apart by v.getId(), so a view id added here also needs a case in that switch.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        // Views that only fill a field, with no click binding, are cast straight from the lookup
        // and never pass through the shared view variable.
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
        target.mName = (EditText) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
        target.mPhone = (EditText) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
        // The view variable is reused for each view that both fills a field and takes a listener,
        // so the listener is set on the same object that was just stored.
        view = finder.findRequiredView(source, R.id.m_olc_adress, "field 'mOlcAdress' and method 'onClick'");
        target.mOlcAdress = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mDetailsPhone = (EditText) finder.findRequiredView(source, R.id.m_details_phone, "field 'mDetailsPhone'");
        view = finder.findRequiredView(source, R.id.m_olc_type, "field 'mOlcType' and method 'onClick'");
        target.mOlcType = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mSiPhone = (EditText) finder.findRequiredView(source, R.id.m_si_phone, "field 'mSiPhone'");
        view = finder.findRequiredView(source, R.id.m_idcard_zheng, "field 'mIdcardZheng' and method 'onClick'");
        target.mIdcardZheng = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_idcard_fan, "field 'mIdcardFan' and method 'onClick'");
        target.mIdcardFan = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_yingye, "field 'mYingye' and method 'onClick'");
        target.mYingye = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop, "field 'mShop' and method 'onClick'");
        target.mShop = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        // The submit button is bound like the others, and the activity runs its checks inside the
        // shared onClick.
        view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
        target.mDetermine = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mAdressAa = (TextView) finder.findRequiredView(source, R.id.m_adress_aa, "field 'mAdressAa'");
        target.mFoodType = (TextView) finder.findRequiredView(source, R.id.m_food_type, "field 'mFoodType'");
        // mLine is kept as a plain View with no cast; the activity passes it as the anchor view
        // for its HTTP helper calls.
        target.mLine = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        // The two sample-image views are clickable too; their clicks open an example photo and do
        // not start a photo pick.
        view = finder.findRequiredView(source, R.id.m_idcard_zheng_shili, "field 'mIdcardZhengShili' and method 'onClick'");
        target.mIdcardZhengShili = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_idcard_fan_shili, "field 'mIdcardFanShili' and method 'onClick'");
        target.mIdcardFanShili = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop_2, "field 'mShop2' and method 'onClick'");
        target.mShop2 = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop_3, "field 'mShop3' and method 'onClick'");
        target.mShop3 = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_shop_4, "field 'mShop4' and method 'onClick'");
        target.mShop4 = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        // The last two lookups are plain fields; the activity reads their text only when the user
        // submits.
        target.mFaName = (EditText) finder.findRequiredView(source, R.id.m_fa_name, "field 'mFaName'");
        target.mSiId = (EditText) finder.findRequiredView(source, R.id.m_si_id, "field 'mSiId'");
    }

    /**
     * reset nulls only the fields and leaves alone the listeners that inject attached. After this
     * call the activity must not touch any of these fields until inject runs again.
     */
    public static void reset(com.dravotro.lvyou.my.activity.JoinFoodActivity target) {
        target.mReturn = null;
        target.title = null;
        target.mRight = null;
        target.mName = null;
        target.mPhone = null;
        target.mOlcAdress = null;
        target.mDetailsPhone = null;
        target.mOlcType = null;
        target.mSiPhone = null;
        target.mIdcardZheng = null;
        target.mIdcardFan = null;
        target.mYingye = null;
        target.mShop = null;
        target.mDetermine = null;
        target.mAdressAa = null;
        target.mFoodType = null;
        target.mLine = null;
        target.mIdcardZhengShili = null;
        target.mIdcardFanShili = null;
        target.mShop2 = null;
        target.mShop3 = null;
        target.mShop4 = null;
        target.mFaName = null;
        target.mSiId = null;
    }
}
