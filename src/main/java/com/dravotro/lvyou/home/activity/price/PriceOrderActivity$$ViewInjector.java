/*
 * Binds each view of the order screen layout to its field on a PriceOrderActivity, and later
 * clears those fields. inject looks up every view by resource id through the ButterKnife finder
 * and casts it to the field's widget type. For four views (the return arrow, the two payment rows
 * and the bottom bar) it also registers a click listener that forwards the tap to the activity's
 * onClick. reset nulls the same fields, so call it only after inject, once the views are no longer
 * used.
 */
package com.dravotro.lvyou.home.activity.price;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class PriceOrderActivity$$ViewInjector {
  /**
   * source is the object the finder searches for ids. findRequiredView fails when an id is absent,
   * and its description string names the field and method in that error. Each cast fails if the
   * layout's widget type differs from the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final PriceOrderActivity target, Object source) {
    // Holder reused for the views that need both a field and a listener, so the looked-up view can
    // be stored and then wired.
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // The listener captures the final target, so each tap calls target.onClick with the tapped
    // view, and the activity tells the four views apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.m_right, "field 'mRight'");
    target.mShop = (ImageView) finder.findRequiredView(source, R.id.m_shop, "field 'mShop'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mType = (TextView) finder.findRequiredView(source, R.id.m_type, "field 'mType'");
    target.mShopPrice = (TextView) finder.findRequiredView(source, R.id.m_shop_price, "field 'mShopPrice'");
    target.mNum = (TextView) finder.findRequiredView(source, R.id.m_num, "field 'mNum'");
    target.mAdressXie = (EditText) finder.findRequiredView(source, R.id.m_adress_xie, "field 'mAdressXie'");
    target.mAdress = (LinearLayout) finder.findRequiredView(source, R.id.m_adress, "field 'mAdress'");
    target.mAuthentication = (EditText) finder.findRequiredView(source, R.id.m_authentication, "field 'mAuthentication'");
    target.mName1 = (LinearLayout) finder.findRequiredView(source, R.id.m_name1, "field 'mName1'");
    target.mPhone = (EditText) finder.findRequiredView(source, R.id.m_phone, "field 'mPhone'");
    target.mPhone1 = (LinearLayout) finder.findRequiredView(source, R.id.m_phone1, "field 'mPhone1'");
    target.mSelZhi = (ImageView) finder.findRequiredView(source, R.id.m_sel_zhi, "field 'mSelZhi'");
    // Tapping this row makes the activity select payment type "1".
    view = finder.findRequiredView(source, R.id.m_alipay, "field 'mAlipay' and method 'onClick'");
    target.mAlipay = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mSelWei = (ImageView) finder.findRequiredView(source, R.id.m_sel_wei, "field 'mSelWei'");
    // Tapping this row makes the activity select payment type "2".
    view = finder.findRequiredView(source, R.id.m_weixin, "field 'mWeixin' and method 'onClick'");
    target.mWeixin = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mPrice = (TextView) finder.findRequiredView(source, R.id.m_price, "field 'mPrice'");
    target.mLook = (TextView) finder.findRequiredView(source, R.id.m_look, "field 'mLook'");
    // Tapping the bottom bar starts validation and submission in the activity.
    view = finder.findRequiredView(source, R.id.m_bottom, "field 'mBottom' and method 'onClick'");
    target.mBottom = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
  }

  /**
   * Nulls all twenty-two fields set by inject. The click listeners stay attached to the views;
   * only the activity's references are dropped.
   */
  public static void reset(PriceOrderActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mShop = null;
    target.mName = null;
    target.mType = null;
    target.mShopPrice = null;
    target.mNum = null;
    target.mAdressXie = null;
    target.mAdress = null;
    target.mAuthentication = null;
    target.mName1 = null;
    target.mPhone = null;
    target.mPhone1 = null;
    target.mSelZhi = null;
    target.mAlipay = null;
    target.mSelWei = null;
    target.mWeixin = null;
    target.mPrice = null;
    target.mLook = null;
    target.mBottom = null;
    target.mLine = null;
  }
}
