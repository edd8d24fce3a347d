/*
 * Stand-in for the Qiniu SDK's Configuration (the SDK is replaced, see UploadManager). The stand-in always uploads
 * to the API stand-in, so https and the region change nothing.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public final class Configuration {

    private Configuration() {
    }

    public static final class Builder {

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder zone(FixedZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
