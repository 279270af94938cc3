/*
 * Application subclass that, at process start, sets the share platform settings, starts the HTTP
 * helper, registers with WeChat and pre-initializes the analytics SDK.
 */
package com.xm.id_photo.app;

import android.content.Context;

import com.hx.lib_common.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xm.id_photo.http.RxhttpUtil;

public class MyApp extends BaseApplication {
    //微信、QQ分享
    static {
        // A static initializer runs once when the class is loaded, so these platform settings are
        // in place before onCreate runs.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.umeng.soexample.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.umeng.soexample.fileprovider");
    }
    /**
     * Holds the WeChat API handle. It stays null until registerWeChat runs from onCreate, and
     * other code reaches it statically.
     */
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        RxhttpUtil.init(true);
        registerWeChat(getApplicationContext()); //微信注册
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","19");
        UMConfigure.setLogEnabled(true);
    }

    //微信注册
    public void registerWeChat(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
