// Stand-in for Umeng's PlatformConfig: the WeChat/QQ keys are only needed by the real sign-in
// services, which the stand-in UMShareAPI does not reach, so the setters keep nothing.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
