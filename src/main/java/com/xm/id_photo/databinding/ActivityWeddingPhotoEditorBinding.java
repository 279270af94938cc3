/*
 * Holds typed references to the views of the wedding photo editor screen, so callers look each one
 * up only once. Both inflate overloads end in bind. bind checks every required view and either
 * returns a complete binding or throws with the name of the first id it could not find. The title
 * bar is kept as its own nested binding, built from the view found under base_title.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.id_photo.R;

public final class ActivityWeddingPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final RoundTextView confirmSave;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout layoutSize;

  @NonNull
  public final RecyclerView mRcy;

  private ActivityWeddingPhotoEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull RoundTextView confirmSave,
      @NonNull ImageView imgView, @NonNull RelativeLayout layoutSize,
      @NonNull RecyclerView mRcy) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.confirmSave = confirmSave;
    this.imgView = imgView;
    this.layoutSize = layoutSize;
    this.mRcy = mRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout parameters resolve, and attach is false, so the
    // inflated root itself goes to bind. When attachToParent is true the parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_wedding_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingPhotoEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so after a break id still holds the first view that
    // was missing, taken in the order written here.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title bar view is handed to TitleBarBaseBinding.bind, and the result is stored as
      // baseTitle rather than the raw view.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.confirm_save;
      RoundTextView confirmSave = rootView.findViewById(id);
      if (confirmSave == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layout_size;
      RelativeLayout layoutSize = rootView.findViewById(id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      return new ActivityWeddingPhotoEditorBinding((LinearLayout) rootView, binding_baseTitle,
          confirmSave, imgView, layoutSize, mRcy);
    }
    // Converts the numeric id into its resource name, in package:id/name form, so the exception
    // message says which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
