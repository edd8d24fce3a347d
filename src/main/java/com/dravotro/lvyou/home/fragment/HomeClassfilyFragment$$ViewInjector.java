/*
 * Binds mSeckillList in HomeClassfilyFragment to the view with id m_seckill_list, casting it to
 * ZhyRecycleView; inject sets it when the view is created, and reset sets it back to null when the
 * view is destroyed.
 */
package com.dravotro.lvyou.home.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;

public class HomeClassfilyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dravotro.lvyou.home.fragment.HomeClassfilyFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_seckill_list, "field 'mSeckillList'");
    target.mSeckillList = (ZhyRecycleView) view;
  }

  public static void reset(com.dravotro.lvyou.home.fragment.HomeClassfilyFragment target) {
    target.mSeckillList = null;
  }
}
