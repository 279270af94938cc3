/*
 * Binds the head_distribution layout, a LinearLayout holding a share image, a compile text, a back
 * container and a title text, to typed fields. inflate inflates the layout without attaching,
 * optionally adds it to the parent, then hands the root to bind. bind resolves all four children
 * by id and throws if any is missing, so a constructed binding never holds a null view.
 */
package com.hx.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.R;

public final class HeadDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IVShare;

  @NonNull
  public final TextView compileTv;

  @NonNull
  public final LinearLayout medicalBack;

  @NonNull
  public final TextView titleText;

  private HeadDistributionBinding(@NonNull LinearLayout rootView, @NonNull ImageView IVShare,
      @NonNull TextView compileTv, @NonNull LinearLayout medicalBack,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.IVShare = IVShare;
    this.compileTv = compileTv;
    this.medicalBack = medicalBack;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDistributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view; the id variable keeps that
      // view's id for the exception text.
      id = R.id.IV_share;
      ImageView IVShare = rootView.findViewById(id);
      if (IVShare == null) {
        break missingId;
      }

      id = R.id.compile_tv;
      TextView compileTv = rootView.findViewById(id);
      if (compileTv == null) {
        break missingId;
      }

      id = R.id.medical_back;
      LinearLayout medicalBack = rootView.findViewById(id);
      if (medicalBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a layout whose top view is not a LinearLayout
      // fails here with a ClassCastException.
      return new HeadDistributionBinding((LinearLayout) rootView, IVShare, compileTv, medicalBack,
          titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing title
    // view is reported by a name ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
