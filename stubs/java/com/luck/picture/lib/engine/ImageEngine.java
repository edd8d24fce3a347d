/*
 * Stand-in for PictureSelector's ImageEngine (v2 API, not served in a version the app fits): how the picker loads
 * an image into a view. The platform picker used by the stand-in draws its own.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
