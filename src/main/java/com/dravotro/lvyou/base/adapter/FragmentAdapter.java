package com.dravotro.lvyou.base.adapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravotro.lvyou.R;

import java.util.List;

/**
 * Bottom tabs over one container: setFragment(i) shows tab i's fragment (adding it the first time),
 * hides the others, and gives tab i its selected icon and text colour, the others their normal ones.
 */
public class FragmentAdapter {

    private final List<FragmentBean> mList;
    private final int mContainerId;
    private final FragmentManager mManager;

    public FragmentAdapter(List<FragmentBean> list, int containerId, FragmentManager manager) {
        mList = list;
        mContainerId = containerId;
        mManager = manager;
    }

    /**
     * An index outside 0..size-1 hides every added fragment and gives all tabs their normal look.
     */
    public void setFragment(int index) {
        FragmentTransaction transaction = mManager.beginTransaction();
        for (int i = 0; i < mList.size(); i++) {
            FragmentBean bean = mList.get(i);
            Fragment fragment = bean.getFragment();
            boolean selected = i == index;
            if (selected) {
                // Fragments are hidden, never removed, so each keeps its views and state between
                // tab switches.
                if (!fragment.isAdded()) {
                    transaction.add(mContainerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            bean.getImage().setImageResource(selected ? bean.getSelectedIcon() : bean.getNormalIcon());
            // The colour is resolved through the label's own context, so this class holds no
            // context.
            bean.getText().setTextColor(ContextCompat.getColor(bean.getText().getContext(),
                    selected ? R.color.tab_text_selected : R.color.tab_text_normal));
        }
        // Run at once, so a second call finds the fragment added; MainActivity saves no state.
        transaction.commitNowAllowingStateLoss();
    }
}
