/*
 * View holder that caches views looked up by id inside one item view. It also keeps the adapter
 * and list it was created for, so subclasses filling rows can fetch child views cheaply on each
 * bind.
 */
package com.dravotro.lvyou.gala.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleHolder extends RecyclerView.ViewHolder {

    /**
     * Cache keyed by view id. An id that is not found stores null, so that id is searched again on
     * every call.
     */
    private SparseArray<View> mViews = new SparseArray<>();
    private View mItemView;
    private ZhyRecycleView mZhyRecycleView;
    private RecyclerBaseAdapter mAdapter;


    public RecycleHolder(View itemView, RecyclerBaseAdapter mAdapter, ZhyRecycleView mZhyRecycleView) {
        super(itemView);
        this.mItemView = itemView;
        this.mZhyRecycleView = mZhyRecycleView;
        this.mAdapter = mAdapter;
    }


    public View getItemView() {
        return mItemView;
    }


    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int resId) {
        View view = mViews.get(resId);
        if (view == null) {
            view = mItemView.findViewById(resId);
            mViews.put(resId, view);
        }

        return (T) view;
    }


    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent. The returned view is cast to whatever type the caller expects.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T setText(int resId, String msg) {
        TextView view = getView(resId);
        view.setText(msg);

        return (T) view;
    }
}
