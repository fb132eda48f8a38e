/*
 * Stand-in for the com.killua.ui library, which no registry serves: the size of the app's
 * cache folders, and clearing them.
 */
package com.killua.ui.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fK", size / 1024.0);
        }
        return String.format(Locale.US, "%.1fM", size / (1024.0 * 1024));
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        File external = context.getExternalCacheDir();
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
