/*
 * Stand-in for PictureSelector's PictureSelectionModel (v2 API, not served in a version the app fits). forResult
 * starts the platform's picker (ACTION_GET_CONTENT for the MIME type asked for, several items when more than one may
 * be chosen in MULTIPLE mode) from the activity with the request code. The platform picker has no album, camera,
 * crop, compression or style settings, so the other builder calls are accepted and change nothing.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum;
    private int selectionMode;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * The library opens its own album screen here; this stub starts the platform picker, so the
     * result Intent carries Uris and not the library's own media list.
     */
    public void forResult(int requestCode) {
        String type = mimeType == PictureMimeType.ofImage() ? "image/*" : mimeType == PictureMimeType.ofVideo() ? "video/*" : "*/*";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1 && selectionMode == PictureConfig.MULTIPLE);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only the item at position is opened, outside the app, unlike the library's in-app preview
     * that can be swiped through the whole list.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        PictureSelector.view(activity, medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        PictureSelector.view(activity, path, "video/*");
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel theme(int themeStyleId) { return this; }
    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) { return this; }
    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) { return this; }
    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }
    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) { return this; }
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel previewVideo(boolean enable) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }
    public PictureSelectionModel previewEggs(boolean enable) { return this; }
    public PictureSelectionModel isNotPreviewDownload(boolean enable) { return this; }
    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }
    public PictureSelectionModel isGif(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean enable) { return this; }
    public PictureSelectionModel isUseCustomCamera(boolean enable) { return this; }
    public PictureSelectionModel recordVideoSecond(int seconds) { return this; }
    public PictureSelectionModel videoMaxSecond(int seconds) { return this; }
    public PictureSelectionModel videoQuality(int quality) { return this; }
    public PictureSelectionModel openClickSound(boolean enable) { return this; }
    public PictureSelectionModel enableCrop(boolean enable) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel showCropGrid(boolean show) { return this; }
    public PictureSelectionModel isDragFrame(boolean enable) { return this; }
    public PictureSelectionModel cropCompressQuality(int quality) { return this; }
    public PictureSelectionModel compress(boolean enable) { return this; }
    public PictureSelectionModel synOrAsy(boolean sync) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }
}
