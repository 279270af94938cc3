// Stand-in for Umeng's MobclickAgent (page statistics): nothing is collected here.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
