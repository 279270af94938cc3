// Stand-in for the TuSDK camera settings' values.
package org.lasque.tusdk.core.utils.hardware;

public class CameraConfigs {
    public enum CameraFacing { Back }

    public enum CameraFlash { Off }
}
