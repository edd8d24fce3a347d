package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the tabbed screens (declared in their layouts).
 */
public class DecoratorViewPager extends ViewPager {

    /**
     * Only the inflation constructor exists; behaviour is plain ViewPager.
     */
    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
