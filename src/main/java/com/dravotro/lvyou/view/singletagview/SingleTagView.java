/*
 * A flow layout of tappable tags: setTags replaces the children with one TagView per Tag and sends
 * each tap to onTagClicked. The checked state lives in the Tag objects, and each TagView repaints
 * its background from it through showChecked. onMeasure and onLayout walk the children the same
 * way, placing them left to right with a gap and starting a new row when the next child would pass
 * the usable width.
 */
package com.dravotro.lvyou.view.singletagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays its tags out in rows that wrap at the view's width. A tap checks a tag (or unchecks a
 * checked one, reported as isDeselect); in single mode checking one unchecks the others.
 */
public class SingleTagView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(TagView view, Tag tag, boolean isDeselect);
    }

    /**
     * 10dp in pixels, used both between tags in a row and between rows.
     */
    private final int spacing;
    private boolean isSingle;
    private OnTagClickListener onTagClickListener;

    public SingleTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setTags(List<Tag> tags, int checkedBackgroundResId, int layoutResId) {
        removeAllViews();
        for (Tag tag : tags) {
            final TagView tagView = new TagView(getContext(), tag, checkedBackgroundResId, layoutResId);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(tagView);
                }
            });
            addView(tagView);
        }
    }

    private void onTagClicked(TagView tagView) {
        Tag tag = tagView.getItem();
        // A tap on a checked tag unchecks it even in single mode, so single mode allows no tag to
        // be checked.
        boolean isDeselect = tag.isChecked();
        if (isSingle && !isDeselect) {
            // Clears every child, the tapped one included, before the tapped tag is checked below,
            // which leaves it the only checked tag.
            for (int i = 0; i < getChildCount(); i++) {
                TagView other = (TagView) getChildAt(i);
                other.getItem().setChecked(false);
                other.showChecked();
            }
        }
        tag.setChecked(!isDeselect);
        tagView.showChecked();
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView, tag, isDeselect);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        // An unspecified width sets no limit, so all tags stay on one row.
        int maxWidth = unbounded ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = unbounded ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 test keeps a tag wider than maxWidth alone on its row instead of wrapping
            // before it and leaving an empty row.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // The width is recorded before the trailing gap is added. With maxWidth 100, spacing
            // 10 and widths 40, 40, 30, x reaches 40 and then 90, and 100+30 > 100 wraps the third
            // tag, so usedWidth is 90.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually given here, which gives onMeasure's rows when it equals
        // the measured width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
