/*
 * Builds a filter header for a ListView with two groups of options: four categories and four sort
 * choices. getView inflates the header layout, binds fields and click handlers with ButterKnife,
 * and adds the result as a list header. onClick restyles the tapped option within its own group,
 * stores a position code from 1 to 8, and passes it to an optional OnFilterClickListener. Category
 * taps change only text colour, while sort taps change both colour and size. Tapping in one group
 * leaves the other group's styling as it was.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dravotro.lvyou.R;

/**
 * 列表筛选头view
 */
public class ZhuListHeardView extends AbsHeaderView<String> {


    //回调接口
    private OnFilterClickListener onFilterClickListener;
    //筛选项位置
    private int filterPosition =0;


    /**
     * Each id here must exist in the zhulist_head layout, or binding fails when getView runs.
     * Until then these fields are null.
     */
    @InjectView(R.id.m_text_jing)
    TextView mTextJing;
    @InjectView(R.id.m_jingdian)
    LinearLayout mJingdian;
    @InjectView(R.id.m_text_renwu)
    TextView mTextRenwu;
    @InjectView(R.id.m_renwen)
    LinearLayout mRenwen;
    @InjectView(R.id.m_text_ziran)
    TextView mTextZiran;
    @InjectView(R.id.m_ziran)
    LinearLayout mZiran;
    @InjectView(R.id.m_text_wenquan)
    TextView mTextWenquan;
    @InjectView(R.id.m_wenquan)
    LinearLayout mWenquan;
    @InjectView(R.id.m_xiaoshou)
    TextView mXiaoshou;
    @InjectView(R.id.m_price_pai)
    TextView mPricePai;
    @InjectView(R.id.m_ping_pai)
    TextView mPingPai;
    @InjectView(R.id.m_juli_pai)
    TextView mJuliPai;


    /**
     * 构造
     *
     * @param context activity
     */
    public ZhuListHeardView(Activity context) {
        // The inflater mInflate that getView uses belongs to AbsHeaderView, so it comes from the
        // parent class built with this activity.
        super(context);
    }

    /**
     * 获取布局
     *
     * @param pro
     * @param listView
     */
    @Override
    protected void getView(String pro, ListView listView) {
        // Passing listView as parent with attachToRoot false lets the layout params be resolved
        // for a ListView. The header is not attached yet; addHeaderView does that below.
        View parent = mInflate.inflate(R.layout.zhulist_head, listView, false);
        // Binding must happen before any tap reaches onClick, because onClick writes to these
        // fields.
        ButterKnife.inject(this,parent);

        // The header is added as a list row, so it scrolls with the list rather than staying fixed
        // above it.
        listView.addHeaderView(parent);



    }

    //设置筛选项切换的回调
    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        // Passing null is allowed. onClick checks for it, so taps still restyle the header but
        // report nothing.
        this.onFilterClickListener = onFilterClickListener;
    }

    @OnClick({R.id.m_jingdian, R.id.m_renwen, R.id.m_ziran, R.id.m_wenquan, R.id.m_xiaoshou, R.id.m_price_pai, R.id.m_ping_pai, R.id.m_juli_pai})
    public void onClick(View view) {
        // Codes 1 to 4 stand for categories and 5 to 8 for sorts. filterPosition holds only the
        // latest code, so a category choice and a sort choice are not kept apart.
        switch (view.getId()) {
            // Tapping the scenic row, for example, turns mTextJing #1FE6B9 and the other three
            // category texts #333333, then sends 1. The next three cases follow the same pattern,
            // each highlighting its own text.
            case R.id.m_jingdian: {
                mTextJing.setTextColor(Color.parseColor("#1FE6B9"));
                mTextRenwu.setTextColor(Color.parseColor("#333333"));
                mTextZiran.setTextColor(Color.parseColor("#333333"));
                mTextWenquan.setTextColor(Color.parseColor("#333333"));
                filterPosition = 1;
                if(onFilterClickListener != null){
                    onFilterClickListener.onFilterClick(filterPosition);
                }
            }
            break;
            case R.id.m_renwen: {
                mTextJing.setTextColor(Color.parseColor("#333333"));
                mTextRenwu.setTextColor(Color.parseColor("#1FE6B9"));
                mTextZiran.setTextColor(Color.parseColor("#333333"));
                mTextWenquan.setTextColor(Color.parseColor("#333333"));
                filterPosition = 2;
                if(onFilterClickListener != null){
                    onFilterClickListener.onFilterClick(filterPosition);
                }
            }
            break;
            case R.id.m_ziran: {
                mTextJing.setTextColor(Color.parseColor("#333333"));
                mTextRenwu.setTextColor(Color.parseColor("#333333"));
                mTextZiran.setTextColor(Color.parseColor("#1FE6B9"));
                mTextWenquan.setTextColor(Color.parseColor("#333333"));
                filterPosition = 3;
                if(onFilterClickListener != null){
                    onFilterClickListener.onFilterClick(filterPosition);
                }
            }
            break;
            case R.id.m_wenquan: {
                mTextJing.setTextColor(Color.parseColor("#333333"));
                mTextRenwu.setTextColor(Color.parseColor("#333333"));
                mTextZiran.setTextColor(Color.parseColor("#333333"));
                mTextWenquan.setTextColor(Color.parseColor("#1FE6B9"));
                filterPosition = 4;
                if(onFilterClickListener != null){
                    onFilterClickListener.onFilterClick(filterPosition);
                }
            }
            break;
            // In the sort group the chosen option gets #333333 at 15dip and the other three get
            // #ADADAD at 14dip. Tapping mXiaoshou sends 5, and the category texts keep their
            // colours.
            case R.id.m_xiaoshou: {
                mXiaoshou.setTextColor(Color.parseColor("#333333"));
                mPricePai.setTextColor(Color.parseColor("#ADADAD"));
                mPingPai.setTextColor(Color.parseColor("#ADADAD"));
                mJuliPai.setTextColor(Color.parseColor("#ADADAD"));
                // COMPLEX_UNIT_DIP makes the 15 and 14 density-independent pixels, so the size gap
                // looks the same across screen densities.
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mJuliPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                filterPosition = 5;
                if(onFilterClickListener != null){
                    onFilterClickListener.onFilterClick(filterPosition);
                }
            }
            break;
            // Same styling as the case above, but with mPricePai made dark and larger; sends 6.
            case R.id.m_price_pai: {
                mXiaoshou.setTextColor(Color.parseColor("#ADADAD"));
                mPricePai.setTextColor(Color.parseColor("#333333"));
                mPingPai.setTextColor(Color.parseColor("#ADADAD"));
                mJuliPai.setTextColor(Color.parseColor("#ADADAD"));
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mJuliPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

                filterPosition = 6;
                if(onFilterClickListener != null){
                    onFilterClickListener.onFilterClick(filterPosition);
                }

            }
            break;
            // mPingPai becomes the dark 15dip option and code 7 is reported.
            case R.id.m_ping_pai: {
                mXiaoshou.setTextColor(Color.parseColor("#ADADAD"));
                mPricePai.setTextColor(Color.parseColor("#ADADAD"));
                mPingPai.setTextColor(Color.parseColor("#333333"));
                mJuliPai.setTextColor(Color.parseColor("#ADADAD"));
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                mJuliPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                filterPosition = 7;
                if(onFilterClickListener != null){
                    onFilterClickListener.onFilterClick(filterPosition);
                }
            }
            break;
            // mJuliPai becomes the dark 15dip option and code 8 is reported.
            case R.id.m_juli_pai: {
                mXiaoshou.setTextColor(Color.parseColor("#ADADAD"));
                mPricePai.setTextColor(Color.parseColor("#ADADAD"));
                mPingPai.setTextColor(Color.parseColor("#ADADAD"));
                mJuliPai.setTextColor(Color.parseColor("#333333"));
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mJuliPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                filterPosition = 8;
                if(onFilterClickListener != null){
                    onFilterClickListener.onFilterClick(filterPosition);
                }
            }
            break;
        }

    }


    //定义回调接口
    public interface OnFilterClickListener{
        /**
         * Receives the code set in onClick. It is called from the click, after the header's
         * colours and sizes have already been changed.
         */
        void onFilterClick(int position);
    }

}
