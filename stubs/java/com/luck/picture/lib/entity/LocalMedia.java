/*
 * Stand-in for PictureSelector's LocalMedia (v2 API, not served in a version the app fits): a picked file. path is
 * what the picker returned (a file path or a content:// Uri); the other paths name a local file with the same
 * content (the copy of a content:// Uri), since nothing is cut or compressed.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String localPath;
    private final String mimeType;

    public LocalMedia(String path, String localPath, String mimeType) {
        this.path = path;
        this.localPath = localPath;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return localPath;
    }

    public String getCutPath() {
        return localPath;
    }

    public String getAndroidQToPath() {
        return localPath;
    }

    public String getMimeType() {
        return mimeType;
    }
}
