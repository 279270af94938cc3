/*
 * Binds the background_layout tree, whose LinearLayout root doubles as the bgLayout field, and
 * exposes three backdrop children found by id. bind checks the blue, red and white backdrops in
 * that order and throws NullPointerException with the name of the first missing one. inflate
 * always ends in bind.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

public final class BackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root itself, with no lookup.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout blueBackdrop;

  @NonNull
  public final LinearLayout redBackdrop;

  @NonNull
  public final LinearLayout whiteBackdrop;

  private BackgroundLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull LinearLayout blueBackdrop, @NonNull LinearLayout redBackdrop,
      @NonNull LinearLayout whiteBackdrop) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.blueBackdrop = blueBackdrop;
    this.redBackdrop = redBackdrop;
    this.whiteBackdrop = whiteBackdrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // No lookup and no null check here, so id is first assigned on the next line; every break
      // below therefore leaves a defined id.
      LinearLayout bgLayout = (LinearLayout) rootView;

      LinearLayout blueBackdrop = rootView.findViewById(id = R.id.blue_backdrop);
      if (blueBackdrop == null) {
        break missingId;
      }

      LinearLayout redBackdrop = rootView.findViewById(id = R.id.red_backdrop);
      if (redBackdrop == null) {
        break missingId;
      }

      LinearLayout whiteBackdrop = rootView.findViewById(id = R.id.white_backdrop);
      if (whiteBackdrop == null) {
        break missingId;
      }

      return new BackgroundLayoutBinding((LinearLayout) rootView, bgLayout, blueBackdrop,
          redBackdrop, whiteBackdrop);
    }
    // For example, a layout lacking red_backdrop breaks with id equal to R.id.red_backdrop, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
