/*
 * Adds a filter header inflated from foodlist_head to a ListView and reports taps on it as numeric
 * flags. getView inflates the layout, binds its views through ButterKnife and adds it as a list
 * header. One onClick handler then restyles the tapped group and passes a flag to the optional
 * listener. The five category rows form one group, and the two sort labels form a second group
 * restyled on its own.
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

public class FoodListHeardView extends AbsHeaderView<String> {
    /**
     * Last flag sent: 0 before any tap, 1 to 5 for the category rows in switch order, 6 for
     * m_price_pai and 7 for m_ping_pai.
     */
    private int filterPosition = 0;
    private OnFilterClickListener onFilterClickListener;

    @Override
    protected void getView(String adBean, ListView listView) {
        View headView = mInflate.inflate(R.layout.foodlist_head, listView, false);
        // Binding must come before any tap, since onClick reads the injected label fields.
        ButterKnife.inject(this, headView);
        listView.addHeaderView(headView);
    }

    public FoodListHeardView(Activity activity) {
        super(activity);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.onFilterClickListener = listener;
    }

    /**
     * flag is the filterPosition value just set by onClick.
     */
    public interface OnFilterClickListener {
        void onFilterClick(int flag);

    }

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
    @InjectView(R.id.m_text_qinzi)
    TextView mTextQinzi;
    @InjectView(R.id.m_qinzi)
    LinearLayout mQinzi;
    @InjectView(R.id.m_price_pai)
    TextView mPricePai;
    @InjectView(R.id.m_ping_pai)
    TextView mPingPai;

    @OnClick({R.id.m_jingdian, R.id.m_renwen, R.id.m_ziran, R.id.m_wenquan, R.id.m_qinzi, R.id.m_price_pai, R.id.m_ping_pai})
    public void onClick(View view) {
        // Each category case sets all five labels, so only the tapped one keeps 0xff1fe6b9. For
        // example, tapping m_ziran colors mTextZiran, sets the other four to 0xff333333, then
        // sends flag 3.
        switch (view.getId()) {
            case R.id.m_jingdian:
                mTextJing.setTextColor(0xff1fe6b9);
                mTextRenwu.setTextColor(0xff333333);
                mTextZiran.setTextColor(0xff333333);
                mTextWenquan.setTextColor(0xff333333);
                mTextQinzi.setTextColor(0xff333333);
                filterPosition = 1;
                // Without a listener the styling and filterPosition still change, and only the
                // notification is skipped.
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_renwen:
                mTextJing.setTextColor(0xff333333);
                mTextRenwu.setTextColor(0xff1fe6b9);
                mTextZiran.setTextColor(0xff333333);
                mTextWenquan.setTextColor(0xff333333);
                mTextQinzi.setTextColor(0xff333333);
                filterPosition = 2;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_ziran:
                mTextJing.setTextColor(0xff333333);
                mTextRenwu.setTextColor(0xff333333);
                mTextZiran.setTextColor(0xff1fe6b9);
                mTextWenquan.setTextColor(0xff333333);
                mTextQinzi.setTextColor(0xff333333);
                filterPosition = 3;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_wenquan:
                mTextJing.setTextColor(0xff333333);
                mTextRenwu.setTextColor(0xff333333);
                mTextZiran.setTextColor(0xff333333);
                mTextWenquan.setTextColor(0xff1fe6b9);
                mTextQinzi.setTextColor(0xff333333);
                filterPosition = 4;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_qinzi:
                mTextJing.setTextColor(0xff333333);
                mTextRenwu.setTextColor(0xff333333);
                mTextZiran.setTextColor(0xff333333);
                mTextWenquan.setTextColor(0xff333333);
                mTextQinzi.setTextColor(0xff1fe6b9);
                filterPosition = 5;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_price_pai:
                // Choosing price sets its label to 15dip in 0xff333333 and the rating label to
                // 14dip in 0xffadadad. Category taps leave both labels alone, so a category and a
                // sort choice show at once.
                mPricePai.setTextColor(0xff333333);
                mPingPai.setTextColor(0xffadadad);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                filterPosition = 6;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_ping_pai:
                // Mirror of the price case: the rating label becomes the larger, darker one and
                // flag 7 is sent.
                mPricePai.setTextColor(0xffadadad);
                mPingPai.setTextColor(0xff333333);
                mPricePai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                mPingPai.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                filterPosition = 7;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
        }
    }
}
