// Stand-in for the TuSDK camera helper: checks the device's camera feature.
package org.lasque.tusdk.core.utils.hardware;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class CameraHelper {
    /** Returns true, after showing an alert, when the device has no camera. */
    public static boolean showAlertIfNotSupportCamera(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) return false;
        if (context instanceof Activity) {
            new AlertDialog.Builder(context).setMessage("此设备没有摄像头").setPositiveButton("确定", null).show();
        }
        return true;
    }
}
