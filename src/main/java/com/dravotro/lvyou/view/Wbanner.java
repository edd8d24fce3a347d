package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The home screen banner (declared in fragment_home).
 */
public class Wbanner extends Banner {

    /**
     * Adds nothing to Banner; it is a type the layout names.
     */
    public Wbanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
