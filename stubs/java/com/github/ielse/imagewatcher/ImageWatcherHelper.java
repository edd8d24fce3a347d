/*
 * Stand-in for ImageWatcherHelper (com.github.ielse.imagewatcher), which no registry serves: shows pictures full
 * screen over the activity's content in an ImageWatcher, and closes it on the back key.
 */
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcherHelper {

    private final Activity mActivity;
    private final ImageWatcher.Loader mLoader;
    private ImageWatcher mWatcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        mActivity = activity;
        mLoader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Shows the pictures from the one at index; further ones are reached by swiping. */
    public void show(List<Uri> uris, int index) {
        if (mWatcher != null) mWatcher.close();
        mWatcher = new ImageWatcher(mActivity, mLoader, new ArrayList<>(uris));
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        content.addView(mWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mWatcher.show(index);
    }

    /** Closes the shown pictures and returns true, or returns false when none are shown. */
    public boolean handleBackPressed() {
        boolean shown = mWatcher != null && mWatcher.getParent() != null;
        if (shown) mWatcher.close();
        mWatcher = null;
        return shown;
    }
}
