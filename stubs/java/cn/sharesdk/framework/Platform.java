/*
 * Stand-in for ShareSDK's Platform (MobTech's sharing/sign-in SDK, which no registry serves; WeChat and QQ can't be
 * reached). A share sends nothing and is reported to the listener as cancelled.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {

    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onCancel(this, ACTION_SHARE);
        }
    }

    /** What a share would send. */
    public static class ShareParams {

        private int shareType;
        private String title, titleUrl, text, url, imageUrl, imagePath;
        private Bitmap imageData;

        public void setShareType(int shareType) { this.shareType = shareType; }
        public void setTitle(String title) { this.title = title; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public void setText(String text) { this.text = text; }
        public void setUrl(String url) { this.url = url; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
    }
}
