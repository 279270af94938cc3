/*
 * Holds typed references to the views of the activity_member_center layout. These include the
 * Alipay and WeChat click areas with their icon and option images, the avatar, the nickname and
 * crown image, the RecyclerView mRcy, the express container, and an included title bar wrapped in
 * its own TitleBarBaseBinding. inflate builds the layout and passes the root to bind. bind
 * resolves all fourteen children in a fixed order and either returns a complete binding or throws,
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.id_photo.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alipayClick;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: it wraps the included
   * title bar found under base_title.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final TextView creditCard;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final RoundTextView immediatelyOpened;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayOption;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatOption;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout wechatClick;

  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alipayClick, @NonNull TitleBarBaseBinding baseTitle,
      @NonNull TextView creditCard, @NonNull FrameLayout expressContainer,
      @NonNull CircleImageView headPortrait, @NonNull RoundTextView immediatelyOpened,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipayOption, @NonNull ImageView ivCrown,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatOption, @NonNull RecyclerView mRcy,
      @NonNull TextView nickname, @NonNull RelativeLayout wechatClick) {
    this.rootView = rootView;
    this.alipayClick = alipayClick;
    this.baseTitle = baseTitle;
    this.creditCard = creditCard;
    this.expressContainer = expressContainer;
    this.headPortrait = headPortrait;
    this.immediatelyOpened = immediatelyOpened;
    this.ivAlipay = ivAlipay;
    this.ivAlipayOption = ivAlipayOption;
    this.ivCrown = ivCrown;
    this.ivWechat = ivWechat;
    this.ivWechatOption = ivWechatOption;
    this.mRcy = mRcy;
    this.nickname = nickname;
    this.wechatClick = wechatClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. When attachToParent is true the root
    // is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so on a break it names the view that was absent. If
    // alipay_click and base_title are found but credit_card is not, the message names credit_card.
    missingId: {
      id = R.id.alipay_click;
      RelativeLayout alipayClick = rootView.findViewById(id);
      if (alipayClick == null) {
        break missingId;
      }

      id = R.id.base_title;
      // The included layout is looked up as a plain View because its content is reached through
      // TitleBarBaseBinding, not through a typed field here.
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title bar is bound only after the null check above, so TitleBarBaseBinding.bind is
      // never handed a null view. Anything it throws leaves this method as is, since nothing here
      // catches it.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.credit_card;
      TextView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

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

      id = R.id.immediately_opened;
      RoundTextView immediatelyOpened = rootView.findViewById(id);
      if (immediatelyOpened == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_option;
      ImageView ivAlipayOption = rootView.findViewById(id);
      if (ivAlipayOption == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_option;
      ImageView ivWechatOption = rootView.findViewById(id);
      if (ivWechatOption == null) {
        break missingId;
      }

      id = R.id.mRcy;
      // The same id name mRcy appears in the activity_search layout. findViewById searches only
      // within this root, so the two do not clash.
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.wechat_click;
      RelativeLayout wechatClick = rootView.findViewById(id);
      if (wechatClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all fourteen
      // lookups have passed. The nested title binding is passed in place of a view.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, alipayClick,
          binding_baseTitle, creditCard, expressContainer, headPortrait, immediatelyOpened,
          ivAlipay, ivAlipayOption, ivCrown, ivWechat, ivWechatOption, mRcy, nickname, wechatClick);
    }
    // getResourceName turns the failing numeric id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
