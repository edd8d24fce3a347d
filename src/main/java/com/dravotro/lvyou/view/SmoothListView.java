package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the list screens. Refresh and paging come from the SmartRefreshLayout around it, and
 * the *HeardView classes add their headers with addHeaderView, so it is a plain ListView.
 */
public class SmoothListView extends ListView {

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
