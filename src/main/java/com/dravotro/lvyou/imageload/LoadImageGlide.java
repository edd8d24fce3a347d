/*
 * Glide implementation of ImageIf. Each entry point first handles an empty URL by showing
 * LOAD_IMG. It then turns a relative path into an absolute URL by adding the image base from
 * UrlConstants, and starts a Glide request with disk caching. Instance overrides delegate to
 * static overloads, which narrow down to loadImage. The two rounded variants build their own
 * requests with a rounding transform and differ only in their placeholder and error drawables.
 */
package com.dravotro.lvyou.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.http.UrlConstants;
import com.dravotro.lvyou.view.GlideRoundTransform;

/**
 *    图片加载框架 {@link Glide}
 */
public class LoadImageGlide implements ImageIf {

	/**
	 * 默认加载的图片
	 */
	private static final int LOAD_IMG = R.drawable.shop_list;

	/**
	 * error 加载图片
	 */
	private static final int ERROR_IMG = R.drawable.shop_list;

	@Override
	public void loadImageDefault(Context context, ImageView imageView, String imgUrl) {
		loadImgDefault(context, imageView, imgUrl, LOAD_IMG);
	}

	@Override
	public void loadImageDefault(Context context, ImageView imageView, String imgUrl, int defaultDwId) {
		// This calls the static loadImgDefault, whose name differs by "Img", so it does not call
		// itself.
		loadImgDefault(context, imageView, imgUrl, defaultDwId);
	}

	@Override
	public void loadImageDefault(Context context, ImageView imageView, String imgUrl, int loadImgDwId, int errorImgDwId) {
		loadImgDefault(context, imageView, imgUrl, loadImgDwId, errorImgDwId);
	}

	public static void loadImgDefault(Context context, ImageView imageView, String url) {
		loadImgDefault(context, imageView, url, LOAD_IMG);
	}

	/**
	 * The default-filling order matches ImageLoad: the caller's id is used for loading and
	 * LOAD_IMG for the error.
	 */
	public static void loadImgDefault(Context context, ImageView imageView, String url, int defaultDwId) {
		loadImgDefault(context, imageView, url, defaultDwId, LOAD_IMG);
	}

	public static void loadImgDefault(Context context, ImageView imageView, String url, int loadImgDwId, int errorImgDwId) {
		// A null transformation is passed, which is the only case in which loadImage issues a
		// request.
		loadImage(context, imageView, url, loadImgDwId, errorImgDwId, null);
	}

	/**
	 * 圆角1
	 * @param context
	 * @param imageView
	 * @param url
	 */
	@Override
	public void loadImageRound(Context context, ImageView imageView, String url) {
		loadImageRound(context,imageView,url,null);
	}

	/**
	 * With an empty or null URL this shows LOAD_IMG straight away and starts no request, so Glide
	 * never receives a blank model.
	 */
	private static void loadImageRound(Context context, ImageView imageView, String url, BitmapTransformation trans) {
		if (url == null || url.isEmpty()) {
			imageView.setImageResource(LOAD_IMG);
			return;
		}
		if (url.length() >= 8) {
			if (!(url.substring(0, 7).equals("http://") ||
					url.substring(0, 8).equals("https://"))) {
				url = UrlConstants.getInstance(context).getImgUrl()+url;
			}
		}
        // A request is made only when trans is null and context is non-null. Otherwise the method
        // returns and the ImageView keeps whatever it showed before.
        if (trans == null && context != null){
            try {
                // Centre-crops when possible, shows default_banner while loading, keeps both the
                // source and the decoded result in the disk cache, and rounds the corners through
                // GlideRoundTransform.
                RequestOptions requestOptions = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(R.drawable.default_banner)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//磁盘缓存
                        .transform(new GlideRoundTransform(5,0));
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);

            } catch (Exception e){
                // Any exception is printed and swallowed, for example Glide refusing to start a
                // load for a destroyed Activity, so the caller continues normally.
                e.printStackTrace();
            }

        }

	}

	/**
	 * 圆角2，使用参数作为占位图和错误图
	 * @param context
	 * @param imageView
	 * @param url
	 */
	@Override
	public void loadImageRoundB(Context context, ImageView imageView, String url,int defaultdr) {
		loadImageRoundc(context,imageView,url,null,defaultdr);
	}

	/**
	 * This works like loadImageRound except that defaultdr is used as both placeholder and error
	 * image. An empty URL still shows LOAD_IMG, not defaultdr.
	 */
	private static void loadImageRoundc(Context context, ImageView imageView, String url, BitmapTransformation trans,int defaultdr) {
		if (url == null || url.isEmpty()) {
			imageView.setImageResource(LOAD_IMG);
			return;
		}
		if (url.length() >= 8) {
			if (!(url.substring(0, 7).equals("http://") ||
					url.substring(0, 8).equals("https://"))) {
				url = UrlConstants.getInstance(context).getImgUrl()+url;
			}
		}
        if (trans == null && context != null){
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .optionalCenterCrop()
                        .placeholder(defaultdr)
                        .error(defaultdr)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//磁盘缓存
                        .transform(new GlideRoundTransform(5,0));
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);

            } catch (Exception e){
                e.printStackTrace();
            }

        }

	}

	/**
	 * This is the plain path: the URL is normalised the same way, there is no rounding transform,
	 * and details_zhan is the placeholder.
	 */
	@SuppressWarnings("deprecation")
	private static void loadImage(Context context, ImageView imageView, String url, int loadImgDwId, int errorImgDwId, BitmapTransformation trans) {
		if (url == null || url.isEmpty()) {
			imageView.setImageResource(LOAD_IMG);
			return;
		}
		if (url.length() >= 8) {
			if (!(url.substring(0, 7).equals("http://") ||
					url.substring(0, 8).equals("https://"))) {
				url = UrlConstants.getInstance(context).getImgUrl()+url;
			}
		}
		if (trans == null && context != null){
	    	try {
				// The request sets no error drawable, so a failed load leaves Glide's default
				// failure behaviour in place.
				RequestOptions requestOptions = new RequestOptions()
						.optionalCenterCrop()
						.placeholder(R.drawable.details_zhan)
						.diskCacheStrategy(DiskCacheStrategy.ALL);
				Glide.with(context)
						.load(url)
						.apply(requestOptions)
						.into(imageView);

			} catch (Exception e){
	    		e.printStackTrace();
			}

		}
	}
}
