/*
 * Holds typed references to the views of the activity_login layout: the phone and code inputs, the
 * get-code text, the agreement image, the QQ and WeChat images, the register button and the terms
 * text. An instance comes either from inflate, which builds the layout and hands its root to bind,
 * or from bind on a tree that is already inflated. bind either returns an instance with every
 * field set or throws, so a caller never gets a partly filled binding.
 */
package com.xm.id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.id_photo.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView isAgreeIv;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final RoundTextView register;

  @NonNull
  public final TextView termsService;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull TextView getCode, @NonNull ImageView isAgreeIv,
      @NonNull ImageView loginQq, @NonNull ImageView loginWechat, @NonNull RoundTextView register,
      @NonNull TextView termsService) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.getCode = getCode;
    this.isAgreeIv = isAgreeIv;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.register = register;
    this.termsService = termsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root's layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out on the first null leaves id
    // naming that view. For example, if edit_code is found but edit_phone is not, id still holds
    // R.id.edit_phone when the message is built.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.is_agree_iv;
      ImageView isAgreeIv = rootView.findViewById(id);
      if (isAgreeIv == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.register;
      RoundTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.termsService;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails with
      // ClassCastException, even when every child is found.
      return new ActivityLoginBinding((LinearLayout) rootView, editCode, editPhone, getCode,
          isAgreeIv, loginQq, loginWechat, register, termsService);
    }
    // This is reached only through a break, and the resource name of the last id tried goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
