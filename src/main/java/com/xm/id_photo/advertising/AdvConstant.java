/*
 * Holds the 穿山甲 ad unit id strings and the integer ad-type codes for splash, interstitial, banner
 * and video ads.
 */
package com.xm.id_photo.advertising;

public class AdvConstant {
    /**
     * 11 is kept apart from the 0, 1 and 2 ad-type codes declared below.
     */
    public final static int CSJ_TYPE = 11;
    /**
     * 穿山甲广告 视频 id
     * 穿山甲 测试 id
     */
    public final static String CSJ_TEST_APP_ID = "YOUR_CSJ_APP_ID";
    /**
     * There are two separate video unit ids, one for the camera flow and one for the photo flow.
     */
    public final static String CSJ_TEST_CAMERA_VIDEO_ID = "YOUR_CSJ_CAMERA_VIDEO_ID";
    public final static String CSJ_TEST_PHOTO_VIDEO_ID = "YOUR_CSJ_PHOTO_VIDEO_ID";
    /**
     * 穿山甲 开屏广告 id
     */
    public final static String CSJ_TEST_SPLASH_ID = "YOUR_CSJ_SPLASH_ID";
    /**
     * 穿山甲 插屏广告 id
     */
    public final static String CSJ_TEST_CP_ID = "YOUR_CSJ_CP_ID";
    /**
     * 穿山甲 banner广告
     */
    public final static String CSJ_TEST_BANNER_ID ="YOUR_CSJ_BANNER_ID";
    public final static String CSJ_TEST_BANNER_ID2 ="YOUR_CSJ_BANNER_ID2";
    /**
     * Video, splash and interstitial use the codes 0, 1 and 2.
     */
    public final static int CSJ_KP_TYPE = 1;//穿山甲开屏
    public final static int CSJ_CP_TYPE = 2;//穿山甲插屏
    public final static int CSJ_VIDEO_TYPE = 0; //穿山甲视频


}
