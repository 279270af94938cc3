// Stand-in for the TuSDK capture result: the captured image and the file it was saved to.
package org.lasque.tusdk.core;

import android.graphics.Bitmap;

public class TuSdkResult {
    public Bitmap image;
    public ImageSqlInfo imageSqlInfo;

    public static class ImageSqlInfo {
        public String path;
    }

    /** Releases the cached image. */
    public void destroy() {
        if (image != null) image.recycle();
        image = null;
    }
}
