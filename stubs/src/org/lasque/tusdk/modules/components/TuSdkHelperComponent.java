// Stand-in for the TuSDK component helper: instead of opening the SDK's camera screen it
// "captures" a plain frame, a one-colour 600x800 JPEG written to the album (DCIM/<album name>),
// and hands it to the camera screen's delegate as a TuSdkResult (async callback on the worker
// thread, then the captured callback on the main thread).
package org.lasque.tusdk.modules.components;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The animated flag is ignored, and a fragment that is not a camera screen, or has no delegate, is
 * dropped silently, whereas the SDK presents the fragment as a screen of its own.
 */
public class TuSdkHelperComponent {
    private final Activity activity;

    public TuSdkHelperComponent(Activity activity) {
        this.activity = activity;
    }

    public void presentModalNavigationActivity(TuFragment fragment, boolean animated) {
        if (!(fragment instanceof TuCameraFragment)) return;
        TuCameraFragment camera = (TuCameraFragment) fragment;
        TuCameraFragment.TuCameraFragmentDelegate delegate = camera.getDelegate();
        if (delegate == null) return;
        TuCameraOption option = camera.getOption();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            TuSdkResult result = new TuSdkResult();
            try {
                String album = TextUtils.isEmpty(option.getSaveToAlbumName()) ? "Camera" : option.getSaveToAlbumName();
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), album);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.rgb(200, 200, 200));
                try (OutputStream os = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, option.getOutputCompress(), os);
                }
                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
                result.image = bitmap;
                result.imageSqlInfo = new TuSdkResult.ImageSqlInfo();
                result.imageSqlInfo.path = file.getAbsolutePath();
            } catch (IOException e) {
                main.post(() -> delegate.onComponentError(camera, result, new Error(e)));
                return;
            }
            if (!delegate.onTuCameraFragmentCapturedAsync(camera, result)) {
                main.post(() -> delegate.onTuCameraFragmentCaptured(camera, result));
            }
        }).start();
    }
}
