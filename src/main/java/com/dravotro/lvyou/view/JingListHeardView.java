/*
 * Builds a list header with five category rows and three sort labels, and turns taps on them into
 * numeric filter positions. getView inflates the header layout into the given ListView, binds the
 * annotated fields and click handlers through ButterKnife, and adds the header to the list; the
 * fields stay null until then. onClick restyles the group the tapped view belongs to and passes
 * the matching position to the single listener registered through setOnFilterClickListener.
 * Category rows map to positions 1 to 5 and sort labels to 6 to 8, and each group is styled apart
 * from the other, so a category highlight survives a sort change.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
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
 * The String data type parameter reaches getView, which does not read it.
 */
public class JingListHeardView extends AbsHeaderView<String>{

    @InjectView(R.id.m_text_jing)
    TextView mTextJing;
    @InjectView(R.id.m_jingdian)
    LinearLayout mJingdian;
    @InjectView(R.id.m_text_renwu)
    TextView mTextRenwu;
    @InjectView(R.id.m_renwen)
    LinearLayout mRenwen;
    @InjectView(R.id.m_text_ziran)
    TextView mTextZiran;//自然
    @InjectView(R.id.m_ziran)
    LinearLayout mZiran;
    @InjectView(R.id.m_text_wenquan)
    TextView mTextWenquan;
    @InjectView(R.id.m_wenquan)
    LinearLayout mWenquan;
    @InjectView(R.id.m_text_qinzi)
    TextView mTextQinzi;//亲子
    @InjectView(R.id.m_qinzi)
    LinearLayout mQinzi;
    @InjectView(R.id.m_xiaoshou)
    TextView mXiaoshou;
    @InjectView(R.id.m_price_pai)
    TextView mPricePai;
    @InjectView(R.id.m_ping_pai)
    TextView mPingPai;
    /**
     * Last position sent to the listener, 0 until the first tap; only onClick writes it.
     */
    private int filterPosition=0;
    public JingListHeardView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(String data, ListView view) {
        // Inflating with attachToRoot false returns the header root itself, which addHeaderView
        // then attaches, since a ListView does not accept children through addView.
        View inflate = mInflate.inflate(R.layout.jinglist_head, view, false);
        // This must run before any tap, because onClick dereferences the bound fields.
        ButterKnife.inject(this,inflate);
        view.addHeaderView(inflate);
    }

    /**
     * Receives positions 1 to 8 from onClick.
     */
    public interface OnFilterClickListener{
        void onFilterClick(int position);
    }


    private OnFilterClickListener onFilterClickListener;

    /**
     * Only one listener is kept, so a later call replaces the earlier one; passing null stops
     * notifications, because each case checks for null.
     */
    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }



    /**
     * Handles all eight ids; the injector forwards each wired view's click here with the view
     * itself.
     */
    @OnClick({R.id.m_jingdian, R.id.m_xiaoshou, R.id.m_price_pai, R.id.m_renwen, R.id.m_wenquan, R.id.m_qinzi, R.id.m_ziran, R.id.m_ping_pai})
    public void onClick(View view) {
        // Worked case: tapping m_ziran sets mTextZiran to 0xff1FE6B9 and the other four category
        // texts to 0xff333333, sets filterPosition to 3 and notifies the listener with 3, leaving
        // the sort labels untouched.
        switch (view.getId()) {
            case R.id.m_jingdian:
                mTextJing.setTextColor(0xff1FE6B9);
                mTextRenwu.setTextColor(0xff333333);
                mTextZiran.setTextColor(0xff333333);
                mTextWenquan.setTextColor(0xff333333);
                mTextQinzi.setTextColor(0xff333333);
                filterPosition=1;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            // Sort labels: the tapped one gets 0xff333333 at 15dip and the other two get
            // 0xffADADAD at 14dip. The positions are 6, 7 and 8 for mXiaoshou, mPricePai and
            // mPingPai.
            case R.id.m_xiaoshou:
                mXiaoshou.setTextColor(0xff333333);
                mPricePai.setTextColor(0xffADADAD);
                mPingPai.setTextColor(0xffADADAD);
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                filterPosition=6;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_price_pai:
                mXiaoshou.setTextColor(0xffADADAD);
                mPricePai.setTextColor(0xff333333);
                mPingPai.setTextColor(0xffADADAD);
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                filterPosition=7;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            // Positions follow no case order: m_renwen is 2, m_ziran 3, m_wenquan 4, m_qinzi 5. A
            // listener must key on these values, not on the order of the cases.
            case R.id.m_renwen:
                mTextJing.setTextColor(0xff333333);
                mTextRenwu.setTextColor(0xff1FE6B9);
                mTextZiran.setTextColor(0xff333333);
                mTextWenquan.setTextColor(0xff333333);
                mTextQinzi.setTextColor(0xff333333);
                filterPosition=2;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_wenquan:
                mTextJing.setTextColor(0xff333333);
                mTextRenwu.setTextColor(0xff333333);
                mTextZiran.setTextColor(0xff333333);
                mTextWenquan.setTextColor(0xff1FE6B9);
                mTextQinzi.setTextColor(0xff333333);
                filterPosition=4;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_qinzi:
                mTextJing.setTextColor(0xff333333);
                mTextRenwu.setTextColor(0xff333333);
                mTextZiran.setTextColor(0xff333333);
                mTextWenquan.setTextColor(0xff333333);
                mTextQinzi.setTextColor(0xff1FE6B9);
                filterPosition=5;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_ziran:
                mTextJing.setTextColor(0xff333333);
                mTextRenwu.setTextColor(0xff333333);
                mTextZiran.setTextColor(0xff1FE6B9);
                mTextWenquan.setTextColor(0xff333333);
                mTextQinzi.setTextColor(0xff333333);
                filterPosition=3;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_ping_pai:
                mXiaoshou.setTextColor(0xffADADAD);
                mPricePai.setTextColor(0xffADADAD);
                mPingPai.setTextColor(0xff333333);
                mXiaoshou.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                filterPosition=8;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }

                break;

        }
    }
}
