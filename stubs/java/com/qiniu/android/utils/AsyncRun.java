/*
 * Stand-in for the Qiniu SDK's AsyncRun (the SDK is replaced, see storage/UploadManager): runs code on the main thread.
 */
package com.qiniu.android.utils;

import android.os.Handler;
import android.os.Looper;

public final class AsyncRun {

    private AsyncRun() {
    }

    public static void runInMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
