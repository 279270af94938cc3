/*
 * Measures a file, or a directory by summing its files recursively, in bytes or kilobytes.
 */
package com.hx.lib_common.utils;

import java.io.File;

public class FileSizeUtils {
    public static final int SIZETYPE_KB = 2;

    /**
     * 文件或文件夹（其中所有文件之和）的大小，单位 sizeType：2 KB，其他 B。
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A null path counts as 0; a missing file also gives 0, because File.length returns 0 for
        // it.
        long size = filePath == null ? 0 : getSize(new File(filePath));
        return sizeType == SIZETYPE_KB ? size / 1024.0 : size;
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += getSize(f);
        }
        return size;
    }
}
