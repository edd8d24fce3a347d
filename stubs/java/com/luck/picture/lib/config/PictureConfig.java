/*
 * Stand-in for PictureSelector's PictureConfig (the v2 API the app calls is not served in a version that has it):
 * request codes, selection modes and media types.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
    public static final int REQUEST_CAMERA = 909;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureConfig() {
    }
}
