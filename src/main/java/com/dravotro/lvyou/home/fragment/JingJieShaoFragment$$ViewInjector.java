/*
 * Binds twelve view fields of a JingJieShaoFragment to views found by id under a source, and makes
 * four of them forward their clicks to the fragment's onClick. inject has to run before the
 * fragment touches any of these fields, and reset sets the same twelve fields back to null so they
 * stop referring to a discarded view tree.
 */
package com.dravotro.lvyou.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.gala.adapter.ZhyRecycleView;
import com.dravotro.lvyou.view.SmoothListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JingJieShaoFragment$$ViewInjector {

    /**
     * Looks up each id under source, which is the inflated root view the fragment passes in.
     * findRequiredView fails with the given description if an id is missing from the layout, so
     * every field here is non-null after a successful call.
     */
    public static void inject(ButterKnife.Finder finder, final JingJieShaoFragment target, Object source) {
        target.mJieshaoText = (TextView) finder.findRequiredView(source, R.id.m_jieshao_text, "field 'mJieshaoText'");
        target.mJieshao = (LinearLayout) finder.findRequiredView(source, R.id.m_jieshao, "field 'mJieshao'");
        target.mSeckillList = (ZhyRecycleView) finder.findRequiredView(source, R.id.m_seckill_list, "field 'mSeckillList'");
        target.mPhoto = (LinearLayout) finder.findRequiredView(source, R.id.m_photo, "field 'mPhoto'");
        // The four filter labels get both a field and a listener. Each listener calls the same
        // target.onClick, which then tells them apart by view id. The target parameter is final
        // because the anonymous listeners capture it.
        View view8 = finder.findRequiredView(source, R.id.m_all, "field 'mAll' and method 'onClick'");
        target.mAll = (TextView) view8;
        view8.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        View view9 = finder.findRequiredView(source, R.id.m_good, "field 'mGood' and method 'onClick'");
        target.mGood = (TextView) view9;
        view9.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        View view10 = finder.findRequiredView(source, R.id.m_bad, "field 'mBad' and method 'onClick'");
        target.mBad = (TextView) view10;
        view10.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        View view11 = finder.findRequiredView(source, R.id.m_ass_photo, "field 'mAssPhoto' and method 'onClick'");
        target.mAssPhoto = (TextView) view11;
        view11.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        target.mAssessList = (SmoothListView) finder.findRequiredView(source, R.id.m_assess_list, "field 'mAssessList'");
        target.mAssess = (LinearLayout) finder.findRequiredView(source, R.id.m_assess, "field 'mAssess'");
        target.mLine = (LinearLayout) finder.findRequiredView(source, R.id.m_line, "field 'mLine'");
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    }

    /**
     * Nulls exactly the fields inject assigned. The fragment's update callback checks mLine for
     * null to detect this state.
     */
    public static void reset(JingJieShaoFragment target) {
        target.mJieshaoText = null;
        target.mJieshao = null;
        target.mSeckillList = null;
        target.mPhoto = null;
        target.mAll = null;
        target.mGood = null;
        target.mBad = null;
        target.mAssPhoto = null;
        target.mAssessList = null;
        target.mAssess = null;
        target.mLine = null;
        target.refreshLayout = null;
    }
}
