/*
 * Wraps the no_orders_page_layout layout, which binds no child views; the binding holds only its
 * LinearLayout root, reached through getRoot.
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

public final class NoOrdersPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoOrdersPageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOrdersPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoOrdersPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root unattached; attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.no_orders_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoOrdersPageLayoutBinding bind(@NonNull View rootView) {
    // Nothing here calls a method on rootView before the cast, and casting null does not throw, so
    // this check is what stops a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoOrdersPageLayoutBinding((LinearLayout) rootView);
  }
}
