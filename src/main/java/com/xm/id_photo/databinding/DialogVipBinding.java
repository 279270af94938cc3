/*
 * Binds the dialog_vip layout, exposing its close ImageView and its provisioning RoundTextView
 * under a LinearLayout root. bind resolves close before provisioning, so if both are missing the
 * error names close.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.id_photo.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView provisioning;

  /**
   * Reached only from bind, after both children were found.
   */
  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView provisioning) {
    this.rootView = rootView;
    this.close = close;
    this.provisioning = provisioning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the dialog layout's own root, while a non-null parent still
    // lends its layout params.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // This first lookup also gives id its first value, which the error path below relies on.
      ImageView close = rootView.findViewById(id = R.id.close);
      if (close == null) {
        break missingId;
      }

      RoundTextView provisioning = rootView.findViewById(id = R.id.provisioning);
      if (provisioning == null) {
        break missingId;
      }

      return new DialogVipBinding((LinearLayout) rootView, close, provisioning);
    }
    // Example: a layout with close but no provisioning breaks with id equal to R.id.provisioning,
    // and the thrown message ends with that resource's id/provisioning name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
