package com.dravotro.lvyou.utils;

import android.net.Uri;

import java.io.File;

public class ImageUtils {

    /** A path with a scheme (http, content, file...) is parsed as is; a bare path is a local file. */
    public static Uri getUriFromPath(String path) {
        if (path.contains("://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
