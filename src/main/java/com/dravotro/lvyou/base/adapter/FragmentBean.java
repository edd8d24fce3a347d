package com.dravotro.lvyou.base.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One bottom tab: its fragment, its label and icon views, and the icon for the normal and the
 * selected state.
 */
public class FragmentBean {

    /**
     * All fields are final; a tab's views and icons are fixed when it is built.
     */
    private final Fragment fragment;
    private final TextView text;
    private final ImageView image;
    /**
     * Drawable resource ids, passed straight to setImageResource.
     */
    private final int normalIcon;
    private final int selectedIcon;

    public FragmentBean(Fragment fragment, TextView text, ImageView image, int normalIcon, int selectedIcon) {
        this.fragment = fragment;
        this.text = text;
        this.image = image;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public TextView getText() {
        return text;
    }

    public ImageView getImage() {
        return image;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }
}
