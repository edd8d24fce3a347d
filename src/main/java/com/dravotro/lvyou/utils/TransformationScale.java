/*
 * Glide target that fits a bitmap to the view's width and sets the view's height to match the
 * bitmap's aspect ratio, then shows the bitmap.
 */
package com.dravotro.lvyou.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Shows the bitmap at the view's width and sets the view's height to keep the bitmap's aspect ratio.
 */
public class TransformationScale extends ImageViewTarget<Bitmap> {

    public TransformationScale(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        // Before layout the width is 0, so the height is left alone but the bitmap is still set.
        if (resource != null && width > 0 && resource.getWidth() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Example: 1000px of content width and a 400x300 bitmap give 1000 * 300 / 400 = 750,
            // plus the top and bottom padding.
            params.height = Math.round((float) width * resource.getHeight() / resource.getWidth())
                    + view.getPaddingTop() + view.getPaddingBottom();
            view.setLayoutParams(params);
        }
        view.setImageBitmap(resource);
    }
}
