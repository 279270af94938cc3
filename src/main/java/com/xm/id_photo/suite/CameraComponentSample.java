/*
 * Opens the SDK camera screen as a modal activity, with filters, volume-key capture, long-press
 * capture, face detection and preview turned on, and receives its capture callbacks as the
 * fragment's delegate. showSample checks the activity and camera support, then fills a
 * TuCameraOption and takes the fragment it produces. It registers this object as that fragment's
 * delegate and presents it through a TuSdkHelperComponent kept in the inherited componentHelper
 * field. After a capture, onTuCameraFragmentCaptured closes the screen and logs the result, while
 * the async and error callbacks only log. getWaterMarkOption separately builds a bottom-right
 * watermark from a raw image resource, with text to its right.
 */
package com.xm.id_photo.suite;

import android.app.Activity;

import com.xm.id_photo.R;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.TLog;
import org.lasque.tusdk.core.utils.TuSdkWaterMarkOption;
import org.lasque.tusdk.core.utils.hardware.CameraHelper;
import org.lasque.tusdk.core.utils.image.BitmapHelper;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;
import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

/**
 * 相机
 *
 */
public class CameraComponentSample extends SampleBase implements TuCameraFragment.TuCameraFragmentDelegate
{
    /**
     * 相机
     *
     */
    public CameraComponentSample()
    {
        // Registers the sample in the suite group with its title string resource, which SampleBase
        // stores in public fields.
        super(SampleGroup.GroupType.SuiteSample, R.string.sample_CameraComponent);
    }

    /**
     * 显示示例
     *
     * @param activity Activity
     */
    @Override
    public void showSample(Activity activity)
    {
        // Returns without side effects on a null activity. The next check also returns early,
        // after its alert, when showAlertIfNotSupportCamera reports that the device camera is
        // unsupported.
        if (activity == null) return;

        // 提示不支持警告
        if (CameraHelper.showAlertIfNotSupportCamera(activity)) return;

        // 创建配置选项
        TuCameraOption cameraOption = new TuCameraOption();

        // 自动保存到相册
        cameraOption.setSaveToAlbum(true);

        // 是否启用滤镜
        cameraOption.setEnableFilters(true);

        // 是否默认显示滤镜列表(仅启用滤镜后生效)
        cameraOption.setShowFilterDefault(true);

        // 是否显示滤镜设置按钮(仅启用滤镜后生效)
        cameraOption.setEnableFilterConfig(true);

        // 保持最后一次滤镜使用记录(仅启用滤镜后生效)
        cameraOption.setSaveLastFilter(true);

        // 自动选择滤镜组默认滤镜(仅启用滤镜后生效)
        cameraOption.setAutoSelectGroupDefaultFilter(true);

        // 是否启用滤镜历史记录(仅启用滤镜后生效)
        cameraOption.setEnableFiltersHistory(false);

        // 是否启用在线滤镜功能
        cameraOption.setEnableOnlineFilter(true);

        // 是否显示滤镜副标题
        cameraOption.setDisplayFiltersSubtitles(true);

        // 是否允许使用音量键拍照
        cameraOption.setEnableCaptureWithVolumeKeys(true);

        // 是否启用长按拍照（默认：不启用）
        cameraOption.setEnableLongTouchCapture(true);

        // 是否启用人脸检测器（默认：不启用）
        cameraOption.enableFaceDetection = true;

        // 是否开启预览
        cameraOption.setEnablePreview(true);

        // 获取控制器
        TuCameraFragment controller = cameraOption.fragment();

        // 设置代理
        controller.setDelegate(this);

        // 创建组件助手
        componentHelper = new TuSdkHelperComponent(activity);

        // 以动画的形式 显示相机界面
        componentHelper.presentModalNavigationActivity(controller, true);
    }

    /**
     * 获取水印选项
     *
     * @param activity Activity
     * @return 水印选项
     */
    public TuSdkWaterMarkOption getWaterMarkOption(Activity activity) {
        // Builds a new option on each call, combining the raw watermark image with styled text:
        // white size-24 text with a black shadow sits to the right of the image, and the whole
        // mark is anchored bottom-right with a margin of 6 and a text padding of 5.
        TuSdkWaterMarkOption waterMarkOption = new TuSdkWaterMarkOption();

        // 设置水印文字
        waterMarkOption.setMarkText("");
        // 设置水印文字颜色
        waterMarkOption.setMarkTextColor("#FFFFFF");
        // 设置水印文字尺寸
        waterMarkOption.setMarkTextSize(24);
        // 设置水印文字阴影颜色
        waterMarkOption.setMarkTextShadowColor("#000000");
        // 设置水印图片
        waterMarkOption.setMarkImage(BitmapHelper.getBitmapFormRaw(activity, R.raw.sample_watermark));
        // 设置水印文字位置
        waterMarkOption.setMarkTextPosition(TuSdkWaterMarkOption.TextPosition.Right);
        // 设置水印位置
        waterMarkOption.setMarkPosition(TuSdkWaterMarkOption.WaterMarkPosition.BottomRight);
        // 设置水印头寸偏移
        waterMarkOption.setMarkMargin(6);
        // 设置水印文字间隔
        waterMarkOption.setMarkTextPadding(5);

        return waterMarkOption;
    }

    /**
     * 拍摄成功后返回图片结果对象
     *
     * @param fragment    当前控制器
     * @param result 图片结果对象
     */
    @Override
    public void onTuCameraFragmentCaptured(TuCameraFragment fragment, TuSdkResult result)
    {
        // Clears the fragment's hub at once, before the animated dismissal, and then logs the
        // result; this sample passes the captured image nowhere else.
        fragment.hubDismissRightNow();

        // 将控制器界面以动画形式关闭
        fragment.dismissActivityWithAnim();

        TLog.d("onTuCameraFragmentCaptured: %s", result);
    }

    /**
     * 同步拍摄后返回图片结果对象
     *
     * @param fragment    当前控制器
     * @param result 图片结果对象
     * @return 始终返回false
     */
    @Override
    public boolean onTuCameraFragmentCapturedAsync(TuCameraFragment fragment, TuSdkResult result)
    {
        // Only logs the result and returns false on every call; the screen is not closed here.
        TLog.d("onTuCameraFragmentCapturedAsync: %s", result);
        return false;
    }

    /**
     * 加载本地图库之后处理
     *
     * @param fragment 当前控制器
     */
    @Override
    public void onTuAlbumDemand(TuCameraFragment fragment)
    {

    }

    /**
     * 组件错误代理
     *
     * @param fragment 当前组件Activity
     * @param result 返回数据
     * @param error 错误异常
     */
    @Override
    public void onComponentError(TuFragment fragment, TuSdkResult result, Error error)
    {
        // Errors are only logged together with the fragment and result, and the camera screen is
        // left as it is.
        TLog.d("onComponentError: fragment - %s, result - %s, error - %s", fragment, result, error);
    }
}
