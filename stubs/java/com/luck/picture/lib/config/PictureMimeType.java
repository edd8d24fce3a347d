/*
 * Stand-in for PictureSelector's PictureMimeType (v2 API, not served in a version the app fits): what to pick, and
 * the media type (1 image, 2 video, 3 audio) of a MIME type.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return ofImage();
    }
}
