/*
 * Stand-in for PictureSelector's PictureParameterStyle (v2 API, not served in a version the app fits): the album's
 * colours and drawables, as the app sets them. The platform picker used by the stand-in has its own look.
 */
package com.luck.picture.lib.style;

public class PictureParameterStyle {

    public boolean isChangeStatusBarFontColor, isOpenCompletedNumStyle, isOpenCheckNumStyle,
            pictureExternalPreviewGonePreviewDelete;
    public int pictureStatusBarColor, pictureTitleBarBackgroundColor, pictureTitleTextColor, pictureCancelTextColor,
            pictureBottomBgColor, picturePreviewTextColor, pictureUnPreviewTextColor, pictureCompleteTextColor,
            pictureUnCompleteTextColor, picturePreviewBottomBgColor, pictureOriginalFontColor;
    public int pictureFolderCheckedDotStyle, pictureLeftBackIcon, pictureTitleUpResId, pictureTitleDownResId,
            pictureCheckedStyle, pictureCheckNumBgStyle, pictureOriginalControlStyle, pictureExternalPreviewDeleteStyle;
}
