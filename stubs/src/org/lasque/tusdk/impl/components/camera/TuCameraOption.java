// Stand-in for the TuSDK camera options: the album name and JPEG quality are used by the
// stand-in capture; the other settings concern the real camera screen and change nothing here.
package org.lasque.tusdk.impl.components.camera;

import org.lasque.tusdk.core.utils.hardware.CameraConfigs;

import java.util.List;

/**
 * Keeps only the album name, the JPEG quality and the face-detection flag; every other setter
 * ignores its argument, whereas TuSDK's option stores these settings to configure its camera
 * screen.
 */
public class TuCameraOption {
    public boolean enableFaceDetection;
    private String saveToAlbumName;
    private int outputCompress = 90;

    public String getSaveToAlbumName() {
        return saveToAlbumName;
    }

    public int getOutputCompress() {
        return outputCompress;
    }

    public void setSaveToAlbumName(String name) {
        saveToAlbumName = name;
    }

    public void setOutputCompress(int quality) {
        outputCompress = quality;
    }

    public TuCameraFragment fragment() {
        return new TuCameraFragment(this);
    }

    public void setComponentClazz(Class<?> clazz) {
    }

    public void setRootViewLayoutId(int layoutId) {
    }

    public void setSaveToAlbum(boolean save) {
    }

    public void setAvPostion(CameraConfigs.CameraFacing facing) {
    }

    public void setDefaultFlashMode(CameraConfigs.CameraFlash flash) {
    }

    public void setEnableFilters(boolean enable) {
    }

    public void setShowFilterDefault(boolean show) {
    }

    public void setEnableFilterConfig(boolean enable) {
    }

    public void setFilterGroup(List<String> group) {
    }

    public void setSaveLastFilter(boolean save) {
    }

    public void setAutoSelectGroupDefaultFilter(boolean auto) {
    }

    public void setEnableFiltersHistory(boolean enable) {
    }

    public void setEnableOnlineFilter(boolean enable) {
    }

    public void setDisplayFiltersSubtitles(boolean display) {
    }

    public void setDisableCaptureSound(boolean disable) {
    }

    public void setEnableCaptureWithVolumeKeys(boolean enable) {
    }

    public void setEnableLongTouchCapture(boolean enable) {
    }

    public void setWaterMarkOption(Object option) {
    }

    public void setEnablePreview(boolean enable) {
    }

    public void setDisplayAlbumPoster(boolean display) {
    }
}
