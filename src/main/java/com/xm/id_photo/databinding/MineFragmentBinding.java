/*
 * Holds typed references to the mine_fragment layout, a NestedScrollView whose subtree contains
 * ten bound views: a FrameLayout, a CircleImageView, two ImageViews, a RecyclerView, a
 * RoundTextView, a RelativeLayout and three TextViews. Inflate creates the tree, optionally adds
 * it to a parent, then calls bind. Bind finds each view by id once, in the order the fields are
 * declared, and passes them all to the private constructor. Callers keep the binding and read its
 * final fields rather than searching the tree again. A layout missing any of the ten ids makes
 * bind throw before any binding exists.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.id_photo.R;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this scroll container itself, not the content inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundTextView open;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView vipTv;

  private MineFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout expressContainer, @NonNull CircleImageView headPortrait,
      @NonNull ImageView icVip, @NonNull ImageView ivVip, @NonNull RecyclerView mRcy,
      @NonNull TextView nickname, @NonNull RoundTextView open, @NonNull TextView signature,
      @NonNull RelativeLayout vipLayout, @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.headPortrait = headPortrait;
    this.icVip = icVip;
    this.ivVip = ivVip;
    this.mRcy = mRcy;
    this.nickname = nickname;
    this.open = open;
    this.signature = signature;
    this.vipLayout = vipLayout;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached, so the
    // caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the NestedScrollView itself, which bind needs
    // for its cast; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // findViewById searches the whole subtree, so these views may sit at any depth. Lookups stop
    // at the first null: if both ic_vip and vip_tv were absent, only ic_vip would be named.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView icVip = rootView.findViewById(id);
      if (icVip == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.open;
      RoundTextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root throws
      // ClassCastException even when all ten children were found.
      return new MineFragmentBinding((NestedScrollView) rootView, expressContainer, headPortrait,
          icVip, ivVip, mRcy, nickname, open, signature, vipLayout, vipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
