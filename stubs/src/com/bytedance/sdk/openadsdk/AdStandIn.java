// Stand-in for the ad SDK (Pangle / open ad SDK) behind CSJAdvHelper: there is no ad service
// here, so it shows no ad and reports each requested ad as shown and closed, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public interface AdListener {
        /** The ad has been shown and closed. */
        void onAdDone();
    }

    /** Nothing is reported once the activity has gone, as a real ad would close with it. */
    public static void show(Activity activity, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) return;
            listener.onAdDone();
        });
    }
}
