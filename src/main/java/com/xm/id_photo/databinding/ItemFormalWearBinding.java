/*
 * Binds one item_formal_wear view, a RoundRelativeLayout root holding a required ImageView,
 * decorate_iv. inflate builds the tree and calls bind, which returns the binding or throws
 * NullPointerException naming decorate_iv.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xm.id_photo.R;

public final class ItemFormalWearBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView decorateIv;

  private ItemFormalWearBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView decorateIv) {
    this.rootView = rootView;
    this.decorateIv = decorateIv;
  }

  /**
   * Returns the root typed as RoundRelativeLayout, so callers can use its own methods without
   * casting.
   */
  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormalWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params from parent but stays
   * detached, so the caller decides when to add it.
   */
  @NonNull
  public static ItemFormalWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_formal_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormalWearBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // There is a single lookup, so any failure reports decorate_iv; a root of another type
      // throws ClassCastException at the constructor call after this lookup succeeds.
      ImageView decorateIv = rootView.findViewById(id = R.id.decorate_iv);
      if (decorateIv == null) {
        break missingId;
      }

      return new ItemFormalWearBinding((RoundRelativeLayout) rootView, decorateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
