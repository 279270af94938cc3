/*
 * Binds the beauty_layout tree: a LinearLayout root, also exposed as beautyLayout, holding an
 * IndicatorSeekBar named scale and a TextView tvSize. inflate builds the tree, and bind resolves
 * the two children, failing with NullPointerException on the first one it cannot find.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;
import com.xm.id_photo.R;

public final class BeautyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beautyLayout;

  /**
   * Only the reference is held; the binding sets no listener or range on the seek bar.
   */
  @NonNull
  public final IndicatorSeekBar scale;

  @NonNull
  public final TextView tvSize;

  private BeautyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout beautyLayout,
      @NonNull IndicatorSeekBar scale, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.beautyLayout = beautyLayout;
    this.scale = scale;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beauty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // The root is taken as the beautyLayout field with no type check, so a root of another type
      // throws ClassCastException before any child lookup.
      LinearLayout beautyLayout = (LinearLayout) rootView;

      IndicatorSeekBar scale = rootView.findViewById(id = R.id.scale);
      if (scale == null) {
        break missingId;
      }

      TextView tvSize = rootView.findViewById(id = R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both fields end up as the same
      // object.
      return new BeautyLayoutBinding((LinearLayout) rootView, beautyLayout, scale, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
