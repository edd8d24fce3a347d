package com.dravotro.lvyou.view.singletagview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The view of one Tag: the given item layout with the tag's title in its (first) TextView and the
 * tag's background, or the checked background while the tag is checked.
 */
public class TagView extends FrameLayout {
    private final Tag tag;
    private final int checkedBackgroundResId;
    private final TextView textView;

    /**
     * A checked tag shows checkedBackgroundResId, any other its own background resource.
     */
    TagView(Context context, Tag tag, int checkedBackgroundResId, int layoutResId) {
        super(context);
        this.tag = tag;
        this.checkedBackgroundResId = checkedBackgroundResId;
        // Inflated against this view without attaching, so the item gets FrameLayout layout
        // params; addView then attaches it once.
        View item = LayoutInflater.from(context).inflate(layoutResId, this, false);
        addView(item);
        // The layout must hold a TextView; findText then gives null and setText throws.
        textView = findText(item);
        textView.setText(tag.getTitle());
        showChecked();
    }

    Tag getItem() {
        return tag;
    }

    /**
     * This only reads the tag's state, so it must be called again after the tag's checked state
     * changes.
     */
    void showChecked() {
        textView.setBackgroundResource(tag.isChecked() ? checkedBackgroundResId : tag.getBackgroundResId());
    }

    /**
     * Depth first, in child order: the first TextView found wins, the root itself included.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = findText(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
