// Stand-in for the TuSDK camera settings' values.
package org.lasque.tusdk.core.utils.hardware;

public class CameraConfigs {
    public enum CameraFacing { Back, Front }

    public enum CameraFlash { Off, On, Auto }
}
