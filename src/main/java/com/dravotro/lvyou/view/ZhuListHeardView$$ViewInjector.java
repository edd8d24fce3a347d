/*
 * Connects the header's layout to ZhuListHeardView's fields and click handling through
 * ButterKnife's Finder. inject looks up twelve views by id in source and stores each in its
 * matching field. It also attaches a listener to eight of them that forwards every click to
 * target.onClick, so one switch on the view id handles all taps. reset undoes the field part by
 * setting all twelve fields back to null. inject needs a source that already holds these ids,
 * which in this code is the inflated header layout.
 */
package com.dravotro.lvyou.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotro.lvyou.R;

public class ZhuListHeardView$$ViewInjector {
    /**
     * findRequiredView fails when an id is absent from source; the quoted text names the field,
     * and the method where one applies, in the error it raises. A layout without one of these ids
     * therefore stops binding at that view.
     */
    public static void inject(ButterKnife.Finder finder, final ZhuListHeardView target, Object source) {
        target.mTextJing = (TextView) finder.findRequiredView(source, R.id.m_text_jing, "field 'mTextJing'");
        // The looked-up view is kept in the local so that the same object is both cast into the
        // field and given the click listener.
        View view = finder.findRequiredView(source, R.id.m_jingdian, "field 'mJingdian' and method 'onClick'");
        target.mJingdian = (LinearLayout) view;
        // Each listener only calls target.onClick(v). Which option was tapped is decided there
        // from v.getId(), not here.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mTextRenwu = (TextView) finder.findRequiredView(source, R.id.m_text_renwu, "field 'mTextRenwu'");
        // The local is reused for the next clickable view. Each listener captures target, not
        // view, so reassigning it does not change earlier listeners.
        view = finder.findRequiredView(source, R.id.m_renwen, "field 'mRenwen' and method 'onClick'");
        target.mRenwen = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // For the four category options the clickable view is the LinearLayout row. The TextView
        // inside is bound only so onClick can recolour it.
        target.mTextZiran = (TextView) finder.findRequiredView(source, R.id.m_text_ziran, "field 'mTextZiran'");
        view = finder.findRequiredView(source, R.id.m_ziran, "field 'mZiran' and method 'onClick'");
        target.mZiran = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mTextWenquan = (TextView) finder.findRequiredView(source, R.id.m_text_wenquan, "field 'mTextWenquan'");
        view = finder.findRequiredView(source, R.id.m_wenquan, "field 'mWenquan' and method 'onClick'");
        target.mWenquan = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // For the four sort options the TextView is itself the clickable view. There is no
        // separate row container.
        view = finder.findRequiredView(source, R.id.m_xiaoshou, "field 'mXiaoshou' and method 'onClick'");
        target.mXiaoshou = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_price_pai, "field 'mPricePai' and method 'onClick'");
        target.mPricePai = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_ping_pai, "field 'mPingPai' and method 'onClick'");
        target.mPingPai = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_juli_pai, "field 'mJuliPai' and method 'onClick'");
        target.mJuliPai = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Clears the twelve references inject set. Click listeners already attached to the views are
     * not removed and still point at target.
     */
    public static void reset(ZhuListHeardView target) {
        target.mTextJing = null;
        target.mJingdian = null;
        target.mTextRenwu = null;
        target.mRenwen = null;
        target.mTextZiran = null;
        target.mZiran = null;
        target.mTextWenquan = null;
        target.mWenquan = null;
        target.mXiaoshou = null;
        target.mPricePai = null;
        target.mPingPai = null;
        target.mJuliPai = null;
    }
}
