/*
 * Lets the user submit someone's invitation code, sending the trimmed input and the stored user id
 * to the server. The reply's integer `code` chooses a toast, and only a successful submission
 * closes the screen.
 */
package com.xm.id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityFillInvitationCodeBinding;
import com.xm.id_photo.http.RxhttpUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FillInvitationCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the input field on each submit click, just before the request that reads it.
     */
    private String myInvCode;
    private ActivityFillInvitationCodeBinding codeBinding;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, FillInvitationCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        codeBinding = ActivityFillInvitationCodeBinding.inflate(getLayoutInflater());
        return codeBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        codeBinding.baseTitle.tvTitle.setText("填写邀请码");
        codeBinding.baseTitle.imgBack.setOnClickListener(this);
        codeBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit:
                myInvCode = codeBinding.codeEt.getText().toString().trim();
                upUserCodeNumber();
                break;
        }
    }


    /**
     * The user id falls back to 0 when none is stored.
     */
    private void upUserCodeNumber() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("myInvCode", myInvCode);
        map.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_USER_CODE_NUMBER, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string) {
                // A null reply is ignored, so no toast appears.
                if (string == null) return;
                try {
                    JSONObject object = new JSONObject(string);
                    int code = object.getInt("code");
                    // Codes 0 to 3 each map to a message. Only 1 also finishes the activity, and
                    // any other value is silent.
                    switch (code) {
                        case 0:
                            ToastMaker.showShortToast("邀请码不存在");
                            break;
                        case 1:
                            ToastMaker.showShortToast("填写成功");
                            finish();
                            break;
                        case 2:
                            ToastMaker.showShortToast("不能填写自己的邀请码");
                            break;
                        case 3:
                            ToastMaker.showShortToast("你已填写过邀请码");
                            break;
                    }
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


}
