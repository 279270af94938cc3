/*
 * Shows the about screen: the app name, version name and cache size, plus links to the two
 * agreement pages, a cache-clear action and an update check. `afterViews` fills the labels and
 * wires each clickable view to `onClick`, which dispatches on the view id. An update check posts
 * the installed version code, and may open a blocking dialog whose confirm button hands the
 * download address to `goDownloadInstall`. Every view access goes through `aboutBinding`, which
 * `getViewBinding` must have set before `afterViews` or any click runs.
 */
package com.xm.id_photo.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.stream.MalformedJsonException;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.CleanDataUtils;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.hx.lib_common.widget.dialog.DialogCustom;
import com.hx.lib_common.widget.dialog.UpdateDialog;
import com.xm.id_photo.R;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.bean.VersionBean;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityAboutBinding;
import com.xm.id_photo.http.RxhttpUtil;
import com.xm.id_photo.ui.activity.agreement.AgreementActivity;
import com.xm.id_photo.update.download.DownloadInstaller;
import com.xm.id_photo.update.download.DownloadProgressCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only assigned in getViewBinding; every other method reads views through it.
     */
    private ActivityAboutBinding aboutBinding;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Keeping the binding in the field is what lets afterViews and the click handlers reach
        // the views later.
        aboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return aboutBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // 初始化监听器
        initLister();
        aboutBinding.title.tvTitle.setText("关于我们");
        aboutBinding.tvVersion.setText("版本号：" + VersionsUtils.getVersionName(this));
        aboutBinding.appName.setText(R.string.app_name);
        // If the size lookup throws, the label keeps whatever text the layout gave it and the
        // screen still opens.
        try {
            aboutBinding.cacheTv.setText(CleanDataUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A stored banner flag of exactly 1 enables the ad. The default of 0 covers a missing key,
        // and any other value shows no ad.
        int banner = MMKVUtils.getInt("banner", 0);
        if (banner == 1) {
            // The ad is placed into expressContainer, and both result callbacks are empty, so a
            // failed load leaves the container as it was.
            CSJAdvHelper.loadCSJBannerAdv(this, "946377226", 600, 150, aboutBinding.expressContainer, new OnSuccessListener() {

                @Override
                public void onFail(int code) {

                }

                @Override
                public void onComplete(int count, int adType, boolean status) {

                }
            });
        }
    }

    private void initLister() {
        aboutBinding.title.imgBack.setOnClickListener(this);
        aboutBinding.userAgreement.setOnClickListener(this);
        aboutBinding.privacyAgreement.setOnClickListener(this);
        aboutBinding.checkForUpdates.setOnClickListener(this);
        aboutBinding.clearCacheRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the five views registered in initLister reach here, so any other id falls through
        // without action.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.user_agreement:
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement:
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
            case R.id.check_for_updates:
                checkUpdates();
                break;
            case R.id.clear_cache_rl:
                // The left button only dismisses the dialog. The right one clears the cache and
                // then re-reads the size, so the label shows what remains afterwards.
                new DialogCustom(this).setMsg("确认清理吗？").setActionLister(new DialogCustom.ActionLister() {
                    @Override
                    public void onLeftClick(Dialog dialogInterface) {
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialogInterface) {
                        try {
                            CleanDataUtils.clearAllCache(AboutActivity.this);
                            aboutBinding.cacheTv.setText(CleanDataUtils.getTotalCacheSize(AboutActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * Sends the installed version code to the update endpoint and acts on the string code in the
     * reply. "1" shows an up-to-date toast and "2" offers an update. Any other code, and the empty
     * onError and onFinish callbacks, produce no visible reaction.
     */
    private void checkUpdates() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.CHECK_UPDATES, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string) {
                // A null body is ignored, so the user sees nothing for that check.
                if (string == null) return;
                try {
                    VersionBean versionBean = GsonUtils.fromJson(string, VersionBean.class);
                    String code = versionBean.getCode();
                    if ("1".equals(code)) {
                        ToastMaker.showShortToast("当前已是最新版本");
                    } else if ("2".equals(code)) {
                        String editionName = versionBean.getEditionName();
                        String editionContent = versionBean.getEditionContent();
                        // The release notes are split on LF or CRLF breaks, so "Fix A\r\nFix B"
                        // becomes two lines. Null or empty notes give an empty list rather than
                        // calling split on null.
                        UpdateDialog dialog = new UpdateDialog(AboutActivity.this, editionName,
                                TextUtils.isEmpty(editionContent) ? new ArrayList<>() : Arrays.asList(editionContent.split("\\r?\\n")));
                        // With both cancel options off, the dialog can only be closed through its
                        // own controls.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.setOnConfirmListener(new UpdateDialog.OnConfirmListener() {
                            @Override
                            public void update() {
                                String address = versionBean.getAddress();
                                // When the reply has no address, the toast shows and the dialog
                                // stays open, so the user is not left without a way forward.
                                if (TextUtils.isEmpty(address)) {
                                    ToastMaker.showShortToast("暂无下载地址");
                                    return;
                                }
                                // The download starts before the dialog is dismissed. Its progress
                                // and errors only go to the log.
                                goDownloadInstall(address);
                                dialog.dismiss();

                            }
                        });
                    }
                } catch (MalformedJsonException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onFinish() {

            }

        });
    }

    private void goDownloadInstall(String apkfilePath) {
        new DownloadInstaller(this, apkfilePath, new DownloadProgressCallBack() {
            @Override
            public void downloadProgress(int progress) {
                // Progress is only logged. The screen shows no progress indicator of its own.
                Log.e("PROGRESS", "Progress" + progress);
            }

            @Override
            public void downloadException(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onInstallStart() {

            }
        }).start();
    }


}
