/*
 * Contract for loading an image URL into an ImageView, either plain or with rounded corners,
 * taking optional drawable resource ids for the loading and error images.
 */
package com.dravotro.lvyou.imageload;

import android.content.Context;
import android.widget.ImageView;

/**
 * @Description: 图片加载接口--》图片加载框架
 */
public interface ImageIf {

    void loadImageDefault(Context context, ImageView imageView, String url);

    void loadImageDefault(Context context, ImageView imageView, String url, int loadImgD);

    void loadImageDefault(Context context, ImageView imageView, String url, int loadImgD, int errorImgD);

    void loadImageRound(Context context, ImageView imageView, String url);

    /**
     * The Glide implementation uses defaultdr as both the placeholder and the error image.
     */
    void loadImageRoundB(Context context, ImageView imageView, String url, int defaultdr);
}
