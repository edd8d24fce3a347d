/* Stand-in for XRichText's IImageLoader (com.sendtion.xrichtext): loads one image path into a rich text ImageView. */
package com.sendtion.xrichtext;

import android.widget.ImageView;

public interface IImageLoader {
    /** imageHeight > 0 asks for that height; 0 lets the loader size the view from the picture. */
    void loadImage(String imagePath, ImageView imageView, int imageHeight);
}
