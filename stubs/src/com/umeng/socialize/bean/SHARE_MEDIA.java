// Stand-in for Umeng's platform names (the ones the app signs in with).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
