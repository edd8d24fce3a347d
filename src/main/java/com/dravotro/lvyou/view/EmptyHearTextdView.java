/*
 * Adds a header inflated from empty_view_heart_text to a ListView and can later take it off again.
 * getView binds mIsText through ButterKnife and keeps both the list and the header. removeEmpty
 * removes that same header, so getView must run before it.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dravotro.lvyou.R;

public class EmptyHearTextdView extends AbsHeaderView<String> {
    private int filterPosition = 0;
    private OnFilterClickListener onFilterClickListener;
    View emptyView;
    ListView listViews;
    @InjectView(R.id.m_is_text)
    TextView mIsText;

    @Override
    protected void getView(String adBean, ListView listView) {
        // The list is passed as parent with attach false so layout params resolve against it,
        // while addHeaderView does the attaching.
        View headView = mInflate.inflate(R.layout.empty_view_heart_text, listView, false);
        ButterKnife.inject(this, headView);
        this.listViews = listView;
        this.emptyView = headView;
        listView.addHeaderView(headView);


    }

    public EmptyHearTextdView(Activity activity) {
        super(activity);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.onFilterClickListener = listener;
    }

    public interface OnFilterClickListener{
        void onFilterClick(int flag);

    }

    public void removeEmpty(){
        listViews.removeHeaderView(emptyView);
    }
}
