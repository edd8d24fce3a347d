package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the list screens. Refresh and paging come from the SmartRefreshLayout around it, and
 * the *HeardView classes add their headers with addHeaderView, so it is a plain ListView. Inside a
 * scroll view, which leaves its height unbounded, it is as tall as all its rows.
 */
public class SmoothListView extends ListView {

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // A MeasureSpec keeps its size in 30 bits, so MAX_VALUE >> 2 is the largest size that
            // fits. AT_MOST with that bound makes the ListView measure every row and report their
            // full height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
