/*
 * Holds typed references to a feedback reply row: a user block and a service block, each with a
 * circular avatar and a rounded text view. FeedbackAdapter shows or hides the user_ll and
 * service_rl containers using these same ids. bind resolves all six views in order and throws with
 * the name of the first missing id, so a binding it returns has no null fields.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.id_photo.R;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView service;

  @NonNull
  public final CircleImageView serviceAvatar;

  @NonNull
  public final RelativeLayout serviceRl;

  @NonNull
  public final RoundTextView user;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final LinearLayout userLl;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView service,
      @NonNull CircleImageView serviceAvatar, @NonNull RelativeLayout serviceRl,
      @NonNull RoundTextView user, @NonNull CircleImageView userAvatar,
      @NonNull LinearLayout userLl) {
    this.rootView = rootView;
    this.service = service;
    this.serviceAvatar = serviceAvatar;
    this.serviceRl = serviceRl;
    this.user = user;
    this.userAvatar = userAvatar;
    this.userLl = userLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and is done by hand, so bind always gets the row's own
    // root. A null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that could not be found.
    missingId: {
      id = R.id.service;
      RoundTextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_avatar;
      CircleImageView serviceAvatar = rootView.findViewById(id);
      if (serviceAvatar == null) {
        break missingId;
      }

      id = R.id.service_rl;
      RelativeLayout serviceRl = rootView.findViewById(id);
      if (serviceRl == null) {
        break missingId;
      }

      id = R.id.user;
      RoundTextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      return new ItemReplyBinding((LinearLayout) rootView, service, serviceAvatar, serviceRl, user,
          userAvatar, userLl);
    }
    // For example, with service and service_avatar present but service_rl absent, the message
    // names service_rl, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
