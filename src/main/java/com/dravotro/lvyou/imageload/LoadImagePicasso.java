/*
 * Picasso implementation of ImageIf. The five-argument loadImageDefault normalises the URL the
 * same way the Glide loader does and loads it with loadImgDwId as both the placeholder and the
 * error image. The file also contains helpers for Picasso Transformations. Rect and getLowerRect
 * repeatedly halve a size until its pixel area fits under a limit. CropSquareTransformation cuts a
 * centred square. Do40kTransformation computes a reduced size against a 40,000-pixel area before
 * copying the bitmap.
 */
package com.dravotro.lvyou.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dravotro.lvyou.base.hint.AhLog;
import com.dravotro.lvyou.http.UrlConstants;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * 图片加载框架 {@link Picasso}
 */
public class LoadImagePicasso implements ImageIf {

	@Override
	public void loadImageDefault(Context context, ImageView imageView, String imgUrl) {

	}

	@Override
	public void loadImageDefault(Context context, ImageView imageView, String imgUrl, int defaultDwId) {

	}

	@Override
	public void loadImageDefault(Context context, ImageView imageView, String imgUrl, int loadImgDwId, int errorImgDwId) {
		// Forwards to the static overload below.
		loadImgDefault(context, imageView, imgUrl, loadImgDwId, errorImgDwId);
	}

	@Override
	public void loadImageRound(Context context, ImageView imageView, String imgUrl) {

	}

	@Override
	public void loadImageRoundB(Context context,ImageView imageView,String imgurl,int defaultdr){

	}

	public static void loadImgDefault(Context context, ImageView imageView, String url, int loadImgDwId, int errorImgDwId) {
		loadImage(context, imageView, url, loadImgDwId, errorImgDwId, null);
	}

	private static void loadImage(Context context, ImageView imageView, String url, int loadImgDwId, int errorImgDwId, BitmapTransformation trans) {
		if (url == null || url.isEmpty()) {
			// With an empty or null URL this shows the loading drawable and starts no request.
			imageView.setImageResource(loadImgDwId);
			return;
		}
		if (url.length() >= 8) {
			// The same relative-path rule as the Glide loader: 8 or more characters without an
			// http(s) prefix get the image base URL in front.
			if (!(url.substring(0, 7).equals("http://") || url.substring(0, 8).equals("https://"))) {
				url = UrlConstants.getInstance(context).getImgUrl() + url;
			}
		}
		if (trans == null && context != null) {
			try {
				// Picasso.with is the singleton accessor. loadImgDwId is used for both the error
				// and the placeholder image.
				Picasso.with(context).load(url)
						.error(loadImgDwId)
						.placeholder(loadImgDwId)
						.into(imageView);
			} catch (Exception e) {
				e.printStackTrace();
				// The same fixed message is logged whatever the exception was.
				AhLog.e("Picasso::", "===IllegalArgumentException: You cannot start a load for a destroyed activity");
			}

		}
	}

	/**
	 * A mutable width and height pair. getSmallRect halves both values with integer division, so
	 * 201x100 becomes 100x50.
	 */
	static class Rect {
		int mWidth = 200;
		int mHeight = 200;

		Rect(int width, int height) {
			mWidth = width;
			mHeight = height;
		}

		int getWidth() {
			return mWidth;
		}

		int getHeight() {
			return mHeight;
		}

		Rect getSmallRect() {
			return new Rect(mWidth / 2, mHeight / 2);
		}

		public Rect getRect() {
			return this;
		}

	}

	/**
	 * 根据size 得到小的rect
	 * 当前的rect wxh > size 则递归找新的rect
	 *
	 * @param iRect
	 * @param size
	 * @return
	 */
	static Rect getLowerRect(Rect iRect, long size) {
		// Each step quarters the area until width*height <= size. With size 40000, a 1000x800
		// input (800000) goes to 500x400 (200000), then 250x200 (50000), and returns 125x100
		// (12500).
		return iRect.getWidth() * iRect.getHeight() > size ? getLowerRect(iRect.getSmallRect(), size) : iRect;
	}

	static class CropSquareTransformation implements Transformation {
		@Override
		public Bitmap transform(Bitmap source) {
			// Takes the largest centred square. For a 300x200 source, size is 200, x is 50 and y
			// is 0.
			int size = Math.min(source.getWidth(), source.getHeight());
			AhLog.e("aa  size  w:" + source.getWidth() + "  ,h: " + source.getHeight());
			int x = (source.getWidth() - size) / 2;
			int y = (source.getHeight() - size) / 2;
			Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
			// Bitmap.createBitmap may return the source itself when the region is the whole image.
			// Recycling in that case would destroy the returned bitmap, so the source is recycled
			// only when a new bitmap was made.
			if (result != source) {
				source.recycle();
			}
			return result;
		}

		@Override
		public String key() {
			// Picasso includes this string in the cache key for the transformed image.
			return "square()";
		}
	}

	/**
	 * 按40k计算缩小尺寸的图片转换
	 */
	static class Do40kTransformation implements Transformation {
		/**
		 * Limit on width*height in pixels, used by getLowerRect.
		 */
		public static long sizeByte = 40 * 1000;

		@Override
		public Bitmap transform(Bitmap source) {
			Rect rect = new Rect(source.getWidth(), source.getHeight());
			// For example, a 400x300 source has area 120000, which is over 40000, so it halves
			// once to 200x150 (30000).
			Rect dRect = getLowerRect(rect, sizeByte);
			AhLog.e("aa  size  w:" + source.getWidth() + "  ,h: " + source.getHeight());
			AhLog.e("   --->  aa  bbsize  w:" + dRect.getWidth() + "  ,h: " + dRect.getHeight());
			// This copies the whole source area. The identity check below guards against recycling
			// the bitmap that is being returned.
			Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight());
			if (result != source) {
				source.recycle();
			}
			return result;
		}

		@Override
		public String key() {
			return "square()";
		}
	}

}
