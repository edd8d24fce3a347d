/*
 * Stand-in for the Qiniu SDK's UploadOptions (the SDK is replaced, see UploadManager). Only the progress handler
 * is used; the stand-in sends no extra parameters, checks no CRC and can't be cancelled.
 */
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {

    final UpProgressHandler progressHandler;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, Object cancellationSignal) {
        this.progressHandler = progressHandler;
    }
}
