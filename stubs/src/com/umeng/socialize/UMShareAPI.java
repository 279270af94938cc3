// Stand-in for Umeng's UMShareAPI (third-party sign-in): no WeChat/QQ service is reachable here,
// so getPlatformInfo signs this device in to the platform itself: on the main thread it calls
// onStart, then onComplete with a "uid" (platform name + an id kept per platform, taken from
// ANDROID_ID or made up once) and a "name", which the app then sends to its own server.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Holds no state, so each call may get its own instance. */
    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /** The stand-in always signs in afresh, so the settings change nothing. */
    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            SharedPreferences prefs = context.getSharedPreferences("umeng_auth", Context.MODE_PRIVATE);
            String id = prefs.getString(platform.name(), null);
            if (id == null) {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (TextUtils.isEmpty(id)) id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(platform.name(), id).apply();
            }
            Map<String, String> data = new HashMap<>();
            data.put("uid", platform.name().toLowerCase() + "_" + id);
            data.put("name", (platform == SHARE_MEDIA.WEIXIN ? "微信用户" : "QQ用户") + id.substring(0, Math.min(4, id.length())));
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /** The real SDK reads the platform app's answer here; the stand-in has already answered. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
