/*
 * File helpers for images: getPath gives the app-specific compress directory, computeSize reads an
 * image's dimensions, and viewSaveToImage renders a view into a JPEG inside that directory.
 * getPath, and through it viewSaveToImage, relies on BaseApplication having stored its context.
 */
package com.hx.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.hx.lib_common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * 压缩图片的存放目录（应用的外部文件目录下，没有时用内部文件目录），不存在时创建。
     */
    public static String getPath() {
        Context context = BaseApplication.getContext();
        // Null when shared storage is unavailable, hence the internal fallback.
        File dir = context.getExternalFilesDir("compress");
        if (dir == null) dir = new File(context.getFilesDir(), "compress");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 图片的宽高 {width, height}，只读边界不解码像素。
     */
    public static int[] computeSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Both values are -1 when the file cannot be decoded.
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Draws the view with its background into a bitmap of its size and saves it as a JPEG in
     * getPath(). Called off the main thread; returns the file path.
     */
    public static String viewSaveToImage(View view) {
        // Width and height are at least 1 because createBitmap rejects zero sizes, as for a view
        // that has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(getPath(), "IMG" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Recycled after compressing, since only the file is needed.
        bitmap.recycle();
        return file.getAbsolutePath();
    }
}
