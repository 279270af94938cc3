/*
 * Holds typed references to the views of the activity_main layout: a FrameLayout container, three
 * radio buttons and a CaiNiaoRadioGroup. inflate builds the layout and passes its root to bind,
 * which finds each view by id and returns a binding only when all five are present.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.widget.CaiNiaoRadioGroup;
import com.xm.id_photo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final CaiNiaoRadioGroup rg;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull CaiNiaoRadioGroup rg) {
    this.rootView = rootView;
    this.container = container;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The manual addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (container, rb_1, rb_2, rb_3, rg) and stop at the first null,
    // so only the earliest missing view is reported even if several are absent.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      CaiNiaoRadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, container, rb1, rb2, rb3, rg);
    }
    // id still holds the id that failed, since each step assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
