/*
 * Shared constants: the FileProvider authority, the background-colour codes used by
 * CertificateResultBean.color, and the key names for locally stored settings.
 */
package com.xm.id_photo.config;

public class AppConstant {
    /**
     * 文件组件中FileProvider authorities使用的常量
     */
    public static final String APP_AUTHORITIES = "com.xm.id_photo.fileprovider";


    /*
     * 所有证件颜色
     *
     * */
    public static final int Color_All = 0;

    /*
     * 白色
     *
     * */
    public static final int Color_White  = 1;

    /*
     * 蓝色
     *
     * */
    public static final int Color_Blue = 2;

    /*
     * 蓝色和白色
     *
     * */
    public static final int Color_White_Blue = 3;






    /**
     * SharedPreferences
     */
    public interface SPKey{
        /**
         * These values are the literal storage keys. If one changes, data already saved under the
         * old key is no longer found through the constant.
         */
        String USERID = "user_id";
        String USER_NUMBER = "user_number";
        String USER_TELE_PHONE = "user_Telephone";
        String USER_VIP = "user_vip";
        /**
         * Same string that AuthService writes and BodySeg reads, though both use the literal
         * instead of this constant.
         */
        String ACCESS_TOKEN = "access_token";
        String HEAD_PORTRAITS = "head_portraits";
        String OPEN_SCREEN = "openScreen";//开屏
        String PLUGINSCREEN = "plugInScreen";//插屏
        String INFORMATION_FLOW = "informationFlow";//信息流
        String BANNER = "banner";
        String EDITIONGG = "editiongg";//谷歌
        String EDITIONFF = "editionff";//非谷歌
        String MOTIVATIONAL_VIDEO = "motivationalvideo";//激励视频
        String FULLSCREEN_VIDEO = "fullScreenVideo";//视频全屏
        String DRAW_INFORMATION_FLOW = "drawInformationFlow";//draw信息流
        String NEW_PLUGIN_ADS = "newPlugInAds";//新插屏广告
        String MY_INV_CODE = "MY_INV_CODE";//用户邀请码
        String INV_CODE_NUMBER = "INV_CODE_NUMBER";//邀请码底下的人数
    }


}
