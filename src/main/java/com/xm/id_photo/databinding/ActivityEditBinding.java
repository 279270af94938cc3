/*
 * Binds the edit screen's layout, the largest here. It exposes three nested bindings (background,
 * beauty and formal-wear panels), the title bar, a sticker view, an image view with a flip
 * control, and four side labels with their containers. The inflate overloads build the tree from
 * R.layout.activity_edit and pass its root to bind. bind checks all 24 ids in a fixed order and
 * wraps each nested-layout view in its own binding class. It throws a NullPointerException naming
 * the first missing id, and the returned binding's getRoot gives back the RelativeLayout that was
 * bound.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaopo.flying.sticker.StickerView;
import com.xm.id_photo.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView background;

  /**
   * Holds a BackgroundLayoutBinding built from the view with id background_ll, not the raw view;
   * background, by contrast, is the plain TextView with id background.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLl;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final TextView beauty;

  /**
   * Nested binding built from the view with id beauty_ll; beauty is the separate TextView with id
   * beauty.
   */
  @NonNull
  public final BeautyLayoutBinding beautyLl;

  @NonNull
  public final TextView formalWear;

  /**
   * Nested binding built from the view with id formal_wear_ll; formalWear is the separate TextView
   * with id formal_wear.
   */
  @NonNull
  public final FormalWearLayoutBinding formalWearLl;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imgFlip;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Unlike the other containers here, this is typed as a LinearLayout, so the view with id
   * layout_fragment must be one for the typed assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutFragment;

  @NonNull
  public final RelativeLayout layoutSize;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * A StickerView from the com.xiaopo.flying.sticker package, found by id sticker_panel like the
   * platform views.
   */
  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTop;

  /**
   * Takes the root first, then the children in the same order bind looks them up, with nested
   * bindings in place of their raw views.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView background,
      @NonNull BackgroundLayoutBinding backgroundLl, @NonNull TitleBarBaseBinding baseTitle,
      @NonNull TextView beauty, @NonNull BeautyLayoutBinding beautyLl,
      @NonNull TextView formalWear, @NonNull FormalWearLayoutBinding formalWearLl,
      @NonNull TextView hint, @NonNull ImageView imgFlip, @NonNull ImageView imgView,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutFragment,
      @NonNull RelativeLayout layoutSize, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlTop,
      @NonNull StickerView stickerPanel, @NonNull TextView tvBottom, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvSpecification, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundLl = backgroundLl;
    this.baseTitle = baseTitle;
    this.beauty = beauty;
    this.beautyLl = beautyLl;
    this.formalWear = formalWear;
    this.formalWearLl = formalWearLl;
    this.hint = hint;
    this.imgFlip = imgFlip;
    this.imgView = imgView;
    this.layoutCenter = layoutCenter;
    this.layoutFragment = layoutFragment;
    this.layoutSize = layoutSize;
    this.rlBottom = rlBottom;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlTop = rlTop;
    this.stickerPanel = stickerPanel;
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSpecification = tvSpecification;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself; when attachToParent is true it is added by hand, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups follow the alphabetical id order. For example, if both hint and tv_top were
    // missing, the error would name hint, because hint is checked first.
    missingId: {
      id = R.id.background;
      TextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_ll;
      View backgroundLl = rootView.findViewById(id);
      if (backgroundLl == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so it has already run for background_ll
      // by the time any later id is found missing.
      BackgroundLayoutBinding binding_backgroundLl = BackgroundLayoutBinding.bind(backgroundLl);

      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.beauty;
      TextView beauty = rootView.findViewById(id);
      if (beauty == null) {
        break missingId;
      }

      id = R.id.beauty_ll;
      View beautyLl = rootView.findViewById(id);
      if (beautyLl == null) {
        break missingId;
      }
      // Wraps beauty_ll in its own binding at this point in the sequence, between the beauty and
      // formal_wear checks.
      BeautyLayoutBinding binding_beautyLl = BeautyLayoutBinding.bind(beautyLl);

      id = R.id.formal_wear;
      TextView formalWear = rootView.findViewById(id);
      if (formalWear == null) {
        break missingId;
      }

      id = R.id.formal_wear_ll;
      View formalWearLl = rootView.findViewById(id);
      if (formalWearLl == null) {
        break missingId;
      }
      // Third nested binding; its creation also precedes the checks for the remaining plain views.
      FormalWearLayoutBinding binding_formalWearLl = FormalWearLayoutBinding.bind(formalWearLl);

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img_flip;
      ImageView imgFlip = rootView.findViewById(id);
      if (imgFlip == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layout_center;
      RelativeLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      LinearLayout layoutFragment = rootView.findViewById(id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.layout_size;
      RelativeLayout layoutSize = rootView.findViewById(id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      StickerView stickerPanel = rootView.findViewById(id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException even
      // after every lookup succeeded.
      return new ActivityEditBinding((RelativeLayout) rootView, background, binding_backgroundLl,
          binding_baseTitle, beauty, binding_beautyLl, formalWear, binding_formalWearLl, hint,
          imgFlip, imgView, layoutCenter, layoutFragment, layoutSize, rlBottom, rlLeft, rlRight,
          rlTop, stickerPanel, tvBottom, tvLeft, tvRight, tvSpecification, tvTop);
    }
    // Resolves the failing id to its full resource name, so the message carries a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
