package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sendtion.xrichtext.RichTextView;

/**
 * The text-and-picture body of the article screens (declared in their layouts).
 */
public class WRichTextView extends RichTextView {

    /**
     * Adds nothing to RichTextView; it is a type the layouts name.
     */
    public WRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
