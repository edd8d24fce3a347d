/*
 * Builds the list header with two rows of three tabs, adds it to the ListView and restyles a group
 * when one of its tabs is tapped. onClick turns a tab into a number, 1 to 3 for the type row and 4
 * to 6 for the sort row. It highlights the tapped tab within its row and passes the number to the
 * listener if one is set.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotro.lvyou.R;

/**
 * Filter header of the group tour list: three type tabs report 1 to 3 and three sort tabs report
 * 4 to 6. A tap highlights the chosen tab within its own group.
 */
public class GenTuanListHeardView extends AbsHeaderView<String> implements View.OnClickListener {
    private static final int[] TYPE_IDS = {R.id.gentuan_type_all, R.id.gentuan_type_in, R.id.gentuan_type_out};
    /**
     * The array index decides the number reported: type index i gives i + 1, sort index i gives i
     * + 4.
     */
    private static final int[] SORT_IDS = {R.id.gentuan_sort_all, R.id.gentuan_sort_price, R.id.gentuan_sort_sale};

    private OnFilterClickListener onFilterClickListener;
    /**
     * Set by getView. onClick reads the tabs through it, so clicks depend on the header having
     * been built.
     */
    private View headView;

    public GenTuanListHeardView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(String entity, ListView listView) {
        // Inflating with the list as parent but unattached gives the header list layout params.
        // addHeaderView then does the attaching.
        headView = mInflate.inflate(R.layout.gentuan_list_head, listView, false);
        for (int i = 0; i < 3; i++) {
            headView.findViewById(TYPE_IDS[i]).setOnClickListener(this);
            headView.findViewById(SORT_IDS[i]).setOnClickListener(this);
        }
        listView.addHeaderView(headView);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.onFilterClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = 0;
        // Example: tapping the price sort tab matches SORT_IDS[1], giving 1 + 4 = 5.
        for (int i = 0; i < 3; i++) {
            if (view.getId() == TYPE_IDS[i]) {
                position = i + 1;
            } else if (view.getId() == SORT_IDS[i]) {
                position = i + 4;
            }
        }
        // Only the tapped row is restyled, so the other row keeps its current highlight.
        boolean isType = position <= 3;
        for (int i = 0; i < 3; i++) {
            TextView tab = headView.findViewById(isType ? TYPE_IDS[i] : SORT_IDS[i]);
            // The tapped view is matched by identity against the tabs of its own row.
            boolean chosen = tab == view;
            if (isType) {
                tab.setTextColor(chosen ? 0xff1fe6b9 : 0xff333333);
            } else {
                tab.setTextColor(chosen ? 0xff333333 : 0xffadadad);
                // Sort tabs also change size, 15dp when chosen and 14dp otherwise, while type tabs
                // change colour only.
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, chosen ? 15 : 14);
            }
        }
        if (onFilterClickListener != null) {
            onFilterClickListener.onFilterClick(position);
        }
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }
}
