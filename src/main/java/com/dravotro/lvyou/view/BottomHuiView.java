/*
 * Footer for a ListView. getView inflates bottom_hui_view, has ButterKnife bind the m_return
 * click, and adds the view as a footer. Each click passes filterPosition to the registered
 * OnFilterClickListener.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravotro.lvyou.R;

public class BottomHuiView extends AbsHeaderView<String> {
    /**
     * This class never changes this value, so every click reports position 0.
     */
    private int filterPosition=0;
    public BottomHuiView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(String entiy, ListView listView) {
        // Passing listView as the parent with attachToRoot false gives the view list layout params
        // without attaching it. addFooterView then adds it once.
        View inflate=mInflate.inflate(R.layout.bottom_hui_view,listView,false);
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

    /**
     * Bound through BottomHuiView$$ViewInjector when getView injects the footer.
     */
    @OnClick(R.id.m_return)
    public void onClick() {
        // A click that happens before setOnFilterClickListener is called is ignored.
        if (onFilterClickListener!=null){
            onFilterClickListener.onFilterClick(filterPosition);
    }
}
}
