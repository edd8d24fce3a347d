/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), a fold-up text view no registry serves:
 * a TextView that shows the content in at most four lines until it is tapped, and in full after a tap.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;
    private boolean mExpanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }

    public void setContent(String content) {
        mExpanded = false;
        setMaxLines(COLLAPSED_LINES);
        setText(content);
    }
}
