/*
 * Writes shrunken JPEG copies of image files into the application cache directory and returns the
 * new File. genThumbImgFile makes a 200 by 200 center-cropped thumbnail at full quality.
 * compressImage downsamples to roughly screen size, applies the EXIF rotation and saves at a
 * chosen quality. Both name outputs as a thread time prefix plus the source file name from
 * getFileNameFromPath, and the quality sits in the static COMPRESS shared by all callers.
 */
package com.hx.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.SystemClock;

import com.hx.lib_common.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 用于处理生成缩略图
 */
public class ImageUtils {
	private static final String THUMB_IMG_DIR_PATH = BaseApplication.getContext().getCacheDir().getAbsolutePath();
	private static final int IMG_WIDTH = 480;// 手机屏幕宽度
	private static final int IMG_HIGHT = 800;// 手机屏幕长度
	private static final int COMPRESS_QUALITY = 70; //压缩质量(支持0-100）,100为采用原质量
	/**
	 * Set by compressImage(path, compress) and kept for every later call, including the
	 * one-argument overload; -1 selects COMPRESS_QUALITY.
	 */
	private static int COMPRESS = COMPRESS_QUALITY;

	/**
	 * 生成缩略图
	 * 
	 * @param path
	 *            源文件(照片)路径
	 * @return 缩略图文件
	 */
	public static File genThumbImgFile(String path) {
		File thumbDir = new File(THUMB_IMG_DIR_PATH);
		File thumbImgFile = null;
		if (!thumbDir.exists()) {
			thumbDir.mkdirs();
		}
		String thumbFileName = SystemClock.currentThreadTimeMillis() + getFileNameFromPath(path);

		try {
			FileInputStream fis = new FileInputStream(path);
			Bitmap temp = BitmapFactory.decodeStream(fis);
			fis.close();
			// Scales and crops to exactly 200x200; OPTIONS_RECYCLE_INPUT frees the decoded
			// full-size bitmap.
			Bitmap thumbBitmap = ThumbnailUtils.extractThumbnail(temp, 200, 200,
					ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			if (thumbBitmap == null)
				return null;
			thumbImgFile = new File(thumbDir, thumbFileName); // thumbFileName为新的文件名
			thumbImgFile.createNewFile();

			FileOutputStream fos = new FileOutputStream(thumbImgFile);
			thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// An IOException before the file object is created leaves this null.
		return thumbImgFile;
	}
	
	public static File compressImage(String path,int compress){
		COMPRESS=compress;
		return compressImage(path);
	}
	
	public static File compressImage(String path) {
		int degree = 0;
		int realWidth;
		int realHeight;
		try {
			// 获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Only the three rotate orientations set degree; normal, flipped or transposed values,
			// and an unreadable EXIF header, leave it at 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);//只读取了图片的大小,并没有读取图片的内容

		realHeight = opts.outHeight;
		realWidth = opts.outWidth;

		// 计算压缩的比率
		int be = 1;
		// inSampleSize doubles while both halved dimensions divided by it still reach 800x480.
		// Example: 3000 wide by 4000 high gives halves 1500 and 2000; be goes 1 to 2 (2000>=800,
		// 1500>=480) and 2 to 4 (1000, 750), then stops at 500<800, so the bitmap decodes near
		// 750x1000.
		if (realHeight > IMG_HIGHT || realWidth > IMG_WIDTH) {
			int halfHeight = realHeight / 2;
			int halfWidth = realWidth / 2;

			while (halfHeight / be >= IMG_HIGHT && halfWidth / be >= IMG_WIDTH) {
				be *= 2;
			}
		}

		opts.inJustDecodeBounds = false; // 读取内容
		opts.inSampleSize = be;
		bitmap = BitmapFactory.decodeFile(path, opts);
		// null when the file is missing or not an image.
		if (bitmap == null)
			return null;
		float scaledWidth = bitmap.getWidth(), scaledHeight = bitmap
				.getHeight();
		// 旋转照片
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// With degree 0 the matrix is identity and the bitmap is copied unturned.
		Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, (int) scaledWidth,
				(int) scaledHeight, matrix, false);

		// 存储新图片
		File newFile = null;
		File fileRoot = new File(THUMB_IMG_DIR_PATH);
		if (!fileRoot.exists()) {
			fileRoot.mkdirs();
		}
		String thumbName = SystemClock.currentThreadTimeMillis()+getFileNameFromPath(path);
		newFile = new File(fileRoot, thumbName);
		FileOutputStream fos = null;
		try {
			newFile.createNewFile();
			fos = new FileOutputStream(newFile);
			if(COMPRESS==-1){
				bmp.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, fos);
			}else{
				bmp.compress(Bitmap.CompressFormat.JPEG, COMPRESS, fos);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			//关闭流之前释放图片内存空间
			bitmap.recycle();
			bmp.recycle();
			try {
				if (fos != null) fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return newFile;
	}

	/**
	 * Returns the part after the last '/', e.g. /sdcard/a.jpg gives a.jpg; a path with no slash,
	 * one ending in '/', an empty string or null comes back unchanged.
	 */
	public static String getFileNameFromPath(String path) {
		String fileName = path;

		if (path != null && path.length() > 0) {
			int separatePos = path.lastIndexOf('/');
			if (separatePos > -1 && separatePos < path.length() - 1) {
				fileName = path.substring(separatePos + 1);
			}
		}

		return fileName;
	}

}
