/*
 * Holds typed references to the eleven required views of the home_fragment layout under a
 * LinearLayout root, including a Banner, a CeilingLayout, a SlidingTabLayout and a ViewPager.
 * inflate builds the tree and hands it to bind, which walks the ids from banner to viewPager and
 * stops at the first missing one with NullPointerException carrying its resource name. On success
 * the root is cast to LinearLayout and all twelve references go into final fields, so a binding
 * keeps pointing at the same views for its lifetime.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hx.lib_common.widget.CeilingLayout;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ms.banner.Banner;
import com.xm.id_photo.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final GeneralRoundFrameLayout cardView;

  @NonNull
  public final CeilingLayout ceilingLayout;

  @NonNull
  public final ImageView cutSizeIv;

  /**
   * The id express_container also appears in ActivitySpecificationDetailsBinding, but each lookup
   * is confined to the tree passed to bind.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView identificationPhotoIv;

  @NonNull
  public final ImageView imagePhotoIv;

  @NonNull
  public final ImageView photoStrategyIv;

  @NonNull
  public final LinearLayout search;

  /**
   * The tab strip and the pager below are only held side by side here; this binding does not link
   * them.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull GeneralRoundFrameLayout cardView, @NonNull CeilingLayout ceilingLayout,
      @NonNull ImageView cutSizeIv, @NonNull FrameLayout expressContainer,
      @NonNull ImageView identificationPhotoIv, @NonNull ImageView imagePhotoIv,
      @NonNull ImageView photoStrategyIv, @NonNull LinearLayout search,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.ceilingLayout = ceilingLayout;
    this.cutSizeIv = cutSizeIv;
    this.expressContainer = expressContainer;
    this.identificationPhotoIv = identificationPhotoIv;
    this.imagePhotoIv = imagePhotoIv;
    this.photoStrategyIv = photoStrategyIv;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent ends in NullPointerException from addView before bind
   * runs.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With eleven lookups in sequence, the reported id depends on order: if both search and
   * viewPager were absent, the break at search comes first and the message names search.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      Banner banner = rootView.findViewById(id = R.id.banner);
      if (banner == null) {
        break missingId;
      }

      GeneralRoundFrameLayout cardView = rootView.findViewById(id = R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      CeilingLayout ceilingLayout = rootView.findViewById(id = R.id.ceilingLayout);
      if (ceilingLayout == null) {
        break missingId;
      }

      ImageView cutSizeIv = rootView.findViewById(id = R.id.cut_size_iv);
      if (cutSizeIv == null) {
        break missingId;
      }

      FrameLayout expressContainer = rootView.findViewById(id = R.id.express_container);
      if (expressContainer == null) {
        break missingId;
      }

      ImageView identificationPhotoIv = rootView.findViewById(id = R.id.identification_photo_iv);
      if (identificationPhotoIv == null) {
        break missingId;
      }

      ImageView imagePhotoIv = rootView.findViewById(id = R.id.image_photo_iv);
      if (imagePhotoIv == null) {
        break missingId;
      }

      ImageView photoStrategyIv = rootView.findViewById(id = R.id.photo_strategy_iv);
      if (photoStrategyIv == null) {
        break missingId;
      }

      LinearLayout search = rootView.findViewById(id = R.id.search);
      if (search == null) {
        break missingId;
      }

      SlidingTabLayout tabLayout = rootView.findViewById(id = R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      ViewPager viewPager = rootView.findViewById(id = R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child has been found.
      return new HomeFragmentBinding((LinearLayout) rootView, banner, cardView, ceilingLayout,
          cutSizeIv, expressContainer, identificationPhotoIv, imagePhotoIv, photoStrategyIv, search,
          tabLayout, viewPager);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
