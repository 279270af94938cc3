/*
 * Base screen that fixes the setup order of each activity: onCreate registers it with EventBus,
 * runs beforeViews, sets the root of getViewBinding as the content view, then runs afterViews.
 * onDestroy dismisses the progress dialog and then unregisters, balancing that registration.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first showPb and reused by every later call.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration works even for subclasses without a subscriber of their own, because
        // EventBus finds the annotated onMessageEvent declared here.
        EventBus.getDefault().register(this);
        beforeViews();
        setContentView(getViewBinding().getRoot());
        afterViews();
    }

    /**
     * Runs before the content view is set (read intent extras here).
     */
    protected void beforeViews() {
    }

    protected abstract ViewBinding getViewBinding();

    protected void afterViews() {
    }

    /**
     * Subclasses override this without the annotation; EventBus finds this annotated method and
     * the call reaches the override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showPb() {
        // A dialog cannot be attached to a window that is going away, so the call is dropped.
        if (isFinishing() || isDestroyed()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void dismissPb() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the dialog does not outlive the activity's window.
        dismissPb();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
