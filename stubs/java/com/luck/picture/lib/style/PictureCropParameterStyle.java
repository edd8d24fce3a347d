/*
 * Stand-in for PictureSelector's PictureCropParameterStyle (v2 API, not served in a version the app fits): the crop
 * screen's colours. Nothing is cropped by the stand-in.
 */
package com.luck.picture.lib.style;

public class PictureCropParameterStyle {

    public final int cropTitleBarBackgroundColor;
    public final int cropStatusBarColorPrimaryDark;
    public final int cropTitleColor;
    public final int cropNavBarColor;
    public final boolean isChangeStatusBarFontColor;

    public PictureCropParameterStyle(int cropTitleBarBackgroundColor, int cropStatusBarColorPrimaryDark,
                                     int cropTitleColor, boolean isChangeStatusBarFontColor) {
        this(cropTitleBarBackgroundColor, cropStatusBarColorPrimaryDark, 0, cropTitleColor, isChangeStatusBarFontColor);
    }

    public PictureCropParameterStyle(int cropTitleBarBackgroundColor, int cropStatusBarColorPrimaryDark,
                                     int cropNavBarColor, int cropTitleColor, boolean isChangeStatusBarFontColor) {
        this.cropNavBarColor = cropNavBarColor;
        this.cropTitleBarBackgroundColor = cropTitleBarBackgroundColor;
        this.cropStatusBarColorPrimaryDark = cropStatusBarColorPrimaryDark;
        this.cropTitleColor = cropTitleColor;
        this.isChangeStatusBarFontColor = isChangeStatusBarFontColor;
    }
}
