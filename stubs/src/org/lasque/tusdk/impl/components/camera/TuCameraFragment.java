// Stand-in for the TuSDK camera screen: holds its option and the delegate told of the capture
// (see TuSdkHelperComponent, which does the "capture").
package org.lasque.tusdk.impl.components.camera;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;

public class TuCameraFragment extends TuFragment {
    public interface TuCameraFragmentDelegate {
        void onTuCameraFragmentCaptured(TuCameraFragment fragment, TuSdkResult result);

        /** Called off the main thread first; returning true means it was handled there. */
        boolean onTuCameraFragmentCapturedAsync(TuCameraFragment fragment, TuSdkResult result);

        void onTuAlbumDemand(TuCameraFragment fragment);

        void onComponentError(TuFragment fragment, TuSdkResult result, Error error);
    }

    private final TuCameraOption option;
    private TuCameraFragmentDelegate delegate;

    TuCameraFragment(TuCameraOption option) {
        this.option = option;
    }

    public static int getLayoutId() {
        return 0;
    }

    public TuCameraOption getOption() {
        return option;
    }

    public TuCameraFragmentDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(TuCameraFragmentDelegate delegate) {
        this.delegate = delegate;
    }
}
