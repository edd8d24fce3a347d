/*
 * Stand-in for DynamicPagerIndicator (com.kcrason.dynamicpagerindicatorlibrary), a tab strip no registry serves:
 * one tab per page title of the ViewPager's adapter, in a horizontal scroll row; a tap selects that page and the
 * selected tab is shown bold in a darker colour.
 */
package com.kcrason.dynamicpagerindicatorlibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library, this stub draws no indicator line under the selected tab and does not move
 * one as the page scrolls.
 */
public class DynamicPagerIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public interface OnOutPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface OnItemTabClickListener {
        void onItemTabClick(int position);
    }

    private final LinearLayout mTabs;
    private ViewPager mViewPager;
    private OnOutPageChangeListener mPageListener;
    private OnItemTabClickListener mTabListener;

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        mTabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);
                    if (mTabListener != null) mTabListener.onItemTabClick(index);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        markSelected(viewPager.getCurrentItem());
    }

    private void markSelected(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setTextColor(i == position ? 0xFF222222 : 0xFF999999);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        final View selected = mTabs.getChildAt(position);
        if (selected != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
                }
            });
        }
    }

    public void setOnOutPageChangeListener(OnOutPageChangeListener listener) {
        mPageListener = listener;
    }

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        mTabListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageListener != null) mPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        markSelected(position);
        if (mPageListener != null) mPageListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mPageListener != null) mPageListener.onPageScrollStateChanged(state);
    }
}
