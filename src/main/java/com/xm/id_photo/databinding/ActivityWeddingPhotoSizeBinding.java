/*
 * Holds typed references to the wedding photo size screen's views: a nested title bar binding,
 * three text views, a bottom RelativeLayout and a rounded button. bind looks up every view by id
 * in a fixed order and fails fast, so a binding it returns has no null fields. Both inflate
 * overloads delegate to it.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.id_photo.R;

public final class ActivityWeddingPhotoSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView measureTv;

  @NonNull
  public final TextView photoSelect;

  @NonNull
  public final TextView pixelTv;

  @NonNull
  public final RoundTextView takenDirectly;

  private ActivityWeddingPhotoSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView measureTv, @NonNull TextView photoSelect, @NonNull TextView pixelTv,
      @NonNull RoundTextView takenDirectly) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.bottomLayout = bottomLayout;
    this.measureTv = measureTv;
    this.photoSelect = photoSelect;
    this.pixelTv = pixelTv;
    this.takenDirectly = takenDirectly;
  }

  /**
   * Returns the view passed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind throws a ClassCastException.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingPhotoSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingPhotoSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by hand below, so bind always receives the inflated
    // root and not the parent. The parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_wedding_photo_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingPhotoSizeBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup fails, the code breaks out of this labelled block with id still set to that
    // view, and the constructor call is skipped.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.measure_tv;
      TextView measureTv = rootView.findViewById(id);
      if (measureTv == null) {
        break missingId;
      }

      id = R.id.photo_select;
      TextView photoSelect = rootView.findViewById(id);
      if (photoSelect == null) {
        break missingId;
      }

      id = R.id.pixel_tv;
      TextView pixelTv = rootView.findViewById(id);
      if (pixelTv == null) {
        break missingId;
      }

      id = R.id.taken_directly;
      RoundTextView takenDirectly = rootView.findViewById(id);
      if (takenDirectly == null) {
        break missingId;
      }

      return new ActivityWeddingPhotoSizeBinding((LinearLayout) rootView, binding_baseTitle,
          bottomLayout, measureTv, photoSelect, pixelTv, takenDirectly);
    }
    // Reached only through a break. For example, if pixel_tv is absent while the views looked up
    // before it exist, the message names pixel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
