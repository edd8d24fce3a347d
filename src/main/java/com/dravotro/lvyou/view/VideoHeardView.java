/*
 * Adds a header with two tabs to a ListView and keeps one tab marked as selected. A click on a tab
 * stores its position in filterPosition, makes its label black and the other grey, and swaps the
 * backgrounds of the two containers. It then reports the new position to the registered
 * OnFilterClickListener. getView ignores the String item it receives.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dravotro.lvyou.R;

public class VideoHeardView extends AbsHeaderView<String> {

    @InjectView(R.id.m_text1)
    TextView mText1;
    @InjectView(R.id.m_pinglun)
    LinearLayout mPinglun;
    @InjectView(R.id.m_text2)
    TextView mText2;
    @InjectView(R.id.m_huifu)
    LinearLayout mHuifu;
    @InjectView(R.id.m_top_view)
    LinearLayout mTopView;
    private OnFilterClickListener onFilterClickListener;
    /**
     * 0 is the left tab (mPinglun) and 1 the right tab (mHuifu). The styles are only set by
     * clicks, so before the first click the look comes from the layout.
     */
    private int filterPosition = 0;

    public VideoHeardView(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected void getView(String item, ListView listView) {
        View headerView = mInflate.inflate(R.layout.video_head_one, listView, false);
        ButterKnife.inject(this, headerView);
        listView.addHeaderView(headerView);
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    @OnClick({R.id.m_pinglun, R.id.m_huifu})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case restyles both tabs, so exactly one looks selected whichever was selected
            // before. Clicking the already selected tab still notifies the listener again.
            case R.id.m_pinglun:
                filterPosition = 0;
                mText1.setTextColor(Color.BLACK);
                mText2.setTextColor(0xffadadad);
                mPinglun.setBackgroundResource(R.drawable.pinglun_left1);
                mHuifu.setBackgroundResource(R.drawable.wihte_right1);
                // The listener is optional; without it the tab still changes its look.
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.m_huifu:
                filterPosition = 1;
                mText1.setTextColor(0xffadadad);
                mText2.setTextColor(Color.BLACK);
                mPinglun.setBackgroundResource(R.drawable.white_left1);
                mHuifu.setBackgroundResource(R.drawable.pinglun_right1);
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
        }
    }
}
