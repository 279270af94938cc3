/*
 * Keeps the application context in a static field and initializes MMKV storage and the Utils
 * library when the process starts.
 */
package com.hx.lib_common.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {
    /**
     * Static so ToastMaker and FileUtil can reach a context without one being passed in.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 存储和工具库要在任何页面之前初始化
        MMKV.initialize(this);
        Utils.init(this);
    }

    /**
     * The application context, set in onCreate.
     */
    public static Context getContext() {
        return context;
    }
}
