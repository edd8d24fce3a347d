/*
 * Binds each widget of JoinLvActivity's layout to the matching field and sends taps on twelve of
 * them to the activity's single onClick handler. inject looks up every id through the finder,
 * casts the result to the field's widget type and stores it on target. For the clickable ids it
 * also attaches a listener that passes the tapped view to target.onClick, which then branches on
 * the view id. reset clears the same twenty-two fields, so the activity can only use them between
 * inject and reset.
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

public class JoinLvActivity$$ViewInjector {
  /**
   * source is the object the finder searches for ids. findRequiredView stops with an error built
   * from the description string when an id is absent, so every id here must exist in the inflated
   * layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.my.activity.JoinLvActivity target, Object source) {
    // One local is reused for every lookup. Each cast below must match the widget's real class in
    // the layout, otherwise a ClassCastException is thrown.
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // target is final so that this anonymous listener can capture it. The listener forwards the
    // clicked view unchanged, and the activity tells the buttons apart only through view.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // title and mRight are bound as plain fields with no listener. The activity only writes text
    // into title.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mName = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
    target.mPhone = (EditText) view;
    // The address row gets a click listener, while mAdressaa further down only displays the text
    // that the picker chooses.
    view = finder.findRequiredView(source, R.id.m_olc_adress, "field 'mOlcAdress' and method 'onClick'");
    target.mOlcAdress = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_details_phone, "field 'mDetailsPhone'");
    target.mDetailsPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_si_phone, "field 'mSiPhone'");
    target.mSiPhone = (EditText) view;
    // The seven photo slots and the two sample-photo buttons all route to the same onClick. There,
    // a photo slot opens the source chooser and a sample button shows an example image.
    view = finder.findRequiredView(source, R.id.m_idcard_zheng, "field 'mIdcardZheng' and method 'onClick'");
    target.mIdcardZheng = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_idcard_fan, "field 'mIdcardFan' and method 'onClick'");
    target.mIdcardFan = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_yingye, "field 'mYingye' and method 'onClick'");
    target.mYingye = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shop, "field 'mShop' and method 'onClick'");
    target.mShop = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The submit button shares the handler too. onClick runs the form checks and the upload of the
    // form from this id.
    view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
    target.mDetermine = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_adressaa, "field 'mAdressaa'");
    target.mAdressaa = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    // mLine is kept as an untyped View with no cast. The activity only hands it to its HTTP helper
    // and never reads its contents.
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.m_idcard_zheng_shili, "field 'mIdcardZhengShili' and method 'onClick'");
    target.mIdcardZhengShili = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_idcard_fan_shili, "field 'mIdcardFanShili' and method 'onClick'");
    target.mIdcardFanShili = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shop_2, "field 'mShop2' and method 'onClick'");
    target.mShop2 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shop_3, "field 'mShop3' and method 'onClick'");
    target.mShop3 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shop_4, "field 'mShop4' and method 'onClick'");
    target.mShop4 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The last two fields, for the representative's name and ID number, are plain text inputs and
    // have no click handling.
    view = finder.findRequiredView(source, R.id.m_fa_name, "field 'mFaName'");
    target.mFaName = (EditText) view;
    view = finder.findRequiredView(source, R.id.m_si_id, "field 'mSiId'");
    target.mSiId = (EditText) view;
  }

  /**
   * Sets every injected field back to null so the activity stops referencing the views. Listeners
   * already attached to those views are not removed here.
   */
  public static void reset(com.dravotro.lvyou.my.activity.JoinLvActivity target) {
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
    target.mAdressaa = null;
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
