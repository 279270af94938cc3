/*
 * Converts between dp and px using the screen density, and reports the screen height.
 */
package com.hx.lib_common.utils;

import android.content.Context;

public class DisplayUtil {

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds non-negative values: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
