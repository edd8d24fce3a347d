package com.dravotro.lvyou.utils;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;

/**
 * Sharing through ShareSDK: the default share panel, or straight to one WeChat platform or QQ.
 * getInstance(context) must come first; it keeps the context the panel opens on.
 */
public class ShareSDKUtils {

    /**
     * This is static and replaced on each call. useDefaultGUI opens its panel on whatever context
     * was passed last.
     */
    private static Context context;

    public static void getInstance(Context c) {
        context = c;
    }

    /** Opens the share panel for a link with title, text and image. */
    public static void useDefaultGUI(String title, String text, String imageUrl, String url,
                                     PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setImageUrl(imageUrl);
        oks.setUrl(url);
        oks.setCallback(listener);
        // context is null until getInstance has run.
        oks.show(context);
    }

    /** Shares to a WeChat platform (e.g. Wechat.NAME) with the given share type. */
    public static void shareToWechat(String platform, int shareType, String title, String text, String url,
                                     String imageUrl, String imagePath, Bitmap imageData,
                                     PlatformActionListener listener) {
        // platform goes straight to ShareSDK.getPlatform as the platform's name.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(shareType);
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        sp.setImageUrl(imageUrl);
        sp.setImagePath(imagePath);
        sp.setImageData(imageData);
        share(platform, sp, listener);
    }

    /** Shares a link to QQ. */
    public static void shareToQQ(String title, String text, String url, String imageUrl, String imagePath,
                                 Bitmap imageData, PlatformActionListener listener) {
        // Unlike the WeChat path, QQ takes the link through setTitleUrl and no share type is set.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        sp.setImagePath(imagePath);
        sp.setImageData(imageData);
        share(QQ.NAME, sp, listener);
    }

    private static void share(String name, Platform.ShareParams sp, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(name);
        // The listener is set before share(sp) so it is in place when the result comes back.
        platform.setPlatformActionListener(listener);
        platform.share(sp);
    }
}
