/*
 * Binds the frag_popular_size layout, whose LinearLayout root holds a single required RecyclerView
 * under id mRcy. inflate builds the tree and calls bind, which either returns the binding or
 * throws NullPointerException naming mRcy.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

public final class FragPopularSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRcy;

  /**
   * Only bind calls this, after mRcy was found.
   */
  private FragPopularSizeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRcy) {
    this.rootView = rootView;
    this.mRcy = mRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPopularSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets its layout params from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPopularSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_popular_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPopularSizeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so mRcy need not be a direct child of
      // the root.
      RecyclerView mRcy = rootView.findViewById(id = R.id.mRcy);
      if (mRcy == null) {
        break missingId;
      }

      return new FragPopularSizeBinding((LinearLayout) rootView, mRcy);
    }
    // Only mRcy can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
