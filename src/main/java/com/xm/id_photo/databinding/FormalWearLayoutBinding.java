/*
 * Binds the formal_wear_layout tree: a LinearLayout root also exposed as formalWearLayout, a
 * RecyclerView mRcy and three TextViews. bind looks up child_tv, mRcy, tries_tv and women_tv in
 * that order, assigns the root field between the first and second lookups, and throws
 * NullPointerException naming the first id it cannot find. The binding only holds references and
 * sets no adapter or layout manager on mRcy.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

public final class FormalWearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childTv;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout formalWearLayout;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView triesTv;

  @NonNull
  public final TextView womenTv;

  private FormalWearLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView childTv,
      @NonNull LinearLayout formalWearLayout, @NonNull RecyclerView mRcy, @NonNull TextView triesTv,
      @NonNull TextView womenTv) {
    this.rootView = rootView;
    this.childTv = childTv;
    this.formalWearLayout = formalWearLayout;
    this.mRcy = mRcy;
    this.triesTv = triesTv;
    this.womenTv = womenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormalWearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormalWearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formal_wear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormalWearLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      TextView childTv = rootView.findViewById(id = R.id.child_tv);
      if (childTv == null) {
        break missingId;
      }

      // The root is cast only after child_tv is found, so a root of the wrong type with child_tv
      // missing reports the missing id rather than a ClassCastException.
      LinearLayout formalWearLayout = (LinearLayout) rootView;

      RecyclerView mRcy = rootView.findViewById(id = R.id.mRcy);
      if (mRcy == null) {
        break missingId;
      }

      TextView triesTv = rootView.findViewById(id = R.id.tries_tv);
      if (triesTv == null) {
        break missingId;
      }

      TextView womenTv = rootView.findViewById(id = R.id.women_tv);
      if (womenTv == null) {
        break missingId;
      }

      return new FormalWearLayoutBinding((LinearLayout) rootView, childTv, formalWearLayout, mRcy,
          triesTv, womenTv);
    }
    // Every break follows an assignment to id, so the name fetched here is always that of the view
    // just missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
