/*
 * Downloads a package from a URL into update.apk under the external storage download folder on a
 * background thread, then opens the system installer for it. start spawns the thread, download
 * streams the response to the file while posting percent changes, and install is posted back to
 * the main looper through handler. Progress, failures from either stage and onInstallStart all
 * reach the callback on the main thread, never on the download thread.
 */
package com.xm.id_photo.update.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.xm.id_photo.config.AppConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包到 外部存储/download/ 后调起安装
 */
public class DownloadInstaller {

    private final Context context;
    private final String url;
    private final DownloadProgressCallBack callBack;
    /**
     * Bound to the main looper, so every post below runs its callback on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadInstaller(Context context, String url, DownloadProgressCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    public void start() {
        new Thread(() -> {
            try {
                File file = download();
                // Install is posted rather than called, so the FileProvider lookup and
                // startActivity run on the main thread.
                handler.post(() -> install(file));
            } catch (Exception e) {
                handler.post(() -> callBack.downloadException(e));
            }
        }).start();
    }

    private File download() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory() + "/download/");
        // A failed mkdirs aborts with IOException, which start routes to downloadException.
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("无法创建目录 " + dir);
        // Fixed name, so each download truncates and overwrites the previous update.apk.
        File file = new File(dir, "update.apk");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            // This is -1 when the server sends no length; progress then stays 0 and is posted only
            // once.
            long total = conn.getContentLengthLong();
            long done = 0;
            int last = -1;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                // done is a long, so done*100 cannot overflow on large files; e.g. total 20000
                // after one 8192-byte read gives 819200/20000 = 40.
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // Posts only when the integer percent changes, not once per buffer.
                if (progress != last) {
                    last = progress;
                    handler.post(() -> callBack.downloadProgress(progress));
                }
            }
        } finally {
            conn.disconnect();
        }
        return file;
    }

    private void install(File file) {
        try {
            // Throws IllegalArgumentException if the file is outside the provider's configured
            // paths; that is caught below, and onInstallStart is then never called.
            Uri uri = FileProvider.getUriForFile(context, AppConstant.APP_AUTHORITIES, file);
            callBack.onInstallStart();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI, and NEW_TASK allows starting
            // it from a non-Activity context.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            callBack.downloadException(e);
        }
    }
}
