/*
 * Both public methods feed show, which uses BaseApplication's context, so callers need no context
 * of their own.
 */
package com.hx.lib_common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hx.lib_common.base.BaseApplication;

public class ToastMaker {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * Toasts are shown on the main thread, whatever thread calls.
     */
    private static void show(String msg, int duration) {
        // On the main thread the toast is shown at once; otherwise it is posted and appears after
        // the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(BaseApplication.getContext(), msg, duration).show());
        }
    }
}
