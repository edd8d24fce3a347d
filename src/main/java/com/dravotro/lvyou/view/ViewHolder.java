/*
 * Caches the child views of one list-item view by id, so repeated lookups skip findViewById. Its
 * setters fetch a view through that cache and change its text, colour, image, visibility or
 * background. Most setters return the holder so calls can be chained, but setText returns the
 * TextView instead. Images from URLs are handed to ImageLoad.
 */
package com.dravotro.lvyou.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.imageload.ImageLoad;

/**
 * 给viewholder用的
 */
public class ViewHolder {

    public final static int default_banner_image = R.drawable.default_banner;

    /**
     * Keyed by view id. An id that is not found is stored as null, so each later getView for it
     * searches the layout again.
     */
    private final SparseArray<View> mViews;
    private View mConvertView;

    public ViewHolder(View convertView) {
        mViews = new SparseArray<>();
        mConvertView = convertView;
    }

    /**
     * 从该ViewHolder的控件集合中查找指定id的View，
     * 找到则直接返回，否则根据id从层次结构里查找该View，
     * 并在找到后放入集合（方便下次直接调用），并返回该View
     *
     * @param viewId view id
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // where the caller uses the result.
        return (T) view;
    }


    /**
     * 为TextView设置文本内容
     *
     * @param viewId
     * @param text
     * @return
     */
    public View setText(int viewId, String text) {
        // Unlike the other setters this returns the TextView, not the holder, so a chain ends
        // here.
        TextView view = getView(viewId);
        view.setText(text);
        return view;
    }

    /**
     * 为TextView设置文本颜色
     *
     * @param viewId textview ID
     * @param color  color int
     * @return
     */
    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * 为ImageView设置本地图片的id
     */
    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public ViewHolder setVisibility(int viewId, int b) {
        // b takes View.VISIBLE, View.INVISIBLE or View.GONE; the view is only fetched as a plain
        // View, so this works for any view type.
        getView(viewId).setVisibility(b);
        return this;
    }

    /**
     * 为ImageView设置Bitmap对象
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    /**
     * 设置背景颜色
     */
    public ViewHolder setBackColor(int viewId, int color,
                                   final int defaultImageId) {
        // The view is fetched as a TextView, so the id must belong to a TextView or a subclass, or
        // the cast fails.
        TextView view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 为ImageView设置网络图片的url
     */
    public ViewHolder setImageByUrl(int viewId, String url, Context context) {
        ImageView view = getView(viewId);
        ImageLoad.loadImgDefault(context, view, url);
        return this;
    }

    /**
     * 显示ImgFix靠边的XY的图片
     */
    public void setImageFix_xy(Context context, ImageView image_about,
                               String path) {
        // This helper takes the ImageView directly and does not use the view cache.
        image_about.setScaleType(ImageView.ScaleType.FIT_XY);
        // null, an empty string and the text "null" all show the default banner instead of being
        // passed to ImageLoad.
        if (path == null || path.equals("") || path.equals("null"))
            image_about.setImageResource(default_banner_image);
        else
            ImageLoad.loadImgDefault(context, image_about, path);
    }

    /**
     * 为ImageView设置网络图片的url
     */
    public ViewHolder setImageByUrl(int viewId, String url, Context context,
                                    final int defaultImageId) {
        ImageView view = getView(viewId);
        // This overload passes defaultImageId on to ImageLoad; the three-argument version does
        // not.
        ImageLoad.loadImgDefault(context, view, url, defaultImageId);
        return this;
    }
}
