/*
 * Stand-in for XRichText's RichTextView (com.sendtion.xrichtext), which no registry serves: a ScrollView over a
 * vertical list of text views and images (each image in a RelativeLayout, loaded by XRichText's image loader);
 * a tap on an image is reported with its path.
 */
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class RichTextView extends ScrollView {

    public interface OnRtImageClickListener {
        void onRtImageClick(View view, String imagePath);
    }

    private final LinearLayout mAll;
    private OnRtImageClickListener mListener;

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAll = new LinearLayout(context);
        mAll.setOrientation(LinearLayout.VERTICAL);
        addView(mAll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        mListener = listener;
    }

    public int getLastIndex() {
        return mAll.getChildCount();
    }

    public void clearAllLayout() {
        mAll.removeAllViews();
    }

    public void addTextViewAtIndex(int index, CharSequence text) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF757575);
        view.setLineSpacing(8 * getResources().getDisplayMetrics().density, 1f);
        view.setText(text);
        mAll.addView(view, index);
    }

    public void addImageViewAtIndex(int index, final String imagePath) {
        mAll.addView(imageView(getContext(), imagePath, 0, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onRtImageClick(v, imagePath);
            }
        }), index);
    }

    /** An ImageView showing imagePath through XRichText's loader, inside the RelativeLayout the loader expects. */
    static RelativeLayout imageView(Context context, String imagePath, int height, OnClickListener click) {
        RelativeLayout box = new RelativeLayout(context);
        box.setTag(imagePath);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(click);
        box.addView(image, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        XRichText.getInstance().getImageLoader().loadImage(imagePath, image, height);
        return box;
    }
}
