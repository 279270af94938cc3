/*
 * Gives typed access to the four required views of the activity_splash layout, whose root must be
 * a LinearLayout. inflate builds the tree and hands it to bind, which checks each id in turn and
 * throws NullPointerException naming the first one missing. On success every field refers to a
 * child found under getRoot().
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final FrameLayout splashContainerHalfSize;

  @NonNull
  public final ImageView splashHalfSizeImage;

  @NonNull
  public final LinearLayout splashHalfSizeLayout;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull FrameLayout splashContainerHalfSize,
      @NonNull ImageView splashHalfSizeImage, @NonNull LinearLayout splashHalfSizeLayout) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.splashContainerHalfSize = splashContainerHalfSize;
    this.splashHalfSizeImage = splashHalfSizeImage;
    this.splashHalfSizeLayout = splashHalfSizeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false only lends layout params; true adds the root to
   * parent after inflation, which requires parent to be non-null.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks splash_container, splash_container_half_size, splash_half_size_image, then
   * splash_half_size_layout. If only the last is absent, the three earlier lookups succeed and the
   * message names splash_half_size_layout.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      FrameLayout splashContainer = rootView.findViewById(id = R.id.splash_container);
      if (splashContainer == null) {
        break missingId;
      }

      FrameLayout splashContainerHalfSize = rootView.findViewById(id = R.id.splash_container_half_size);
      if (splashContainerHalfSize == null) {
        break missingId;
      }

      ImageView splashHalfSizeImage = rootView.findViewById(id = R.id.splash_half_size_image);
      if (splashHalfSizeImage == null) {
        break missingId;
      }

      LinearLayout splashHalfSizeLayout = rootView.findViewById(id = R.id.splash_half_size_layout);
      if (splashHalfSizeLayout == null) {
        break missingId;
      }

      // The root's type is not checked until here: a root of another type fails with
      // ClassCastException only after all four children were found.
      return new ActivitySplashBinding((LinearLayout) rootView, splashContainer,
          splashContainerHalfSize, splashHalfSizeImage, splashHalfSizeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
