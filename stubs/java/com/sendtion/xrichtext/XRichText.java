/* Stand-in for XRichText's XRichText (com.sendtion.xrichtext): holds the app's image loader for the rich text views. */
package com.sendtion.xrichtext;

public class XRichText {

    private static final XRichText INSTANCE = new XRichText();
    private IImageLoader mImageLoader;

    public static XRichText getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(IImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public IImageLoader getImageLoader() {
        return mImageLoader;
    }
}
