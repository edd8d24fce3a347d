/*
 * Stand-in for PictureSelector's PictureFileUtils (v2 API, not served in a version the app fits): the picker's
 * cache holds the local copies of picked content:// files, one folder per media type (PictureMimeType codes).
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    public static File cacheDir(Context context, int type) {
        return new File(context.getCacheDir(), "picture_selector/" + type);
    }

    public static void deleteCacheDirFile(Context context, int type) {
        File[] files = cacheDir(context, type).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void deleteAllCacheDirFile(Context context) {
        deleteCacheDirFile(context, PictureMimeType.ofImage());
        deleteCacheDirFile(context, PictureMimeType.ofVideo());
        deleteCacheDirFile(context, PictureConfig.TYPE_AUDIO);
    }
}
