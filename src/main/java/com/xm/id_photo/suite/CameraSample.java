/*
 * Opens a fixed-configuration SDK camera for a single photo and hands the saved file path back to
 * the caller through CameraCallBack. Callers use showSample(Activity, CameraCallBack), which
 * stores both and runs init. init returns early with a toast when the camera is unsupported.
 * Otherwise it builds a TuCameraOption with the back camera, flash off, no shutter sound, JPEG
 * quality 90, album saving under "Tu", local filters only, no watermark and no album entry, then
 * presents the delegate-bound fragment modally. On capture, the path from result.imageSqlInfo goes
 * to the callback before the result is released and the screen closes.
 */
package com.xm.id_photo.suite;

import android.app.Activity;
import android.util.Log;

import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;

import java.util.Arrays;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;
import org.lasque.tusdk.core.utils.hardware.CameraHelper;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;
import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

public class CameraSample extends SampleBase implements TuCameraFragment.TuCameraFragmentDelegate
{
    private Activity activity;
    /**
     * Set by each showSample(Activity, CameraCallBack) call and may be null, which the capture
     * handler checks before calling it.
     */
    private CameraCallBack cameraCallBack;

    /**
     * 相机
     *
     */
    public CameraSample()
    {
        // Uses the same group and title resource as CameraComponentSample.
        super(SampleGroup.GroupType.SuiteSample, R.string.sample_CameraComponent);
    }


    private void init(Activity activity){

        // On an unsupported camera, the helper's alert is paired with a toast and no camera screen
        // is opened.
        if (CameraHelper.showAlertIfNotSupportCamera(activity)){
            ToastMaker.showShortToast("摄像头不支持");
            return;
        }

        TuCameraOption cameraOption = new TuCameraOption();
        cameraOption.setComponentClazz(TuCameraFragment.class);
        cameraOption.setRootViewLayoutId(TuCameraFragment.getLayoutId());


        // 自动保存到相册
        cameraOption.setSaveToAlbum(true);

        // 强制保存的相册名称(为空则保存到SDK名称的相册)
        cameraOption.setSaveToAlbumName("Tu");

        // 照片压缩质量(JPG格式)
        cameraOption.setOutputCompress(90);

        // 默认前后摄像头
        cameraOption.setAvPostion(CameraConfigs.CameraFacing.Back);

        // 默认闪光灯模式
        cameraOption.setDefaultFlashMode(CameraConfigs.CameraFlash.Off);

        // 是否启用滤镜
        cameraOption.setEnableFilters(true);

        // 是否默认显示滤镜列表(仅启用滤镜后生效)
        cameraOption.setShowFilterDefault(false);

        // 是否显示滤镜设置按钮(仅启用滤镜后生效)
        cameraOption.setEnableFilterConfig(true);

        // 视图中显示滤镜分类(仅启用滤镜后生效)
        cameraOption.setFilterGroup(Arrays.asList(new String[0]));

        // 保持最后一次滤镜使用记录(仅启用滤镜后生效)
        cameraOption.setSaveLastFilter(true);

        // 自动选择滤镜组默认滤镜(仅启用滤镜后生效)
        cameraOption.setAutoSelectGroupDefaultFilter(true);

        // 是否启用滤镜历史记录(仅启用滤镜后生效)
        cameraOption.setEnableFiltersHistory(false);

        // 是否启用在线滤镜功能
        cameraOption.setEnableOnlineFilter(false);

        // 是否显示滤镜副标题
        cameraOption.setDisplayFiltersSubtitles(true);

        // 是否禁用拍照声音
        cameraOption.setDisableCaptureSound(true);

        // 是否允许使用音量键拍照
        cameraOption.setEnableCaptureWithVolumeKeys(false);

        // 是否启用长按拍照（默认：不启用）
        cameraOption.setEnableLongTouchCapture(false);

        // 是否启用人脸检测器（默认：不启用）
        cameraOption.enableFaceDetection = false;

        // 水印
        cameraOption.setWaterMarkOption(null);

        // 是否开启预览
        cameraOption.setEnablePreview(true);

        // 是否显示图库入口
        cameraOption.setDisplayAlbumPoster(false);

        // 获取控制器
        TuCameraFragment controller = cameraOption.fragment();

        // 设置代理
        controller.setDelegate(this);

        // 创建组件助手
        componentHelper = new TuSdkHelperComponent(activity);

        // 以动画的形式 显示相机界面
        componentHelper.presentModalNavigationActivity(controller, true);
    }

    @Override
    public void onTuAlbumDemand(TuCameraFragment fragment) {

    }


    @Override
    public void showSample(Activity activity) {

    }


    public interface CameraCallBack{
        /**
         * Receives the file path of the captured photo, read from result.imageSqlInfo.
         */
        void onSuccess(String path);
    }

    @Override
    public void onTuCameraFragmentCaptured(TuCameraFragment fragment, TuSdkResult result)
    {
        Log.e(this.getClass().getSimpleName(),"拍照结束:"+result.imageSqlInfo.path);
        if(cameraCallBack!=null){
            // The path is handed over before result.destroy(), so it is read while the result is
            // still intact.
            cameraCallBack.onSuccess(result.imageSqlInfo.path);
        }

        // 释放缓存图片对象
        result.destroy();

        // 将控制器界面以动画形式关闭
        fragment.dismissActivityWithAnim();
        fragment.dismissActivity();
    }

    @Override
    public boolean onTuCameraFragmentCapturedAsync(TuCameraFragment fragment, TuSdkResult result)
    {
        // Logs the captured bitmap's width and height, then returns false on every call without
        // touching the callback.
        Log.e(this.getClass().getSimpleName(),"拍照结束:"+result.image.getWidth()+"*"+result.image.getHeight());
        return false;
    }

    @Override
    public void onComponentError(TuFragment fragment, TuSdkResult result, Error error)
    {
         // Errors only show a short toast; the callback is not called, so the caller gets no path.
         ToastMaker.showShortToast("相机错误");
    }

    /**
     * Entry point for callers that need the photo path, since the single-argument showSample above
     * has an empty body and opens no camera.
     */
    public void showSample(Activity activity,CameraCallBack cameraCallBack) {
        this.activity=activity;
        this.cameraCallBack=cameraCallBack;
        init(activity);
    }
}
