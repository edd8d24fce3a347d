/*
 * Stand-in for youth Banner 1.4's Banner (com.youth.banner), which no registry serves: a FrameLayout over a
 * ViewPager that shows each image through the ImageLoader, moves to the next page every delay while auto play
 * is on, reports taps, and marks the current page with a row of dots.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay = true;
    private int mDelay = 2000;
    private int mStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mGravity = Gravity.CENTER_HORIZONTAL;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            postDelayed(this, mDelay);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        addView(mDots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mDots.getChildCount(); i++) mDots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
            }
        });
    }

    public Banner setImageLoader(ImageLoader loader) {
        mLoader = loader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        mImages.addAll(images);
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delay) {
        mDelay = delay;
        return this;
    }

    /**
     * Any value but CENTER puts the dots at the start edge in this stub, while youth Banner places
     * them at the right for BannerConfig.RIGHT.
     */
    public Banner setIndicatorGravity(int gravity) {
        mGravity = gravity == BannerConfig.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        return this;
    }

    public Banner setBannerStyle(int style) {
        mStyle = style;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Builds the pages and dots from the settings made so far; call it last. */
    public Banner start() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mLoader.displayImage(getContext(), mImages.get(position), image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.OnBannerClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mDots.removeAllViews();
        ((LayoutParams) mDots.getLayoutParams()).gravity = Gravity.BOTTOM | mGravity;
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // This stub draws dots only for CIRCLE_INDICATOR. Youth Banner also shows a number, title
        // or dots for its other indicator styles.
        for (int i = 0; mStyle == BannerConfig.CIRCLE_INDICATOR && mImages.size() > 1 && i < mImages.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFFFFFFFF);
            dot.setBackground(shape);
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            mDots.addView(dot, lp);
        }
        mDots.requestLayout();
        if (mAutoPlay) startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(mNext);
        if (mAutoPlay) postDelayed(mNext, mDelay);
    }

    public void stopAutoPlay() {
        removeCallbacks(mNext);
    }
}
