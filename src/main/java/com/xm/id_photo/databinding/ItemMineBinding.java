/*
 * Binds the item_mine layout, a RelativeLayout holding three ImageViews and one TextView, into
 * final public fields. Inflate creates the tree and delegates to bind, which resolves each child
 * by id and builds the object through the private constructor. itemClick is not looked up; it is
 * the root view itself, so getRoot and itemClick return the same object.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvItem;

  private ItemMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconRight, @NonNull RelativeLayout itemClick, @NonNull ImageView iv,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconRight = iconRight;
    this.itemClick = itemClick;
    this.iv = iv;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first absent view among icon, icon_right, iv and tv_item ends the search, and its id is
    // then turned into a resource name for the exception text.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused, so listeners set on itemClick act on the
      // root itself, and a root of another type fails at this cast with ClassCastException.
      RelativeLayout itemClick = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemMineBinding((RelativeLayout) rootView, icon, iconRight, itemClick, iv, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
