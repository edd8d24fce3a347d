/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * the bytes under both through the recursive sizeOf and formats the total in the largest fitting
 * unit. clearAllCache walks the same two roots through deleteContents.
 */
package com.dravotro.lvyou.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class DataCleanManager {

    /** Total size as text: "0K" under one kilobyte, else e.g. "12.50KB", "3.20MB", "1.05GB". */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, for example when external storage is unavailable;
        // sizeOf then counts 0 for it.
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        // Example: 1,536 bytes gives 1.5 kb, shown as "1.50KB". 2,621,440 bytes gives 2,560 kb,
        // which is 2.5 MB, shown as "2.50MB". Locale.US keeps '.' as the decimal mark.
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a directory that can't be read, and it then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Deletes everything inside dir, keeping dir itself. */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Contents go first because File.delete fails on a directory that is not empty. A
            // plain file lists as null and returns at once.
            deleteContents(child);
            child.delete();
        }
    }
}
