/*
 * Binds the title_bar_base layout, a ConstraintLayout root holding two ImageViews and two
 * TextViews. Inflate builds the tree, and bind then resolves img_back, img_title, tv_save and
 * tv_title by id and constructs the object through the private constructor. The views are stored
 * in final fields, so a binding keeps pointing at the tree it was built on.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

public final class TitleBarBaseBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers of getRoot need no cast; bind casts the given view to
   * this type and throws ClassCastException for any other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgTitle, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTitle = imgTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent after inflation, so parent must then be
    // non-null; with the one-argument inflate the root stays detached.
    View root = inflater.inflate(R.layout.title_bar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBaseBinding((ConstraintLayout) rootView, imgBack, imgTitle, tvSave,
          tvTitle);
    }
    // Only reached after a break; getResourceName turns the failing id into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
