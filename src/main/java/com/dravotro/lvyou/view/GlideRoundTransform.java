/*
 * Glide bitmap transformation that can crop an inset from each edge and rounds the corners. Both
 * sizes are converted from dp to pixels once in the constructor. equals, hashCode and
 * updateDiskCacheKey all depend on both values, so Glide treats transforms with the same sizes as
 * the same and caches different sizes apart.
 */
package com.dravotro.lvyou.view;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by a radius given in dp; the second
 * argument is an inset in dp kept around the image (callers pass 0).
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;
    private final int margin;

    public GlideRoundTransform(int radiusDp, int marginDp) {
        // The system density is used, not a Context's. Example: 5dp at density 3.0 becomes 15px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        radius = Math.round(radiusDp * density);
        margin = Math.round(marginDp * density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = toTransform;
        // The crop happens only when the bitmap is wider and taller than twice the margin.
        // Example: margin 6px on 100x80 keeps 88x68 starting at (6, 6). Otherwise the bitmap is
        // rounded uncropped.
        if (margin > 0 && toTransform.getWidth() > 2 * margin && toTransform.getHeight() > 2 * margin) {
            source = Bitmap.createBitmap(toTransform, margin, margin,
                    toTransform.getWidth() - 2 * margin, toTransform.getHeight() - 2 * margin);
        }
        // Draws into a bitmap from Glide's pool at the source size, with corners of the given
        // pixel radius.
        return TransformationUtils.roundedCorners(pool, source, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Equal radius and margin make two transforms equal, so Glide's memory cache can reuse
        // results across instances.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius
                && ((GlideRoundTransform) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Derived from the same two values as equals, so equal transforms hash alike.
        return getClass().getName().hashCode() * 31 + radius * 17 + margin;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The "/" separates the numbers, so radius 1 with margin 23 keys differently from radius
        // 12 with margin 3.
        messageDigest.update((getClass().getName() + radius + "/" + margin).getBytes(Charset.forName("UTF-8")));
    }
}
