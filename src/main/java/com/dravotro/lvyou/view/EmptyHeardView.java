/*
 * Adds a header inflated from empty_view_heart to a ListView and forwards taps on its m_up view to
 * an optional listener. getView keeps the list and the header so removeEmpty can later remove that
 * same header, so getView must run before removeEmpty.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dravotro.lvyou.R;

public class EmptyHeardView extends AbsHeaderView<String> {
    private int filterPosition = 0;
    private OnFilterClickListener onFilterClickListener;


    @Override
    protected void getView(String adBean, ListView listView) {
        View headView = mInflate.inflate(R.layout.empty_view_heart, listView, false);
        ButterKnife.inject(this, headView);
        this.listViews = listView;
        this.emptyView = headView;
        listView.addHeaderView(headView);

    }

    public EmptyHeardView(Activity activity) {
        super(activity);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.onFilterClickListener = listener;
    }

    public interface OnFilterClickListener{
        void onFilterClick(int flag);

    }
    View emptyView;
    ListView listViews;
    public void removeEmpty(){
        listViews.removeHeaderView(emptyView);
    }
    @InjectView(R.id.m_img)
    ImageView mImg;
    @InjectView(R.id.m_up)
    TextView mUp;


    @OnClick(R.id.m_up)
    public void onClick() {
        // A tap with no listener set does nothing. filterPosition is only set at its declaration,
        // so the listener always receives 0.
        if (onFilterClickListener != null){
            onFilterClickListener.onFilterClick(filterPosition);

        }

    }
}
