package com.xm.id_photo.advertising;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdStandIn;

/**
 * 穿山甲广告：banner、插屏、激励视频。
 * Each listener gets onComplete(count, adType, status) on the main thread once its ad has been
 * shown and closed; flows gated on an ad go on from there.
 */
public class CSJAdvHelper {

    /**
     * banner广告, placed in container. Reported with AdvConstant.CSJ_TYPE, as there is no
     * banner ad-type code.
     */
    public static void loadCSJBannerAdv(Activity activity, String codeId, int width, int height,
                                        FrameLayout container, OnSuccessListener listener) {
        load(activity, codeId, 0, AdvConstant.CSJ_TYPE, listener);
    }

    /** 插屏广告 */
    public static void loadCSJCPAdv(Activity activity, String codeId, int count, OnSuccessListener listener) {
        load(activity, codeId, count, AdvConstant.CSJ_CP_TYPE, listener);
    }

    /** 激励视频 */
    public static void loadCSJVideo(Activity activity, String codeId, int count, OnSuccessListener listener) {
        load(activity, codeId, count, AdvConstant.CSJ_VIDEO_TYPE, listener);
    }

    private static void load(Activity activity, String codeId, int count, int adType, OnSuccessListener listener) {
        AdStandIn.show(activity, () -> listener.onComplete(count, adType, true));
    }
}
