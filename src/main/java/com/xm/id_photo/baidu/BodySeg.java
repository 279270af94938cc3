/*
 * Sends a saved image for portrait segmentation. The file is read into bytes, Base64-encoded,
 * URL-encoded and posted as a form with the stored access token, and the raw response string goes
 * to the caller's BaiDuCallback. AuthService.getAuth must have stored a token first.
 */
package com.xm.id_photo.baidu;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.utils.Base64Util;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.http.RxhttpUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 百度人像分割接口
 */
public class BodySeg {

    /**
     * Receives the raw response text on success, or on failure the error message from the HTTP
     * helper or from a failed file read.
     */
    public interface BaiDuCallback{
        void onSuccess(String result);
        void onError(String error);
    }

    /**
     *   人像分割
     * @param fragmentActivity
     */
    public static void body_seg(FragmentActivity fragmentActivity, String savePath, BaiDuCallback callback) {

        String accessToken = MMKVUtils.getString("access_token","");
        // With no stored token the method returns at once: no request is sent and neither callback
        // method is called.
        if (TextUtils.isEmpty(accessToken))return;
        try {
            byte[] imgData = FileUtil.readFileByBytes(savePath);
            String imgStr = Base64Util.encode(imgData);
            // URLEncoder percent-encodes the '+', '/' and '=' characters that Base64 text can
            // contain.
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            HashMap<String, Object> map = new HashMap<>();
            map.put("access_token",accessToken);
            map.put("image",imgParam);
            RxhttpUtil.getInstance().postFrom(HttpApi.IMAGE_LASSIFY, map, fragmentActivity, new RxhttpUtil.RxHttpCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String response) {
                    // A null response returns without notifying the callback.
                    if (response == null) return;
                    callback.onSuccess(response);
                    Log.e("response",response);
                }

                @Override
                public void onError(String error) {
                    callback.onError(error);
                }

                @Override
                public void onFinish() {

                }
            });
        } catch (IOException e) {
            // If the file cannot be read, no request is sent and onError gets the reason.
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
    }
}
