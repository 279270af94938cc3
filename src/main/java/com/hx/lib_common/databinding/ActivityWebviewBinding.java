/*
 * Holds typed references to the views of the activity_webview layout: a web view, a tip text, a
 * load-failure image and a no-network container, all under a LinearLayout root. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an already inflated root to
 * bind. bind looks up each child by id and throws before any object exists if one is absent.
 */
package com.hx.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.R;
import com.hx.lib_common.widget.MyWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoadFailImage;

  @NonNull
  public final LinearLayout layoutShowNoNetworkView;

  @NonNull
  public final LinearLayout mystock;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MyWebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadFailImage, @NonNull LinearLayout layoutShowNoNetworkView,
      @NonNull LinearLayout mystock, @NonNull TextView tvTip, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.ivLoadFailImage = ivLoadFailImage;
    this.layoutShowNoNetworkView = layoutShowNoNetworkView;
    this.mystock = mystock;
    this.tvTip = tvTip;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the view
    // is attached by the explicit addView below, and only when requested.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves the id of the first missing view for the error message below.
    missingId: {
      id = R.id.ivLoadFailImage;
      ImageView ivLoadFailImage = rootView.findViewById(id);
      if (ivLoadFailImage == null) {
        break missingId;
      }

      id = R.id.layout_show_no_network_view;
      LinearLayout layoutShowNoNetworkView = rootView.findViewById(id);
      if (layoutShowNoNetworkView == null) {
        break missingId;
      }

      // mystock is not looked up: it is the root itself cast to LinearLayout, so it and getRoot
      // return the same view.
      LinearLayout mystock = (LinearLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, ivLoadFailImage,
          layoutShowNoNetworkView, mystock, tvTip, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
