/*
 * Binds FoodInforUpActivity's view fields to the views in its layout and sends clicks back to the
 * activity. inject looks up each ID through the ButterKnife finder, casts the view to the field's
 * type and stores it on the target. The return icon and the right-hand text view also get
 * listeners that forward to target.onClick. reset sets every field that inject fills back to null,
 * so it belongs after inject once the views are no longer used.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class FoodInforUpActivity$$ViewInjector {
  /**
   * findRequiredView fails with the given description when an ID is not found in source, so every
   * view listed here must exist in the layout. Each cast must also match the real view class, or a
   * ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final FoodInforUpActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    // Both clickable views share one onClick, which tells them apart by the clicked view's ID.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mName = (EditText) finder.findRequiredView(source, R.id.m_name, "field 'mName'");
    target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mXiaofei = (LinearLayout) finder.findRequiredView(source, R.id.m_xiaofei, "field 'mXiaofei'");
    target.mTime1 = (EditText) finder.findRequiredView(source, R.id.m_time1, "field 'mTime1'");
    target.mTime2 = (EditText) finder.findRequiredView(source, R.id.m_time2, "field 'mTime2'");
    target.mShijian = (LinearLayout) finder.findRequiredView(source, R.id.m_shijian, "field 'mShijian'");
    target.mBiao1 = (EditText) finder.findRequiredView(source, R.id.m_biao1, "field 'mBiao1'");
    target.mBiao2 = (EditText) finder.findRequiredView(source, R.id.m_biao2, "field 'mBiao2'");
    target.mBiao3 = (EditText) finder.findRequiredView(source, R.id.m_biao3, "field 'mBiao3'");
    target.mBiaoqian = (LinearLayout) finder.findRequiredView(source, R.id.m_biaoqian, "field 'mBiaoqian'");
    target.mShuoming = (TextView) finder.findRequiredView(source, R.id.m_shuoming, "field 'mShuoming'");
    target.mSeekContent = (EditText) finder.findRequiredView(source, R.id.m_seek_content, "field 'mSeekContent'");
    target.mJianjie = (LinearLayout) finder.findRequiredView(source, R.id.m_jianjie, "field 'mJianjie'");
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay on the views.
   */
  public static void reset(FoodInforUpActivity target) {
    target.mReturn = null;
    target.title = null;
    target.mRight = null;
    target.mName = null;
    target.mLine = null;
    target.mXiaofei = null;
    target.mTime1 = null;
    target.mTime2 = null;
    target.mShijian = null;
    target.mBiao1 = null;
    target.mBiao2 = null;
    target.mBiao3 = null;
    target.mBiaoqian = null;
    target.mShuoming = null;
    target.mSeekContent = null;
    target.mJianjie = null;
  }
}
