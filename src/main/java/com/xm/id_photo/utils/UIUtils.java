/*
 * Resolves a string resource through the application context held by BaseApplication.
 */
package com.xm.id_photo.utils;

import com.hx.lib_common.base.BaseApplication;

public class UIUtils {

    public static String getString(int resId) {
        return BaseApplication.getContext().getResources().getString(resId);
    }
}
