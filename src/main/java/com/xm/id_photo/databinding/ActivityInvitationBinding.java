/*
 * Binds the invitation screen: a title bar held as a nested TitleBarBaseBinding, code and link
 * labels, three rounded buttons and four rule texts. The inflate overloads build from
 * R.layout.activity_invitation and pass the root to bind. bind checks the ten ids in a fixed
 * order, wraps the title bar in its own binding, and throws a NullPointerException naming the
 * first missing id.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.id_photo.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although its name suggests a link, this field is a RoundTextView from com.flyco.roundview,
   * looked up by id app_url.
   */
  @NonNull
  public final RoundTextView appUrl;

  @NonNull
  public final TextView codeNumber;

  @NonNull
  public final RoundTextView copyCode;

  @NonNull
  public final RoundTextView copyLink;

  @NonNull
  public final TextView invitationCode;

  /**
   * The nested binding for this screen's title bar, found under id title_bar rather than the
   * base_title or title ids the other screens use.
   */
  @NonNull
  public final TitleBarBaseBinding titleBar;

  /**
   * One of four rule TextViews, tv_rule1 through tv_rule4, each checked separately in bind, so any
   * one of them being absent fails the whole bind.
   */
  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvRule4;

  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView appUrl, @NonNull TextView codeNumber, @NonNull RoundTextView copyCode,
      @NonNull RoundTextView copyLink, @NonNull TextView invitationCode,
      @NonNull TitleBarBaseBinding titleBar, @NonNull TextView tvRule1, @NonNull TextView tvRule2,
      @NonNull TextView tvRule3, @NonNull TextView tvRule4) {
    this.rootView = rootView;
    this.appUrl = appUrl;
    this.codeNumber = codeNumber;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.invitationCode = invitationCode;
    this.titleBar = titleBar;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself; with attachToParent true it is added by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked alphabetically; title_bar sits in the middle, so a missing app_url is
    // reported before any title-bar problem.
    missingId: {
      id = R.id.app_url;
      RoundTextView appUrl = rootView.findViewById(id);
      if (appUrl == null) {
        break missingId;
      }

      id = R.id.code_number;
      TextView codeNumber = rootView.findViewById(id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.copy_code;
      RoundTextView copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copy_link;
      RoundTextView copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the title_bar view as soon as it is found, before the four rule views are looked up.
      TitleBarBaseBinding binding_titleBar = TitleBarBaseBinding.bind(titleBar);

      id = R.id.tv_rule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = rootView.findViewById(id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule4;
      TextView tvRule4 = rootView.findViewById(id);
      if (tvRule4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the constructor takes binding_titleBar in the sixth
      // position, matching the titleBar field.
      return new ActivityInvitationBinding((LinearLayout) rootView, appUrl, codeNumber, copyCode,
          copyLink, invitationCode, binding_titleBar, tvRule1, tvRule2, tvRule3, tvRule4);
    }
    // Builds the message from the full resource name of the failing id, for example the name for
    // tv_rule3 if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
