/*
 * Sets a ListView's height to the sum of its rows' measured heights, plus dividers and vertical
 * padding. Each row is built through the adapter and measured once.
 */
package com.dravotro.lvyou.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Makes a ListView inside a scrolling parent as tall as all its rows, so it shows every row.
 */
public class SetListHeight {

    public static void setLvHeight(ListView listView, ListAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // Before the first layout the width is 0, so rows are measured with UNSPECIFIED width at
        // their natural size instead of being squeezed to 0.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), listView.getWidth() > 0
                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers fall only between rows. Example: 3 rows of 100px, a 2px divider and 10px top
        // and bottom padding give 300 + 4 + 20 = 324.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }
}
