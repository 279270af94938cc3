/*
 * Exposes the views of the item_specification layout, whose root is a RoundLinearLayout holding
 * three TextViews found by mm_tv, name_tv and px_tv. Inflate builds the tree and hands it to bind,
 * which resolves the children and builds the object through the private constructor. itemClick is
 * the root reused rather than a looked-up child, so it and getRoot return the same view.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.id_photo.R;

public final class ItemSpecificationBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout itemClick;

  @NonNull
  public final TextView mmTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pxTv;

  private ItemSpecificationBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout itemClick, @NonNull TextView mmTv, @NonNull TextView nameTv,
      @NonNull TextView pxTv) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.mmTv = mmTv;
    this.nameTv = nameTv;
    this.pxTv = pxTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // mm_tv is checked first and px_tv last; the first null ends the block, and later views are
    // not looked up.
    missingId: {
      // No id lookup for itemClick: the root is cast directly, which throws ClassCastException if
      // the layout's root is not a RoundLinearLayout.
      RoundLinearLayout itemClick = (RoundLinearLayout) rootView;

      id = R.id.mm_tv;
      TextView mmTv = rootView.findViewById(id);
      if (mmTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.px_tv;
      TextView pxTv = rootView.findViewById(id);
      if (pxTv == null) {
        break missingId;
      }

      return new ItemSpecificationBinding((RoundLinearLayout) rootView, itemClick, mmTv, nameTv,
          pxTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
