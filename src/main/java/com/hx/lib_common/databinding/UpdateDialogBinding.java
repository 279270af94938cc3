/*
 * Binds the update_dialog layout to typed fields: a RecyclerView list, an update content text, a
 * RoundTextView update button and a version number text, all under a LinearLayout root. Both
 * inflate overloads end in bind, which looks up each child by id in order and throws on the first
 * one not found. As a result every public field is non-null once an instance exists.
 */
package com.hx.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final RoundTextView updateNow;

  @NonNull
  public final TextView versionNumberTv;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView updateContent, @NonNull RoundTextView updateNow,
      @NonNull TextView versionNumberTv) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.updateContent = updateContent;
    this.updateNow = updateNow;
    this.versionNumberTv = versionNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = rootView.findViewById(id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_now;
      // findViewById is generic, so the found view is cast to RoundTextView on assignment; a view
      // of another type under this id throws ClassCastException instead of reaching the null
      // check.
      RoundTextView updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.version_number_tv;
      TextView versionNumberTv = rootView.findViewById(id);
      if (versionNumberTv == null) {
        break missingId;
      }

      return new UpdateDialogBinding((LinearLayout) rootView, mRecyclerView, updateContent,
          updateNow, versionNumberTv);
    }
    // Reached only by a break, with id holding the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
