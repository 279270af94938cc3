/*
 * Shows one photo specification and turns a camera shot or a gallery pick into a cut-out portrait
 * for the editor. Both sources feed compress, which shrinks the file with Luban and passes the
 * result, or the original path on failure, to body_seg. body_seg Base64-encodes the image on a
 * worker thread, posts it with a stored access token, and passes the reply to mHandler. The
 * handler decodes the reply's foreground field into a JPG file and opens EditActivity with that
 * path and the launch specification. Interstitial and banner ads may load on open, and the gallery
 * can be gated behind a rewarded video.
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
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.Base64Util;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.baidu.HttpUtil;
import com.xm.id_photo.config.EventConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivitySpecificationDetailsBinding;
import com.xm.id_photo.suite.CameraSample;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.lasque.tusdk.core.TuSdk;
import org.lasque.tusdk.core.seles.tusdk.FilterManager;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SpecificationDetailsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "EditActivity";
    private static final int REQUEST_CODE = 100;
    private ActivitySpecificationDetailsBinding specificationDetailsBinding;
    private String itemName;
    /**
     * Static, so the last value outlives this instance; only mHandler sets and reads it.
     */
    private static String foreground;
    /**
     * Message what value for a segmentation reply; mHandler acts on no other value.
     */
    private static final int BAI_DU_FLAG = 2;
    /**
     * Launch specification in millimetres and pixels, forwarded unchanged to EditActivity.
     */
    private int color, high, wide, pxWide, pxHigh, editiongg;

    private int jumpType = 1;

    /**
     * In the parameters pxHigh comes before pxWide, and callers must keep that order.
     */
    public static void startAct(Activity act, String itemName, int color, int high, int wide, int pxHigh, int pxWide) {
        Intent intent = new Intent(act, SpecificationDetailsActivity.class);
        intent.putExtra("itemName", itemName);
        intent.putExtra("color", color);
        intent.putExtra("high", high);
        intent.putExtra("wide", wide);
        intent.putExtra("pxHigh", pxHigh);
        intent.putExtra("pxWide", pxWide);
        act.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        itemName = getIntent().getStringExtra("itemName");
        // Missing extras read as 0, which would display as 0x0mm.
        color = getIntent().getIntExtra("color", 0);
        high = getIntent().getIntExtra("high", 0);
        wide = getIntent().getIntExtra("wide", 0);
        pxHigh = getIntent().getIntExtra("pxHigh", 0);
        pxWide = getIntent().getIntExtra("pxWide", 0);
    }

    @Override
    protected ViewBinding getViewBinding() {
        specificationDetailsBinding = ActivitySpecificationDetailsBinding.inflate(getLayoutInflater());
        return specificationDetailsBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The delegate only shows a toast once the filter manager is ready; nothing else waits on
        // it.
        TuSdk.checkFilterManager(new FilterManager.FilterManagerDelegate() {
            @Override
            public void onFilterManagerInited(FilterManager filterManager) {
                Toast.makeText(SpecificationDetailsActivity.this, "初始化成功", Toast.LENGTH_SHORT).show();
            }
        });
        initLister();
        specificationDetailsBinding.baseTitle.tvTitle.setText("规格详情");
        specificationDetailsBinding.nameTv.setText(itemName);
        // Width comes first, for example wide 25 and high 35 show 25x35mm.
        specificationDetailsBinding.measureTv.setText(wide + "x" + high + "mm");
        specificationDetailsBinding.pixelTv.setText(pxWide + "x" + pxHigh + "px");
        load();
    }

    /**
     * 初始化控件监听
     */
    private void initLister() {
        specificationDetailsBinding.baseTitle.imgBack.setOnClickListener(this);
        specificationDetailsBinding.photoSelect.setOnClickListener(this);
        specificationDetailsBinding.takenDirectly.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.taken_directly: //直接拍照
                showCameraComponent();
                break;
            case R.id.photo_select: //选择照片
                // Unless the motivationalvideo flag is 1, the gallery opens directly. With the
                // flag set, the gallery opens only after the rewarded video completes, and a load
                // failure shows a toast instead.
                if (MMKVUtils.getInt("motivationalvideo", 0) != 1)
                    ImageSelector();
                else {
                    CSJAdvHelper.loadCSJVideo(this, "YOUR_CSJ_REWARD_VIDEO_SLOT_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int count, int adType, boolean status) {
                            ImageSelector();
                        }

                        @Override
                        public void onFail(int code) {
                            ToastMaker.showShortToast("视频加载失败");
                        }
                    });
                }
                break;
        }
    }


    private void load() {
        // Each ad loads only when its own stored flag is 1, and its results are ignored.
        if (MMKVUtils.getInt("plugInScreen",0) == 1) CSJAdvHelper.loadCSJCPAdv(this,"YOUR_CSJ_INTERSTITIAL_SLOT_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int count, int adType, boolean status) {
            }
            @Override
            public void onFail(int code) {

            }
        });
        // The banner is placed in expressContainer with the size values 600 and 150.
        if (MMKVUtils.getInt("banner",0) == 1) CSJAdvHelper.loadCSJBannerAdv(this, "YOUR_CSJ_BANNER_SLOT_ID", 600, 150, specificationDetailsBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int count, int adType, boolean status) {

            }
            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * 选择照片
     */
    private void ImageSelector() {
        // The pick returns to onActivityResult under REQUEST_CODE.
        ImageSelector.builder()
                .useCamera(false) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_CODE); // 打开相册

    }

    /**
     * 直接拍照
     */
    private void showCameraComponent() {
        // The camera hands back a file path, which takes the same compress route as a gallery
        // pick.
        new CameraSample().showSample(SpecificationDetailsActivity.this, new CameraSample.CameraCallBack() {
            @Override
            public void onSuccess(String path) {
                Log.e("path", path);
                compress(path);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择器返回的数据
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            compress(images.get(0));
        }
    }

    /**
     * 压缩图片
     */
    private void compress(final String path) {
        Luban.with(ActivityUtils.getTopActivity())
                .load(path)  //传入要压缩的图片
                .ignoreBy(100) //小于100KB的图片不压缩
                .setTargetDir(FileUtil.getPath())  //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are excluded from compression by this filter.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        int[] originalSize = FileUtil.computeSize(new File(path));
                        int[] compressedSize = FileUtil.computeSize(file);
                        LogUtils.e("压缩前：" + originalSize[0] + "---" + originalSize[1]);
                        LogUtils.e("压缩后：" + compressedSize[0] + "---" + compressedSize[1]);
                        body_seg(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败时使用原图
                        LogUtils.e("鲁班压缩异常");
                        body_seg(path);
                    }
                }).launch();
    }

    public void body_seg(String picPath) {
        // An empty path stops here, before the progress bar shows.
        if (TextUtils.isEmpty(picPath)) {
            ToastMaker.showShortToast("未获取到图片");
            return;
        }
        showPb();
        // File reading and the network call run off the main thread, and the reply returns through
        // mHandler.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 请求url
                String url = HttpApi.IMAGE_LASSIFY;
                try {
                    byte[] imgData = com.xm.id_photo.baidu.FileUtil.readFileByBytes(picPath);
                    String imgStr = Base64Util.encode(imgData);
                    // The Base64 text is URL-encoded so it can sit in the form body after image=.
                    String imgParam = URLEncoder.encode(imgStr, "UTF-8");

                    String param = "image=" + imgParam;

                    // access_token 从本地缓存读取
                    String accessToken = MMKVUtils.getString("access_token", "");

                    // If no token is stored, the empty string is sent.
                    String result = HttpUtil.post(url, accessToken, param);
                    Message message = new Message();
                    // The raw reply string travels in obj, tagged with BAI_DU_FLAG.
                    message.what = BAI_DU_FLAG;
                    message.obj = result;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the progress bar is dismissed here, no message is sent, and
                    // the editor never opens.
                    dismissPb();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity.
     */
    private Handler mHandler = new Handler() {
        // Holds the decoded file path between decoding and jump.
        private String filePath;

        public void handleMessage(Message msg) {
            int flag = msg.what;
            if (flag == BAI_DU_FLAG) {
                dismissPb();
                String result = msg.obj.toString();
                Log.e("result", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply without a foreground field throws JSONException, and nothing opens.
                    foreground = jsonObject.getString("foreground");
                    // The file goes to the external storage root, named IMG followed by the
                    // current millisecond count and .JPG.
                    String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/IMG" + System.currentTimeMillis() + ".JPG";
                    LogUtils.e("savePath===" + savePath);
                    try {
                        filePath = Base64Util.decoderBase64File(foreground, savePath);
                        LogUtils.e("filePath===" + filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The editor is not opened with an earlier or missing picture.
                        ToastMaker.showShortToast("图片保存失败");
                        return;
                    }
                    // Reached only when decoding succeeded.
                    jump(filePath);
                } catch (JSONException e) {
                    dismissPb();
                    e.printStackTrace();
                }
            }
        }
    };

    private void jump(String path) {
        // pxHigh is passed before pxWide, the same order as this class's startAct.
        EditActivity.startAct(this, path, itemName, color, high, wide, pxHigh, pxWide);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // CLOSE_CAMERA_PAGE from the event bus closes this screen.
        if (messageEvent.getCode() == EventConstant.CLOSE_CAMERA_PAGE) finish();
    }
}
