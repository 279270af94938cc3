/*
 * getTotalCacheSize sums both cache trees in bytes through FileSizeUtils and formats the total;
 * clearAllCache empties the same two trees but keeps the directories themselves.
 */
package com.hx.lib_common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部和外部缓存目录）的大小与清理。
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // sizeType 1 is not SIZETYPE_KB, so the size comes back in bytes.
        double size = FileSizeUtils.getFileOrFilesSize(context.getCacheDir().getPath(), 1);
        File external = context.getExternalCacheDir();
        // The external cache directory is null when shared storage is unavailable, and it is then
        // left out of the total.
        if (external != null) size += FileSizeUtils.getFileOrFilesSize(external.getPath(), 1);
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children are emptied first because a directory is deleted only when empty; for a
            // plain file listFiles gives null and the recursion stops.
            deleteContents(file);
            file.delete();
        }
    }

    /**
     * e.g. 0.0Byte, 12.5KB, 3.2MB.
     */
    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is under 1024 or the unit is TB: 12800 bytes gives 12.5
        // with KB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }
}
