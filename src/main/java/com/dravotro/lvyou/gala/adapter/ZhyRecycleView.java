/*
 * RecyclerView that picks its layout manager from the managerType and gridLineNum XML attributes
 * when it is built. It also holds the header and footer views that RecyclerBaseAdapter turns into
 * view types and positions.
 */
package com.dravotro.lvyou.gala.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotro.lvyou.R;

public class ZhyRecycleView extends RecyclerView {

    /**
     * managerType 0 selects a list and 1 a grid. Any other value leaves the view with no layout
     * manager.
     */
    private final int KEY_LIST = 0x00, KEY_GRID = 0x01;
    private int mManagerType = KEY_LIST, mGridLineNum = 0;
    private Context mContext;

    /**
     * Headers take keys starting at 100000 and footers starting at 200000, which keeps the two
     * apart from each other and from the adapter's -1.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    public SparseArrayCompat<View> mHeaderView = new SparseArrayCompat<>();
    public SparseArrayCompat<View> mFooterView = new SparseArrayCompat<>();


    public ZhyRecycleView(Context context) {
        // With null attrs every attribute takes its default, so this constructor always produces
        // list mode.
        this(context, null);
    }

    public ZhyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZhyRecycleView);
        mManagerType = ta.getInteger(R.styleable.ZhyRecycleView_managerType, KEY_LIST);
        mGridLineNum = ta.getInteger(R.styleable.ZhyRecycleView_gridLineNum, 0);
        switch (mManagerType){
            case KEY_LIST:
                setLayoutManager(new LinearLayoutManager(context));
                break;
            case KEY_GRID:
                // Grid mode without gridLineNum fails during inflation rather than later.
                if (mGridLineNum == 0)
                    throw new RuntimeException("请设置每行显示数量---->gridLineNum");
                setLayoutManager(new GridLayoutManager(context, mGridLineNum));
                break;
            default:
                break;
        }
        ta.recycle();
    }

    /**
     * 增加HeaderView
     *
     */
    public void addHeaderView(View headerView) {
        // The key is the base plus the current count, so the first header gets 100000 and the
        // second 100001. Keys therefore rise in the order views are added, and since
        // SparseArrayCompat keeps keys sorted, keyAt(i) is the i-th added header.
        mHeaderView.put(BASE_ITEM_TYPE_HEADER + mHeaderView.size(), headerView);

    }

    /**
     * 增加FooterView
     *
     */
    public void addFooterView(View footerView) {
        mFooterView.put(BASE_ITEM_TYPE_FOOTER + mFooterView.size(), footerView);
    }


    public int getHeaderCount() {
        return mHeaderView.size();
    }


    public int getFooterCount() {
        return mFooterView.size();
    }

    /**
     * Returns gridLineNum, which is 0 in list mode. The adapter uses it as the full-row span size.
     */
    public int getSpanCount() {
        return mGridLineNum;

    }
}
