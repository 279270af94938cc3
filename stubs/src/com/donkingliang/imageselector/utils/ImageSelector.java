// Stand-in for the ImageSelector library's entry point: a builder that opens
// com.donkingliang.imageselector.ImageSelectorActivity for a result. The chosen path(s) come back
// as the ArrayList<String> extra SELECT_RESULT ("select_result") with RESULT_OK.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String ONLY_TAKE_PHOTO = "only_take_photo";

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The picker here picks one photo and has no preview or camera tile (every caller asks for
     * single choice without the camera), so useCamera, setSingle and canPreview only keep the chain.
     */
    public static class Builder {
        private boolean onlyTakePhoto;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        /** Skips the album: opens the camera app and returns the photo taken. */
        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        }

        private Intent intent(Context context) {
            return new Intent(context, ImageSelectorActivity.class).putExtra(ONLY_TAKE_PHOTO, onlyTakePhoto);
        }
    }
}
