/*
 * Generic adapter that places header views, then data rows, then footer views in a single list.
 * The header and footer views live in ZhyRecycleView's sparse arrays, whose keys double as view
 * types. Subclasses implement convert and OnItemClick, and both receive positions counted from the
 * first data row. On a grid, headers and footers stretch across the whole row.
 */
package com.dravotro.lvyou.gala.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerBaseAdapter<T> extends RecyclerView.Adapter<RecycleHolder> {

    private Context mContext;
    private ZhyRecycleView mZhyRecycleView;
    private List<T> mData = new ArrayList<>();
    private int mLayoutId;
    /**
     * -1 cannot collide with header keys (from 100000) or footer keys (from 200000).
     */
    private final int VIEW_TYPE_NORMAL = -1;

    public RecyclerBaseAdapter(Context context, ZhyRecycleView mZhyRecycleView, List<T> data, int resLayoutId) {

        this.mContext = context;
        // The list is kept by reference, not copied, so the caller's later changes are seen once
        // the adapter is notified.
        this.mData = data;
        this.mLayoutId = resLayoutId;
        this.mZhyRecycleView = mZhyRecycleView;
    }

    protected abstract void OnItemClick(final RecycleHolder holder, final T t, final int position);

    /**
     * 数据填写到 ItemView
     *
     */
    public abstract void convert(RecycleHolder holder, T t, int position);


    @Override
    public RecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A view type that matches a stored header or footer wraps that exact View instance, so
        // each header or footer view backs at most one holder.
        if (mZhyRecycleView.mHeaderView.get(viewType) != null) {
            RecycleHolder recycleHolder = new RecycleHolder(mZhyRecycleView.mHeaderView.get(viewType), this, mZhyRecycleView);
            return recycleHolder;
        }

        if (mZhyRecycleView.mFooterView.get(viewType) != null) {
            RecycleHolder recycleHolder = new RecycleHolder(mZhyRecycleView.mFooterView.get(viewType), this, mZhyRecycleView);
            return recycleHolder;
        }
        // Inflating with a null parent drops the layout_ attributes of the item root.
        RecycleHolder holder = new RecycleHolder(LayoutInflater.from(mContext).inflate(mLayoutId, null), this, mZhyRecycleView);

        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 5 rows and 1 footer: positions 0 and 1 return 100000 and 100001,
        // positions 2 to 6 are normal, and position 7 returns footer keyAt(7-2-5=0), which is
        // 200000.
        if (position < mZhyRecycleView.mHeaderView.size()) {
            return mZhyRecycleView.mHeaderView.keyAt(position);
        } else if (position >= mZhyRecycleView.mHeaderView.size() + mData.size()) {

            return mZhyRecycleView.mFooterView.keyAt(position - mZhyRecycleView.mHeaderView.size() - mData.size());
        }
        return VIEW_TYPE_NORMAL;
    }


    @Override
    public void onBindViewHolder(final RecycleHolder holder, final int position) {

        // Headers and footers receive no binding, and an empty data list skips binding entirely.
        if (holder.getItemViewType() != VIEW_TYPE_NORMAL || mData.size() == 0) {
            return;
        }

        // Position 3 with 2 headers maps to data index 1.
        convert(holder, mData.get(position - mZhyRecycleView.mHeaderView.size()), position - mZhyRecycleView.mHeaderView.size());
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the adapter position captured when this holder was bound.
                RecyclerBaseAdapter.this.OnItemClick(holder, mData.get(position - mZhyRecycleView.mHeaderView.size()), position - mZhyRecycleView.mHeaderView.size());
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size() + mZhyRecycleView.mHeaderView.size() + mZhyRecycleView.mFooterView.size();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridManager.getSpanSizeLookup();
            // Header and footer types take the full row, using the column count from
            // ZhyRecycleView rather than from the manager. Other rows defer to the lookup already
            // installed, or fall back to 1.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (mZhyRecycleView.mHeaderView.get(viewType) != null)
                        return mZhyRecycleView.getSpanCount();
                    else if (mZhyRecycleView.mFooterView.get(viewType) != null)
                        return mZhyRecycleView.getSpanCount();
                    if (spanSizeLookup != null)
                        return spanSizeLookup.getSpanSize(position);
                    return 1;
                }
            });
            gridManager.setSpanCount(gridManager.getSpanCount());
        }
    }
}
