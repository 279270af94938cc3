/*
 * Gets one photo, either picked from the gallery or taken with the camera, shrinks it, and posts
 * it to a remote portrait-segmentation endpoint. The returned foreground image is saved as a JPG
 * and WeddingPhotoEditorActivity opens on it. Both selector paths return through onActivityResult.
 * From there the path goes to compress, then body_seg on a worker thread. body_seg hands the HTTP
 * response to mHandler, which decodes it on the main thread. Only the gallery button can be gated
 * behind a rewarded video.
 */
package com.xm.id_photo.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.Base64Util;
import com.hx.lib_common.utils.FileSizeUtils;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.baidu.HttpUtil;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityWeddingPhotoSizeBinding;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 结婚登记照 选择图片 拍摄照片
 **/
public class WeddingPhotoSizeActivity extends BaseActivity implements View.OnClickListener{

    //选择或拍摄图片的请求码
    private static final int REQUEST_CODE = 100;

    /**
     * Set in getViewBinding, before afterViews uses it.
     */
    private ActivityWeddingPhotoSizeBinding sizeBinding;

    public static void startAct(Activity activity){
        activity.startActivity(new Intent(activity,WeddingPhotoSizeActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        sizeBinding = ActivityWeddingPhotoSizeBinding.inflate(getLayoutInflater());
        return sizeBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        sizeBinding.baseTitle.tvTitle.setText("结婚登记照");
        sizeBinding.baseTitle.imgBack.setOnClickListener(this);
        sizeBinding.photoSelect.setOnClickListener(this);
        sizeBinding.takenDirectly.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.photo_select://从相册选择图片
                if(MMKVUtils.getInt("motivationalvideo",0) == 1){
                    CSJAdvHelper.loadCSJVideo(this,"YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int count, int adType, boolean status) {
                            ImageSelector();
                        }

                        @Override
                        public void onFail(int code) {
                            ToastMaker.showShortToast("视频加载失败");
                        }
                    });
                }else{
                    ImageSelector();
                }
                break;
            case R.id.taken_directly://直接拍摄照片
                // Camera-only capture; unlike the gallery button it is never gated by the
                // "motivationalvideo" flag.
                ImageSelector.builder().onlyTakePhoto(true).start(this, REQUEST_CODE);
                break;
        }
    }

    /**
     * Single-image gallery pick with camera disabled and preview enabled; it shares REQUEST_CODE
     * with the camera path, so both land in onActivityResult.
     */
    private void ImageSelector(){
        ImageSelector.builder()
                .useCamera(false)
                .setSingle(true)
                .canPreview(true)
                .start(this, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled whenever data is non-null, whatever the resultCode; only the first path in
        // "select_result" is used.
        if(requestCode == REQUEST_CODE && data != null){
            List<String> mList = data.getStringArrayListExtra("select_result");
            compress(mList.get(0));
        }
    }

    /**
     * 压缩图片
     * @param path 图片路径
     */
    private void compress(String path){
        // Luban writes its output under FileUtil.getPath() and ignores files of 100 KB or less.
        // Both the success and the error callbacks call body_seg: success uses the compressed
        // file, error uses the original path. Segmentation therefore proceeds either way.
        Luban.with(ActivityUtils.getTopActivity())
                .load(path)
                .ignoreBy(100)// 设置忽略大小，单位KB
                .setTargetDir(FileUtil.getPath())// 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning true lets the file be compressed; empty paths and ".gif" files
                        // in any letter case are skipped.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })// 设置压缩条件，不需要压缩的过滤掉
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {//压缩成功的文件
                        // Dimensions are computed only for logging.
                        int[] originalSize = FileUtil.computeSize(new File(path));
                        int[] compressedSize = FileUtil.computeSize(file);
                        LogUtils.e("压缩前：" + originalSize[0] + "---" + originalSize[1]);
                        LogUtils.e("压缩后：" + compressedSize[0] + "---" + compressedSize[1]);
                        LogUtils.e(FileSizeUtils.getFileOrFilesSize(file.getPath(), FileSizeUtils.SIZETYPE_KB) + "kb");
                        body_seg(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {//压缩异常
                        LogUtils.e("鲁班压缩异常");
                        body_seg(path);
                    }
                }).launch();
    }

    /**
     * Message code sent by body_seg and matched in mHandler.
     */
    private static final int BAI_DU_FLAG = 2;

    /**
     * Bound to the thread that constructs the activity. The inner filePath holds the path of the
     * last decoded foreground and shadows body_seg's parameter name only by coincidence of naming.
     */
    private Handler mHandler = new Handler() {
        private String filePath;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BAI_DU_FLAG:
                    dismissPb();
                    // The response must be JSON with a string "foreground" holding Base64 image
                    // data. A missing key or invalid JSON throws JSONException, which is caught
                    // below without opening the editor.
                    String result = msg.obj.toString();
                    Log.e("result",result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String basePng = jsonObject.getString("foreground");
                        // The current millisecond timestamp gives each result its own file name at
                        // the external storage root.
                        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                "/IMG" + System.currentTimeMillis() + ".JPG"; //定义文件名及路径
                        LogUtils.e("savePath===" + savePath);
                        try {
                            //Base64转图片保存到本地
                            filePath = Base64Util.decoderBase64File(basePng, savePath);
                            LogUtils.e("filePath===" + filePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The editor is not opened with an earlier or missing picture.
                            ToastMaker.showShortToast("图片保存失败");
                            return;
                        }
                        // The editor receives the decoded file and deletes it after its own upload
                        // succeeds.
                        WeddingPhotoEditorActivity.startAct(WeddingPhotoSizeActivity.this,filePath);
                    } catch (JSONException e) {
                        dismissPb();
                        e.printStackTrace();
                    }
            }
        }
    };

    /**
     * 人像分割
     */
    public void body_seg(final String filePath) {
        // An empty path stops here with a toast, before any progress UI is shown.
        if(TextUtils.isEmpty(filePath)){
            ToastMaker.showShortToast("未获取到图片");
            return;
        }
        showPb();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Builds the request body by reading the file bytes, Base64-encoding them and
                // URL-encoding the result as the form field "image". The token is the stored
                // "access_token", or "" if none is stored. Any exception only logs and dismisses
                // progress, so no message is sent and the editor never opens.
                String url = HttpApi.IMAGE_LASSIFY;
                try {
                    byte[] imgData = com.xm.id_photo.baidu.FileUtil.readFileByBytes(filePath);
                    String imgStr = Base64Util.encode(imgData);
                    String params = "image=" + URLEncoder.encode(imgStr, "UTF-8");
                    String accessToken = MMKVUtils.getString("access_token","");
                    String result = HttpUtil.post(url, accessToken, params);
                    Message message = new Message();
                    message.what = BAI_DU_FLAG;
                    message.obj = result;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissPb();
                }
            }
        };
        new Thread(runnable).start();
    }

}
