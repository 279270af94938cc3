/*
 * Shows the user's own invitation code and its stored count, the invitation rules, and a download
 * link, with buttons that copy the code or the link to the clipboard. The code and count come from
 * local storage, while the third rule and the link are filled by a server call made in
 * `afterViews`. A separate stored flag decides whether a full-screen-style ad helper is invoked.
 */
package com.xm.id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityInvitationBinding;
import com.xm.id_photo.http.RxhttpUtil;
import com.xm.id_photo.utils.UIUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitationActivity extends BaseActivity implements View.OnClickListener {
    private String invCode;
    /**
     * Stays null until loadData gets a usable reply, and copy_link copies whatever value it holds
     * at click time.
     */
    private String apkurl;
    private ActivityInvitationBinding invitationBinding;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, InvitationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        invitationBinding = ActivityInvitationBinding.inflate(getLayoutInflater());
        return invitationBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        invitationBinding.titleBar.tvTitle.setText("邀请好友");
        // An empty string is shown and copied when no code has been stored.
        invCode = MMKVUtils.getString("MY_INV_CODE", "");
        invitationBinding.invitationCode.setText(invCode);
        int codeNumber = MMKVUtils.getInt("INV_CODE_NUMBER", 0);
        invitationBinding.codeNumber.setText(String.valueOf(codeNumber));

        // Each rule line is the app name wrapped between two string resources.
        invitationBinding.tvRule1.setText(UIUtils.getString(R.string.rule_1_1) + UIUtils.getString(R.string.app_name) + UIUtils.getString(R.string.rule_1_2));
        invitationBinding.tvRule2.setText(UIUtils.getString(R.string.rule_2_1) + UIUtils.getString(R.string.app_name) + UIUtils.getString(R.string.rule_2_2));

        invitationBinding.titleBar.imgBack.setOnClickListener(this);
        invitationBinding.copyLink.setOnClickListener(this);
        invitationBinding.copyCode.setOnClickListener(this);
        loadData();
        // Only a stored value of 1 triggers the ad. A missing key reads as 0.
        int screen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(screen);
        if (screen == 1) {
            loadAdvertisement();
        }
    }


    /**
     * Posts an empty parameter map and reads "datas" from the reply. Rule three is built from its
     * "invCodeNumber" and "vipNumber" values; with values 3 and 1 it reads rule_3_1 + "3" +
     * rule_3_2 + "1" + rule_3_3.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPINV_CODE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string) {
                if (string == null) return;
                try {
                    JSONObject object = new JSONObject(string);
                    // A missing "datas" object or a non-integer count throws JSONException, and
                    // rule three and the link then stay unset.
                    JSONObject jsonObject = object.getJSONObject("datas");
                    int invCodeNumber = jsonObject.getInt("invCodeNumber");
                    int vipNumber = jsonObject.getInt("vipNumber");
                    invitationBinding.tvRule3.setText(UIUtils.getString(R.string.rule_3_1) + invCodeNumber + UIUtils.getString(R.string.rule_3_2) + vipNumber + UIUtils.getString(R.string.rule_3_3));
                    // The rule text is set before the link is read, so a reply missing "apkurl"
                    // still updates rule three but leaves the link empty.
                    apkurl = jsonObject.getString("apkurl");
                    invitationBinding.appUrl.setText(apkurl);
                } catch (JSONException e) {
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

    private void loadAdvertisement() {
        // The ad result callbacks are empty, so a failed load has no effect on the screen.
        CSJAdvHelper.loadCSJCPAdv(this, "946226718", 0, new OnSuccessListener() {
            @Override
            public void onFail(int code) {

            }

            @Override
            public void onComplete(int count, int adType, boolean status) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.copy_code:
                // The toast is shown without checking the copied value, so it also appears when
                // the code is empty.
                ClipboardUtils.copyText(invCode);
                ToastMaker.showShortToast("邀请码复制成功");
                break;
            case R.id.copy_link:
                ClipboardUtils.copyText(apkurl);
                ToastMaker.showShortToast("下载地址复制成功");
                break;
        }
    }

}
