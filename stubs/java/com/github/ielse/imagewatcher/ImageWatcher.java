/*
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher), a picture viewer no registry serves: a black full
 * screen layer with a ViewPager of the pictures, each loaded through the app's Loader; a tap closes it.
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ImageWatcher extends FrameLayout {

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ViewPager mPager;

    ImageWatcher(Context context, final Loader loader, final List<Uri> uris) {
        super(context);
        setBackgroundColor(0xFF000000);
        mPager = new ViewPager(context);
        addView(mPager);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each picture sits fit-to-center with no gestures beyond a tap to close, whereas
                // the library's viewer supports pinch zoom and dragging a picture away to close
                // it.
                final ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close();
                    }
                });
                container.addView(image);
                loader.load(getContext(), uris.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        image.setImageDrawable(errorDrawable);
                    }
                });
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    void show(int index) {
        mPager.setCurrentItem(index, false);
    }

    void close() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
