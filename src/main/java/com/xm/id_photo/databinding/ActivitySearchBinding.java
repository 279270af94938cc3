/*
 * Holds typed references to the views of the activity_search layout: the close LinearLayout, the
 * RecyclerView mRcy, the search_et input and the search_tv text. inflate builds the layout and
 * hands its root to bind, which finds all four children or throws, naming the first one that is
 * absent.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout close,
      @NonNull RecyclerView mRcy, @NonNull EditText searchEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.close = close;
    this.mRcy = mRcy;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: close is checked first, so if both close and mRcy are
      // missing, the message names close.
      id = R.id.close;
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and the cast throws ClassCastException for any other
      // root.
      return new ActivitySearchBinding((LinearLayout) rootView, close, mRcy, searchEt, searchTv);
    }
    // id still holds the value from the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
