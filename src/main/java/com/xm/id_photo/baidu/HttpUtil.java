/*
 * Sends one blocking form POST with the access token appended as a query parameter and returns the
 * body text.
 */
package com.xm.id_photo.baidu;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 百度接口同步请求工具类，需在子线程调用
 */
public class HttpUtil {
    /**
     * One shared client, so all calls reuse its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 表单post到 url?access_token=accessToken，返回响应内容
     */
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        // params is sent as given, so it must already be form-encoded.
        Request request = new Request.Builder()
                .url(requestUrl + "?access_token=" + accessToken)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params))
                .build();
        // The response is closed by try-with-resources; its body is returned whatever the HTTP
        // status, and network failures surface as IOException.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
