/*
 * Reads and clears the system clipboard through Apps.context. paste returns the first item of the
 * primary clip as text, or an empty string when there is no clipboard service, no clip, no items,
 * or no text. clear overwrites the clip with an empty plain-text clip.
 */
package com.dravotro.lvyou.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.dravotro.lvyou.gala.Apps;

/**
 * 剪切板工具类
 */
public class ClipBoardUtil {


    /**
     * 读取剪切板内容
     */
    public static String paste() {

        ClipboardManager clip = (ClipboardManager) Apps.context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(clip == null) {
            return "";
        }
        // hasPrimaryClip is checked first because getPrimaryClip returns null when there is no
        // clip.
        if (clip.hasPrimaryClip() && clip.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = clip.getPrimaryClip().getItemAt(0).getText();
            // An item with no text, such as an item that holds only a URI or intent, gives null
            // here and falls through to the empty-string return.
            if (!TextUtils.isEmpty(text)) {
                return String.valueOf(text);
            }
        }

        return "";
    }

    /**
     * 清除剪贴板内容
     */
    public static void clear() {
        ClipboardManager clip = (ClipboardManager) Apps.context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(clip == null) {
            return ;
        }

        // Any exception from the clipboard service is printed and swallowed, so clear never throws
        // to its caller.
        try {
            clip.setPrimaryClip(clip.getPrimaryClip());
            clip.setPrimaryClip(ClipData.newPlainText("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
