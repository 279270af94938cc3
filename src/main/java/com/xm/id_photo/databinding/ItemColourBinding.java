/*
 * Holds typed references to a colour swatch row: a rounded root, an inner rounded swatch found
 * under item_col, and a LinearLayout found under col_bg. These are the same ids ColourAdapter uses
 * to set the swatch colour and the selection outline. bind requires both children and throws with
 * the name of the first one missing.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.id_photo.R;

public final class ItemColourBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout colBg;

  @NonNull
  public final RoundLinearLayout itemCol;

  private ItemColourBinding(@NonNull RoundLinearLayout rootView, @NonNull LinearLayout colBg,
      @NonNull RoundLinearLayout itemCol) {
    this.rootView = rootView;
    this.colBg = colBg;
    this.itemCol = itemCol;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off, so the root itself is bound. A parent must be supplied if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_colour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.col_bg;
      LinearLayout colBg = rootView.findViewById(id);
      if (colBg == null) {
        break missingId;
      }

      id = R.id.item_col;
      RoundLinearLayout itemCol = rootView.findViewById(id);
      if (itemCol == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout, so the item layout's top element must be that type.
      return new ItemColourBinding((RoundLinearLayout) rootView, colBg, itemCol);
    }
    // For example, if col_bg was found but item_col was not, id holds item_col here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
