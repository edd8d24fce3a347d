/*
 * Static entry point for image loading: a static initializer creates one Picasso-backed and one
 * Glide-backed ImageIf, and each public method here forwards to the Glide one. The shorter
 * overloads fill in the missing drawable ids with shop_list and then fall through to the
 * five-argument form. Rounded loading goes straight to the Glide rounded variants.
 */
package com.dravotro.lvyou.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.dravotro.lvyou.R;

public class ImageLoad {

    static ImageIf imageIf;

    static ImageIf imageIfGlide;

    private static final int LOAD_IMG = R.drawable.shop_list;

    /**
     * error 加载图片
     */
    private static final int ERROR_IMG = R.drawable.shop_list;


    static {
        // These run once, when the class is first used. The methods below call imageIfGlide
        // without a null check, so they rely on this block having run.
        imageIf = new LoadImagePicasso();
        imageIfGlide = new LoadImageGlide();

    }

    public static void loadImgDefault(Context context, ImageView imageView, String url) {
        loadImgDefault(context, imageView, url, LOAD_IMG);
    }



    //圆角加载
    public static void loadImgDefaultRound(Context context, ImageView imageView, String url) {
        // Uses the rounded variant that has its own fixed placeholder, so callers cannot choose
        // one here.
        loadImgDefaultRoundA(context, imageView, url);
    }

    /**
     * 正常图片加载
     *
     * @param context     上下文
     * @param imageView   目标imageview
     * @param url         加载的图片资源
     * @param defaultDwId 加载默认的图资源id
     */
    public static void loadImgDefault(Context context, ImageView imageView, String url, int defaultDwId) {
        // The given id becomes the loading id and LOAD_IMG becomes the error id, so
        // loadImgDefault(ctx, iv, url) ends up as (url, shop_list, shop_list).
        loadImgDefault(context, imageView, url, defaultDwId, LOAD_IMG);
    }

    public static void loadImgDefault(Context context, ImageView imageView, String url, int loadImgDwId, int errorImgDwId) {
        // Both ids are passed on unchanged to LoadImageGlide, which decides how they are used.
        imageIfGlide.loadImageDefault(context, imageView, url, loadImgDwId, errorImgDwId);
    }


    //Glide
    public static void loadImgDefaultGlide(Context context, ImageView imageView, String url) {
        loadImgDefaultGlide(context, imageView, url, LOAD_IMG);
    }

    public static void loadImgDefaultGlide(Context context, ImageView imageView, String url, int defaultDwId) {
        // Same default filling as the plain overloads: the caller's id is used for loading and
        // shop_list for the error.
        loadImgDefaultGlide(context, imageView, url, defaultDwId, LOAD_IMG);
    }

    public static void loadImgDefaultGlide(Context context, ImageView imageView, String url, int loadImgDwId, int errorImgDwId) {
        imageIfGlide.loadImageDefault(context, imageView, url, loadImgDwId, errorImgDwId);
    }


    public static void loadImgDefaultRoundA(Context context, ImageView imageView, String url) {
        imageIfGlide.loadImageRound(context, imageView, url);
    }

    public static void loadImgDefaultRoundB(Context context, ImageView imageView, String url, int defaultdr) {
        // defaultdr reaches Glide as both the placeholder and the error drawable.
        imageIfGlide.loadImageRoundB(context, imageView, url, defaultdr);
    }



}
