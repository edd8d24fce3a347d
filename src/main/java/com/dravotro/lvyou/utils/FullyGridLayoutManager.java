package com.dravotro.lvyou.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that measures all its rows, so a wrap_content RecyclerView inside a scrolling parent
 * shows them all (GridLayoutManager's auto-measure does the measuring).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * The arguments pass straight to GridLayoutManager. Nothing is overridden, so measuring and
     * layout are entirely its own.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
