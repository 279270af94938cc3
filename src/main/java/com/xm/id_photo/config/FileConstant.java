/*
 * Builds storage paths under the external storage root: a folder named after the app version,
 * holding image and video subfolders, and file names stamped with the current time in
 * milliseconds. The folder builders return paths ending in a separator, while the two file
 * builders return full file names; no method here creates a folder on disk.
 */
package com.xm.id_photo.config;

import android.content.Context;
import android.os.Environment;

import com.hx.lib_common.utils.VersionsUtils;

public class FileConstant {

    //获取图片路径
    public static String getImagePath(Context context) {
        // Yields the root, then the version name, then "/image/"; a version name of "1.0" gives
        // <root>/1.0/image/.
        String imageFilePath = getSDPath() + VersionsUtils.getVersionName(context) + "/image" + "/";
        return imageFilePath;
    }

    //获取视频路径
    public static String getVideoPath(Context context) {
        String videoFilePath = getSDPath() + VersionsUtils.getVersionName(context) + "/video" + "/";
        return videoFilePath;
    }

    //获取图片文件路径
    public static String getImageFilePath(Context context) {
        return getImagePath(context) + "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    //获取视频文件路径
    public static String getVideoFilePath(Context context) {
        return getVideoPath(context) + "VIDEO_" + System.currentTimeMillis() + ".mp4";

    }

    //获取指定文件路径
    public static String getFilePath(Context context) {
        String path = getVideoPath(context) + VersionsUtils.getVersionName(context) + System.currentTimeMillis() + "/";
        return path;
    }

    //获取SD卡路径
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

}
