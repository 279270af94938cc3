/*
 * Declares eight distinct int codes, 101 to 108, for app events such as login, logout, photo
 * changes and payment results, so each code identifies one event.
 */
package com.xm.id_photo.config;

public class EventConstant {


    public static final int LOGIN_SUCCESS = 101;//登录成功
    public static final int REFRESHHOMEPAGE = 102;//刷新首页
    public static final int LOG_OUT_SUCCESS = 103;//退出登录
    public static final int BAIDU_PICTURE = 104;//修改照片
    public static final int DELETE_NOTICE = 105;//删除照片
    public static final int CLOSE_CAMERA_PAGE = 106;//关闭拍照页面
    public static final int PAY_SUCCESS = 107;//支付成功
    public static final int PAYMENT_FAILURE = 108;//支付失败
}
