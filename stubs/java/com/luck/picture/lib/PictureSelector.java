/*
 * Stand-in for PictureSelector (v2 API; no registry serves a version with the members the app calls). Picking goes
 * through the platform's picker (see PictureSelectionModel.forResult); obtainMultipleResult turns its answer (Uris
 * in data or ClipData, or file paths) into LocalMedia, copying a content:// Uri into the picker's cache so that a
 * local file can be uploaded. Previews open the file with ACTION_VIEW.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * Unlike the library, which starts the camera, this opens the same platform picker as
     * openGallery.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(activity, PictureMimeType.ofImage());
    }

    public void externalPictureAudio(String path) {
        view(activity, path, "audio/*");
    }

    static void view(Activity activity, String path, String type) {
        Uri uri = path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * The library reads back its own list of chosen media from the Intent; this stub reads Uris
     * instead, so only Intents from the platform picker give results.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                result.add(toMedia(clip.getItemAt(i).getUri()));
            }
        } else if (data != null && data.getData() != null) {
            result.add(toMedia(data.getData()));
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        boolean content = "content".equals(uri.getScheme());
        String path = content ? uri.toString() : uri.getPath();
        if (!content || appContext == null) {
            return new LocalMedia(path, path, URLConnection.guessContentTypeFromName(path));
        }
        String mime = appContext.getContentResolver().getType(uri);
        String local = path;
        try {
            File dir = PictureFileUtils.cacheDir(appContext, PictureMimeType.getMimeType(mime));
            dir.mkdirs();
            File copy = File.createTempFile("media", "." + (mime == null ? "dat" : mime.substring(mime.indexOf('/') + 1)), dir);
            try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            local = copy.getPath();
        } catch (IOException e) {
            Log.w("PictureSelector", "cannot copy " + uri, e);
        }
        return new LocalMedia(path, local, mime);
    }
}
