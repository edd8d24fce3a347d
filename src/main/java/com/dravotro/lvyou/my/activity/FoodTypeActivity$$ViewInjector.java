/*
 * Binds the food shop type screen's views into the activity's fields: the title, the four option
 * rows, their check images and the back and confirm views. Six views get click listeners that all
 * forward to the activity's single onClick, which tells them apart by id. Every lookup is
 * required, so a layout missing any of these ids fails inside inject with a message naming the
 * field.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class FoodTypeActivity$$ViewInjector {
  /**
   * Option rows and their check images are separate views. The rows mTese, mKuai, mZhuti and mJiu
   * receive the clicks, while the mSelect images only show the selection state and get no
   * listener.
   */
  public static void inject(ButterKnife.Finder finder, final FoodTypeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.mSelectTe = (ImageView) finder.findRequiredView(source, R.id.m_select_te, "field 'mSelectTe'");
    view = finder.findRequiredView(source, R.id.m_tese, "field 'mTese' and method 'onClick'");
    target.mTese = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.mSelectKuai = (ImageView) finder.findRequiredView(source, R.id.m_select_kuai, "field 'mSelectKuai'");
    view = finder.findRequiredView(source, R.id.m_kuai, "field 'mKuai' and method 'onClick'");
    target.mKuai = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.mSelectZhu = (ImageView) finder.findRequiredView(source, R.id.m_select_zhu, "field 'mSelectZhu'");
    view = finder.findRequiredView(source, R.id.m_zhuti, "field 'mZhuti' and method 'onClick'");
    target.mZhuti = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.mSelectJiu = (ImageView) finder.findRequiredView(source, R.id.m_select_jiu, "field 'mSelectJiu'");
    view = finder.findRequiredView(source, R.id.m_jiu, "field 'mJiu' and method 'onClick'");
    target.mJiu = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls all eleven fields inject assigned, so the activity keeps no view references once its
   * views are gone; the listeners attached in inject stay on the views.
   */
  public static void reset(FoodTypeActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mSelectTe = null;
    target.mTese = null;
    target.mSelectKuai = null;
    target.mKuai = null;
    target.mSelectZhu = null;
    target.mZhuti = null;
    target.mSelectJiu = null;
    target.mJiu = null;
  }
}
