/*
 * Calls CameraSample.showSample twice on a LoginActivity, switching the shadow camera feature off
 * and then on, and sees the path callback through an array the lambda writes into.
 */
package com.xm.id_photo.suite;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.xm.id_photo.AppTest;
import com.xm.id_photo.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CameraSampleTest extends AppTest {
    /** With a camera the captured file reaches the callback; without one, the toast and no callback. */
    @Test
    public void showSampleCapturesOrRefuses() {
        Activity activity = launch(LoginActivity.class);
        // A one-element array lets the lambda store the path; null means the callback never ran.
        String[] path = new String[1];
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        new CameraSample().showSample(activity, p -> path[0] = p);
        await(() -> true);
        assertEquals("摄像头不支持", ShadowToast.getTextOfLatestToast());
        assertNull(path[0]);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        new CameraSample().showSample(activity, p -> path[0] = p);
        // Waits until the callback fires, then requires a non-empty file at the given path.
        await(() -> path[0] != null);
        assertTrue(new File(path[0]).length() > 0);
    }
}
