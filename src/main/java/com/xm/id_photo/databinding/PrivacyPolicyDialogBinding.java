/*
 * Exposes the views of the privacy_policy_dialog layout, a LinearLayout root with three TextViews
 * found by terms_service, tv_cacel and tv_sure. Inflate creates the tree and passes it to bind,
 * which finds each view once and hands them to the private constructor. Each bind call builds a
 * new binding, but two bindings made on the same tree share the same view objects.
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

import com.xm.id_photo.R;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsService;

  @NonNull
  public final TextView tvCacel;

  @NonNull
  public final TextView tvSure;

  private PrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView termsService, @NonNull TextView tvCacel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.termsService = termsService;
    this.tvCacel = tvCacel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the LinearLayout root as the return value that bind casts, while
    // passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If tv_cacel is missing, tv_sure is never looked up and the message names tv_cacel.
    missingId: {
      id = R.id.terms_service;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.tv_cacel;
      TextView tvCacel = rootView.findViewById(id);
      if (tvCacel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PrivacyPolicyDialogBinding((LinearLayout) rootView, termsService, tvCacel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
