/*
 * Footer for a ListView. getView inflates bottom_view, binds the m_return click through
 * ButterKnife, and adds the view as a footer. A click passes filterPosition to the
 * OnFilterClickListener, if one is set.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravotro.lvyou.R;

public class BottomView extends AbsHeaderView<String> {
    /**
     * This value is never reassigned, so the listener always receives 0.
     */
    private int filterPosition=0;
    public BottomView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(String entiy, ListView listView) {
        View inflate=mInflate.inflate(R.layout.bottom_view,listView,false);
        // The injection has to run on the inflated view before it is added, so the click binding
        // finds m_return inside it.
        ButterKnife.inject(this, inflate);
        listView.addFooterView(inflate);
    }

    public interface OnFilterClickListener{
        void onFilterClick(int position);
    }

    private OnFilterClickListener onFilterClickListener;

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {

        this.onFilterClickListener = onFilterClickListener;
    }

    @OnClick(R.id.m_return)
    public void onClick() {
        if (onFilterClickListener!=null){
            onFilterClickListener.onFilterClick(filterPosition);
        }
    }
}
