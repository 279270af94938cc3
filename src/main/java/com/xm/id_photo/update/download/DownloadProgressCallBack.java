/*
 * Callback for download progress, failures and the installer launch.
 */
package com.xm.id_photo.update.download;

/**
 * 安装包下载回调，均在主线程
 */
public interface DownloadProgressCallBack {

    void downloadProgress(int progress);

    void downloadException(Exception e);

    void onInstallStart();
}
