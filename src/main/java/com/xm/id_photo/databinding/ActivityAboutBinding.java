/*
 * Holds typed references to the views of the about screen so callers can reach each one without
 * looking it up again. Both inflate overloads build the tree from R.layout.activity_about and pass
 * its root to bind. bind finds every required id under that root, wraps the title view in its own
 * TitleBarBaseBinding, and throws a NullPointerException naming the first id it cannot find. The
 * constructor is private and only bind calls it, so every instance comes from a fully checked
 * tree.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.id_photo.R;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout checkForUpdates;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final TextView privacyAgreement;

  /**
   * Holds the binding that TitleBarBaseBinding.bind builds from the view with id title, not that
   * view itself.
   */
  @NonNull
  public final TitleBarBaseBinding title;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView cacheTv, @NonNull RelativeLayout checkForUpdates,
      @NonNull RelativeLayout clearCacheRl, @NonNull FrameLayout expressContainer,
      @NonNull ImageView iconRight, @NonNull RoundImageView imgIcon,
      @NonNull TextView privacyAgreement, @NonNull TitleBarBaseBinding title,
      @NonNull TextView tvVersion, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appName = appName;
    this.cacheTv = cacheTv;
    this.checkForUpdates = checkForUpdates;
    this.clearCacheRl = clearCacheRl;
    this.expressContainer = expressContainer;
    this.iconRight = iconRight;
    this.imgIcon = imgIcon;
    this.privacyAgreement = privacyAgreement;
    this.title = title;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not generated from any container, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflated root, not the parent, is returned; a non-null parent
    // still lets the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before calling findViewById, so after any break the code below the
    // block knows which lookup failed; the return inside the block skips that code when all views
    // are found.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.check_for_updates;
      RelativeLayout checkForUpdates = rootView.findViewById(id);
      if (checkForUpdates == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = rootView.findViewById(id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Wraps the title view in its nested binding as soon as it is found, before the remaining
      // ids are checked.
      TitleBarBaseBinding binding_title = TitleBarBaseBinding.bind(title);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new ActivityAboutBinding((LinearLayout) rootView, appName, cacheTv, checkForUpdates,
          clearCacheRl, expressContainer, iconRight, imgIcon, privacyAgreement, binding_title,
          tvVersion, userAgreement);
    }
    // Turns the numeric id into its full resource name for the message. The checks run in a fixed
    // order, so if cache_tv and tv_version were both absent, only cache_tv would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
