/*
 * Shows the shooting guide screen with a title and a back button that finishes the activity. It
 * also shows a full-screen interstitial ad through CSJAdvHelper, but only when the cached
 * plugInScreen flag is 1, a flag MemberCenterActivity clears for VIP users.
 */
package com.xm.id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.databinding.ActivityPhotoStrategyBinding;

/**
 * 拍摄攻略
 */
public class PhotoStrategyActivity extends BaseActivity {

    private ActivityPhotoStrategyBinding photoStrategyBinding;

    public static void startAct(Activity context) {
        Intent intent = new Intent(context, PhotoStrategyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        photoStrategyBinding = ActivityPhotoStrategyBinding.inflate(getLayoutInflater());
        return photoStrategyBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        photoStrategyBinding.baseTitle.tvTitle.setText("拍摄攻略");
        photoStrategyBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An unset flag reads as 0, so no ad is shown until something stores 1.
        int plug = MMKVUtils.getInt("plugInScreen", 0);
        if (plug == 1) loadAdvertisement();
    }



    /**
     * 全局插屏广告
     */
    private void loadAdvertisement() {
        // The listener is empty, so whether the ad loads or fails, the screen itself behaves the
        // same.
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_INTERSTITIAL_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int count, int adType, boolean status) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
