/*
 * Fetches an access token with the client-credentials grant. A form POST carries the key pair, and
 * the token from the JSON reply is saved in MMKV under "access_token", the key that
 * BodySeg.body_seg reads before each request.
 */
package com.xm.id_photo.baidu;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.http.RxhttpUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取token类
 * <p>
 * 使用 AK，SK 生成鉴权签名（Access Token）
 */
public class AuthService {

    /**
     * 获取API访问token，成功后保存到 MMKV 的 "access_token" 中
     */
    public static void getAuth(FragmentActivity fragmentActivity) {
        String url = HttpApi.ACCESS_TOKEN_URL;
        HashMap<String, Object> map = new HashMap<>();
        // "client_credentials" with client_id and client_secret is the OAuth 2.0
        // client-credentials grant, so no user login is involved.
        map.put("grant_type","client_credentials");
        map.put("client_id","YOUR_BAIDU_API_KEY");
        map.put("client_secret","YOUR_BAIDU_SECRET_KEY");
        RxhttpUtil.getInstance().postFrom(url, map, fragmentActivity, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(String response) {
                // A null reply is ignored, which leaves any token stored earlier unchanged.
                if (response == null) return;
                try {
                    JSONObject json = new JSONObject(response);
                    // getString throws JSONException when the reply has no "access_token" field,
                    // for example an error body. The exception is caught below and nothing is
                    // stored.
                    String result = json.getString("access_token");
                    MMKVUtils.put("access_token",result);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String error) {

            }
            @Override
            public void onFinish() {

            }
        });

    }

    /**
     *
     * @param fragmentActivity 上下文
     * @param clientId         百度官网申请的app id
     * @param clientSecret     百度官网申请的app secret
     */
    public static void getAuth(FragmentActivity fragmentActivity,String clientId, String clientSecret) {


    }
}
