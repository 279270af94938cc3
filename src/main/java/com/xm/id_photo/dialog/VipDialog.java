/*
 * Builds its view from DialogVipBinding with the SystemDialog style; the two buttons share one
 * click handler.
 */
package com.xm.id_photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.xm.id_photo.R;
import com.xm.id_photo.databinding.DialogVipBinding;
import com.xm.id_photo.ui.activity.my.MemberCenterActivity;

/**
 * 开通VIP提示框：provisioning打开会员中心，close关闭
 */
public class VipDialog extends Dialog implements View.OnClickListener {

    public VipDialog(Context context) {
        super(context, R.style.SystemDialog);
        DialogVipBinding vipBinding = DialogVipBinding.inflate(LayoutInflater.from(context));
        setContentView(vipBinding.getRoot());
        vipBinding.provisioning.setOnClickListener(this);
        vipBinding.close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.provisioning) {
            // Started from the dialog's context without FLAG_ACTIVITY_NEW_TASK, so the dialog
            // should be built with an Activity context.
            getContext().startActivity(new Intent(getContext(), MemberCenterActivity.class));
        }
        // Both buttons, and any other view given this listener, close the dialog.
        dismiss();
    }
}
