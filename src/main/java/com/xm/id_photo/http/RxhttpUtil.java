/*
 * One OkHttp client sits behind a singleton that init creates and getInstance returns, so init
 * must run first. postFrom, uploadFile and downloadFile each call their start callback on the
 * caller's thread, enqueue the call and hand results to runOnMain, which drops them if the
 * activity has been destroyed by then. Each call ends with onSuccess or onError followed by
 * onFinish, unless dropped; only downloads report onProgress.
 */
package com.xm.id_photo.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.config.AppConstant;
import com.xm.id_photo.config.HttpApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求工具类(OkHttp)
 * 请求都是异步的，回调都在主线程；页面销毁后不再回调。
 * 相对路径拼在 HttpApi.BASE_URL 之后，http 开头的完整地址原样使用。
 */
public class RxhttpUtil {
    private static final String TAG = "RxhttpUtil";
    /**
     * Null until init runs; a later init replaces it, and its client, for all following calls.
     */
    private static RxhttpUtil instance;
    private final OkHttpClient client;
    /**
     * Posts every callback to the main thread in order, so download progress always arrives before
     * success.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Order per request: onStart, then onSuccess or onError, then onFinish.
     */
    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String response);

        void onError(String error);

        void onFinish();
    }

    public interface RxHttpFile {
        void onFileStart();

        /**
         * progress is a whole percent and stays 0 while the total is unknown, in which case
         * totalLength is -1.
         */
        void onProgress(int progress, long currentLength, long totalLength);

        void onSuccess(String result);

        void onError(String error);

        void onFinish();
    }

    private RxhttpUtil(boolean debug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (debug) {
            //打印请求地址和返回码
            builder.addInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                Log.d(TAG, chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                return response;
            });
        }
        client = builder.build();
    }

    public static void init(boolean debug) {
        instance = new RxhttpUtil(debug);
    }

    public static RxhttpUtil getInstance() {
        return instance;
    }

    private static String getUrl(String url) {
        // Anything starting with http, including https, is used unchanged; other values are
        // appended directly to BASE_URL with nothing in between.
        return url.startsWith("http") ? url : HttpApi.BASE_URL + url;
    }

    /**
     * 在主线程执行，页面已销毁则丢弃
     */
    private void runOnMain(FragmentActivity activity, Runnable runnable) {
        handler.post(() -> {
            // Checked when the posted task runs, not when it was posted; a null activity never
            // drops anything, and a dropped task also skips onFinish.
            if (activity != null && activity.isDestroyed()) return;
            runnable.run();
        });
    }

    /**
     * 表单post请求
     */
    public void postFrom(String url, Map<String, Object> params, FragmentActivity activity, RxHttpCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Every value goes through String.valueOf, so a null value is sent as the text null.
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(getUrl(url)).post(form.build()).build();
        // Runs synchronously, before the request is queued.
        callBack.onStart();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(activity, () -> {
                    callBack.onError("网络异常:" + e.getMessage());
                    callBack.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean ok = response.isSuccessful();
                // Read here on OkHttp's background thread, since string() performs I/O and closes
                // the body; the status is captured first for the main-thread task.
                String body = response.body().string();
                runOnMain(activity, () -> {
                    if (ok) callBack.onSuccess(body);
                    else callBack.onError("请求失败:" + response.code());
                    callBack.onFinish();
                });
            }
        });
    }

    /**
     * 上传文件，同时带上压缩大小(KB)和当前用户id
     */
    public void uploadFile(String url, int maxsize, String key, String path, FragmentActivity activity, RxHttpFile callBack) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("maxsize", String.valueOf(maxsize))
                .addFormDataPart("userid", String.valueOf(MMKVUtils.getInt(AppConstant.SPKey.USERID, 0)))
                .build();
        Request request = new Request.Builder().url(getUrl(url)).post(body).build();
        callBack.onFileStart();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(activity, () -> {
                    callBack.onError("上传失败:" + e.getMessage());
                    callBack.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean ok = response.isSuccessful();
                String result = response.body().string();
                runOnMain(activity, () -> {
                    if (ok) callBack.onSuccess(result);
                    else callBack.onError("上传失败:" + response.code());
                    callBack.onFinish();
                });
            }
        });
    }

    /**
     * 下载文件到destPath，回调下载进度，成功后返回destPath
     */
    public void downloadFile(String url, String destPath, FragmentActivity activity, RxHttpFile callBack) {
        Request request = new Request.Builder().url(getUrl(url)).build();
        callBack.onFileStart();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // Closed before failing so the connection is released.
                    response.close();
                    fail(String.valueOf(response.code()));
                    return;
                }
                File file = new File(destPath);
                // If the directory cannot be made, the FileOutputStream below throws and the catch
                // reports the failure.
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                // Resources close in reverse order: the file stream, the input stream, then the
                // body.
                try (ResponseBody body = response.body();
                     InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    // -1 when the length is unknown, so progress stays 0 throughout.
                    long total = body.contentLength();
                    long current = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        // Multiplying in long avoids overflow: with total 2,000,000 and current
                        // 40,960, 4,096,000 / 2,000,000 gives 2.
                        int progress = total > 0 ? (int) (current * 100 / total) : 0;
                        // Posts only when the percentage changes, so there is at most one progress
                        // call per percent value, whatever the chunk count.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            // Copied because the lambda needs an effectively final value while
                            // current keeps growing.
                            long now = current;
                            runOnMain(activity, () -> callBack.onProgress(progress, now, total));
                        }
                    }
                } catch (IOException e) {
                    // Removes the partial file so nothing truncated is left at destPath.
                    file.delete();
                    fail(e.getMessage());
                    return;
                }
                // Reached only after the try block has closed the file, so destPath is complete
                // when onSuccess runs.
                runOnMain(activity, () -> {
                    callBack.onSuccess(destPath);
                    callBack.onFinish();
                });
            }

            // Shared by the three failure paths: a network error, a non-success status and a
            // stream error.
            private void fail(String msg) {
                runOnMain(activity, () -> {
                    callBack.onError("下载失败:" + msg);
                    callBack.onFinish();
                });
            }
        });
    }
}
