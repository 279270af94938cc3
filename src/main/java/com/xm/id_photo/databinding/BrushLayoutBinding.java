/*
 * Holds typed references to the brush panel's views: two image views, a seek bar, and six
 * LinearLayouts, the root among them. The root is also exposed as brushLayout, so rootView and
 * brushLayout are the same object. bind checks each child id in the order written and throws with
 * the name of the first one it cannot find. Both inflate overloads go through bind.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

public final class BrushLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it straight from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout brushLayout;

  @NonNull
  public final LinearLayout downCanvas;

  @NonNull
  public final ImageView icRestore;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final LinearLayout llEraser;

  @NonNull
  public final LinearLayout llRestore;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout sureCanvas;

  private BrushLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brushLayout,
      @NonNull LinearLayout downCanvas, @NonNull ImageView icRestore, @NonNull ImageView ivEraser,
      @NonNull LinearLayout llEraser, @NonNull LinearLayout llRestore, @NonNull LinearLayout reset,
      @NonNull SeekBar seekBar, @NonNull LinearLayout sureCanvas) {
    this.rootView = rootView;
    this.brushLayout = brushLayout;
    this.downCanvas = downCanvas;
    this.icRestore = icRestore;
    this.ivEraser = ivEraser;
    this.llEraser = llEraser;
    this.llRestore = llRestore;
    this.reset = reset;
    this.seekBar = seekBar;
    this.sureCanvas = sureCanvas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the returned view is the layout's root, which bind casts. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.brush_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrushLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break leaves id naming the view that failed.
    missingId: {
      // The root is cast, not searched for, so a root that is not a LinearLayout throws a
      // ClassCastException here, before any id is checked.
      LinearLayout brushLayout = (LinearLayout) rootView;

      id = R.id.down_canvas;
      LinearLayout downCanvas = rootView.findViewById(id);
      if (downCanvas == null) {
        break missingId;
      }

      id = R.id.ic_restore;
      ImageView icRestore = rootView.findViewById(id);
      if (icRestore == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      ImageView ivEraser = rootView.findViewById(id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.ll_eraser;
      LinearLayout llEraser = rootView.findViewById(id);
      if (llEraser == null) {
        break missingId;
      }

      id = R.id.ll_restore;
      LinearLayout llRestore = rootView.findViewById(id);
      if (llRestore == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sure_canvas;
      LinearLayout sureCanvas = rootView.findViewById(id);
      if (sureCanvas == null) {
        break missingId;
      }

      return new BrushLayoutBinding((LinearLayout) rootView, brushLayout, downCanvas, icRestore,
          ivEraser, llEraser, llRestore, reset, seekBar, sureCanvas);
    }
    // id is the first missing child in lookup order. For example, if down_canvas is found but
    // ic_restore is not, the message names ic_restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
