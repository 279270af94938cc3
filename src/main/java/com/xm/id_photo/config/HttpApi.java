/*
 * Holds the addresses the app calls: a base address, relative paths for login, payment, user
 * lookup, photo upload and deletion, feedback, update checks and invite codes, then absolute
 * addresses for two agreement texts and two image-service endpoints. The relative paths have no
 * leading slash, matching the trailing slash of the base. Every field is public and not final, so
 * any code can reassign one at run time and later readers see the new value.
 */
package com.xm.id_photo.config;

/**
 * Http接口地址
 */

public class HttpApi {

    public static String BASE_URL = "http://127.0.0.1:8080/";//接口根地址，下面的相对路径拼在其后，可重新赋值

    public static String APP_USER_LOGIN = "fuzhu_web/appUser/appUserLogin.action";//获取登录信息接口

    public static String PAY_PACKAGE = "fuzhu_web/setmeal/getAppSetmeal.action";//获取套餐接口

    public static String WXWRAP_PAY = "fuzhu_web/wxPayXX/toWXWrapPayXX.action";//微信支付接口

    public static String GET_APPUSER = "fuzhu_web/appUser/getAppUserId.action";//根据user_id查询app用户信息

    public static String ALI_PAY = "fuzhu_web/aliPay/toPay.action";//支付宝支付接口

    public static String ORDER_LIST = "fuzhu_web/zjzaContent/getZjzaContentApi.action";//根据user_id获取全部用户照片信息

    public static String INSERT_FEEDBACK = "fuzhu_web/feedback/insertfeedback.action";//反馈

    public static String LOG_OUT = "fuzhu_web/appUser/appDelUserId.action";//注销账号

    public static String UPLOAD_PICTURES = "fuzhu_web/zjzaContent/uploadZjzaImg.action";//图片上传

    public static String APP_WX_LOGIN = "fuzhu_web/appUser/insertWXUser.action";//微信登陆

    public static String CHECK_UPDATES = "fuzhu_web/edition/getApk.action";//检查更新

    public static String WHETHER_OPEN = "fuzhu_web/edition/getGG.action";//是否打开套餐广告

    public static String DELETE_IMG = "fuzhu_web/zjzaContent/deleteZjzaContent.action";//根据id删除相片

    public static String GET_CODE = "fuzhu_web/appRwmaUser/sampleTest.action";//获取APP邀请码

    public static String USER_VIP = "fuzhu_web/appUser/selectUserVip.action";//查询APP是否为VIP

    public static String GET_APPINV_CODE = "fuzhu_web/app/getAppInvCode.action";//填写邀请码

    public static String UP_VIP_USER_NUMBER = "fuzhu_web/appUser/upVipUseNumber.action";//更新可生成次数

    public static String UP_USER_CODE_NUMBER = "fuzhu_web/appUser/upUserCodeNumber.action";//填写邀请码更新次数

    /**
     * This and the next address are absolute and are used as written, not appended to BASE_URL.
     */
    public static String PRIVACY_AGREEMENT = "http://agreement.example/xy/ysxyzjz2.txt";//隐私协议

    public static String USER_AGREEMENT = "http://agreement.example/xy/yhxy.txt";//用户协议

    /**
     * 百度AI接口地址
     */
    public static String ACCESS_TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token?";

    /**
     * Also absolute; unlike the token address above, it does not end with a query separator, so no
     * parameters are expected to be appended to it.
     */
    public static String IMAGE_LASSIFY = "https://aip.baidubce.com/rest/2.0/image-classify/v1/body_seg";

}
