/*
 * Wraps an inflated activity_specification_details layout as typed references to its views. The
 * inflate methods build the view tree from the layout resource and always finish through bind,
 * which looks up every required child by id and either returns a binding holding all of them or
 * throws. The root must be a RelativeLayout, and the title bar child is kept as its own
 * TitleBarBaseBinding rather than as a plain view. Each field is set once in the private
 * constructor, so a binding keeps pointing at the same views for its lifetime.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.id_photo.R;

public final class ActivitySpecificationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the binding built from the view found under base_title, not as the raw view itself.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWhite;

  @NonNull
  public final TextView measureTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView photoSelect;

  @NonNull
  public final TextView pixelTv;

  @NonNull
  public final RoundTextView takenDirectly;

  @NonNull
  public final ImageView tupian;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySpecificationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull RelativeLayout bottomLayout,
      @NonNull FrameLayout expressContainer, @NonNull ImageView ivBlue, @NonNull ImageView ivRed,
      @NonNull ImageView ivWhite, @NonNull TextView measureTv, @NonNull TextView nameTv,
      @NonNull TextView photoSelect, @NonNull TextView pixelTv, @NonNull RoundTextView takenDirectly,
      @NonNull ImageView tupian) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.bottomLayout = bottomLayout;
    this.expressContainer = expressContainer;
    this.ivBlue = ivBlue;
    this.ivRed = ivRed;
    this.ivWhite = ivWhite;
    this.measureTv = measureTv;
    this.nameTv = nameTv;
    this.photoSelect = photoSelect;
    this.pixelTv = pixelTv;
    this.takenDirectly = takenDirectly;
    this.tupian = tupian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySpecificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_specification_details, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the layout's top view; with
    // attachToParent true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in their declared order and stops at the first one that is missing. For
   * example, if iv_red is absent, ivBlue has already been found, id holds R.id.iv_red at the
   * break, and the message ends with the resource name ending in id/iv_red. A root that is not a
   * RelativeLayout passes the lookups but fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivitySpecificationDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      View baseTitle = rootView.findViewById(id = R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything TitleBarBaseBinding.bind throws comes ahead
      // of the check on bottom_layout or any later id.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      RelativeLayout bottomLayout = rootView.findViewById(id = R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      FrameLayout expressContainer = rootView.findViewById(id = R.id.express_container);
      if (expressContainer == null) {
        break missingId;
      }

      ImageView ivBlue = rootView.findViewById(id = R.id.iv_blue);
      if (ivBlue == null) {
        break missingId;
      }

      ImageView ivRed = rootView.findViewById(id = R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      ImageView ivWhite = rootView.findViewById(id = R.id.iv_white);
      if (ivWhite == null) {
        break missingId;
      }

      TextView measureTv = rootView.findViewById(id = R.id.measure_tv);
      if (measureTv == null) {
        break missingId;
      }

      TextView nameTv = rootView.findViewById(id = R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      TextView photoSelect = rootView.findViewById(id = R.id.photo_select);
      if (photoSelect == null) {
        break missingId;
      }

      TextView pixelTv = rootView.findViewById(id = R.id.pixel_tv);
      if (pixelTv == null) {
        break missingId;
      }

      RoundTextView takenDirectly = rootView.findViewById(id = R.id.taken_directly);
      if (takenDirectly == null) {
        break missingId;
      }

      ImageView tupian = rootView.findViewById(id = R.id.tupian);
      if (tupian == null) {
        break missingId;
      }

      return new ActivitySpecificationDetailsBinding((RelativeLayout) rootView, binding_baseTitle,
          bottomLayout, expressContainer, ivBlue, ivRed, ivWhite, measureTv, nameTv, photoSelect,
          pixelTv, takenDirectly, tupian);
    }
    // Reached only through a break, so id is always assigned here; getResourceName turns the
    // number into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
