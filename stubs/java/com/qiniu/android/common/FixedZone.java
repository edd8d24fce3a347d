/*
 * Stand-in for the Qiniu SDK's FixedZone (the SDK is replaced, see storage/UploadManager): a named upload region.
 * The stand-in uploads to the API stand-in whatever the region.
 */
package com.qiniu.android.common;

public final class FixedZone {

    public static final FixedZone zone0 = new FixedZone();

    private FixedZone() {
    }
}
