/*
 * Builds the PictureSelector album theme and crop theme and holds them in static fields. Two
 * launchers then open the camera or the gallery with those themes. setPictureStyle must run before
 * CreamStyle(Activity), because that method reads mPictureParameterStyle and throws a
 * NullPointerException if it is still null. The launchers use whatever styles the last calls
 * built, or null if none were built. Their results go to the given activity with request code 909
 * for the camera and 188 for the gallery.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.dravotro.lvyou.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

public abstract class CreamStyle {
    /**
     * Replaced on each setPictureStyle call. Read by CreamStyle(Activity) and passed by both
     * launchers.
     */
    private static  PictureParameterStyle mPictureParameterStyle;
    /**
     * Stays null until CreamStyle(Activity) runs. Until then both launchers pass null as the crop
     * style.
     */
    private static PictureCropParameterStyle mCropParameterStyle;
    /**
     * Passed to both launchers as the list of already selected media. Nothing in this class adds
     * to it, so it stays empty.
     */
    private static List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Creates a new style object on every call, so changes made to a style returned earlier are
     * not carried over. The activity is used only to look up color resources. The status bar and
     * title bar use the fixed color #7D7DFF, and the other colors come from app resources.
     */
    public static PictureParameterStyle setPictureStyle (Activity active){
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#7D7DFF");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#7D7DFF");
        // 相册文件夹列表选中圆点样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle= R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon=R.drawable.picture_icon_back;
        // 标题往上箭头
        mPictureParameterStyle.pictureTitleUpResId=R.drawable.picture_icon_arrow_up;
        // 标题往下箭头
        mPictureParameterStyle.pictureTitleDownResId=R.drawable.picture_icon_arrow_down;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor=ContextCompat.getColor(active,R.color.app_color_white);
        // 相册取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor=ContextCompat.getColor(active,R.color.app_color_white);
        // 图片列表勾选样式
        mPictureParameterStyle.pictureCheckedStyle=R.drawable.checkbox_num_selector;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor=ContextCompat.getColor(active,R.color.picture_color_fa);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle=R.drawable.num_oval_blue;
        // 预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor=ContextCompat.getColor(active,R.color.picture_color_blue);
        // 不可预览文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor=ContextCompat.getColor(active,R.color.app_color_blue);
        // 已完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor=ContextCompat.getColor(active, R.color.app_color_blue);
        // 未完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor=ContextCompat.getColor(active,R.color.app_color_blue);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor= ContextCompat.getColor(active, R.color.picture_color_fa);
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle=R.drawable.picture_original_blue_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor=ContextCompat.getColor(active,R.color.app_color_blue);
        // 外部预览删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle=R.drawable.picture_icon_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete=true;
       // The caller gets the same object that is now held in the static field, so later edits by
       // the caller also affect the launchers.
       return mPictureParameterStyle;
    }

    /**
     * This is a static method that shares the class name; it is not a constructor. It builds the
     * crop style from two app_color_blue values, app_color_white, and the status-bar font flag
     * copied from the picture style. The meaning of each argument is defined by
     * PictureCropParameterStyle.
     */
    public static PictureCropParameterStyle CreamStyle (Activity active){
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(active, R.color.app_color_blue),
               ContextCompat.getColor(active,R.color.app_color_blue),
                ContextCompat.getColor(active,R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
        return mCropParameterStyle;
    }


    /**
     * Opens the camera for exactly one image (the minimum and maximum are both 1). The shot is
     * cropped to 1:1 and compressed before being returned with request code 909.
     */
    private static void toCrame(Activity active){
        // Unlike toPhoto, which passes 1, this call passes selection mode 2. maxSelectNum(1) still
        // limits the result to one image. There is no imageSpanCount here, and the click sound is
        // on, which is also the opposite of toPhoto.
        PictureSelector.create(active)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle) // 动态自定义裁剪主题
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(true)
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectList)//传入已选图片List
                .forResult(909);
    }

    /**
     * Opens the image gallery for one image, shown three per row. It uses the same crop and
     * compression settings as toCrame, but it hides the camera button, turns off the click sound,
     * and keeps the crop frame fixed. The result returns with request code 188.
     */
    private static void toPhoto(Activity active){
        PictureSelector.create(active)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle) // 动态自定义裁剪主题
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .recordVideoSecond(10000)//录制视频秒数
                .selectionMedia(selectList)//传入已选图片List
                .forResult(188);
    }




}
