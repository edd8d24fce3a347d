/*
 * Binds the photo-wall activity's views and click handlers to the layout. inject looks up each
 * required view by id and casts it into the matching field of the target. For the return image,
 * the right-hand text and the determine image it also attaches a listener that forwards to
 * target.onClick, so one switch there handles all three. reset nulls the same eight fields so the
 * activity stops holding the views.
 */
package com.dravotro.lvyou.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class MingPianShopActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MingPianShopActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method in that error; the cast on the next line fails unless the
    // layout's view has that type.
    view = finder.findRequiredView(source, R.id.m_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0); 
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0); 
        }
      });
    view = finder.findRequiredView(source, R.id.m_seckill_list, "field 'mSeckillList'");
    target.mSeckillList = (ZhyRecycleView) view;
    view = finder.findRequiredView(source, R.id.m_photo, "field 'mPhoto'");
    target.mPhoto = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_determine, "field 'mDetermine' and method 'onClick'");
    target.mDetermine = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0); 
        }
      });
    view = finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
    target.mLine = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.m_line1, "field 'mLine1'");
    target.mLine1 = (LinearLayout) view;
  }

  /**
   * Clears every field inject assigned, mLine1 included, so a field added to inject needs a
   * matching line here.
   */
  public static void reset(MingPianShopActivity target) {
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
