/*
 * Shows a chosen photo over a solid backdrop, lets the user pick the backdrop from a horizontal
 * colour list, then renders the framed layout to an image file and uploads it. afterViews loads
 * filePath into imgView and applies the first colour. The save button runs saveImg, sometimes only
 * after a rewarded video. saveImg renders layoutSize on a worker thread and posts the file path to
 * EditHandler, which calls uploadPictures on the main thread. A successful upload deletes the
 * source and composite files, broadcasts two EventBus events and closes the screen; getimage and
 * compressImage form a separate downscale-then-requality routine.
 */
package com.xm.id_photo.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.FileSizeUtils;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;
import com.xm.id_photo.adapter.ColourAdapter;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.config.AppDataSourse;
import com.xm.id_photo.config.EventConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityWeddingPhotoEditorBinding;
import com.xm.id_photo.http.RxhttpUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 结婚登记照  编辑图片
 **/
public class WeddingPhotoEditorActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Message code sent by saveImg and matched in EditHandler.
     */
    public static final int HANDLER_SAVE_IMAGE = 201;

    private ActivityWeddingPhotoEditorBinding editorBinding;
    private ColourAdapter colourAdapter;
    /**
     * Source photo path from the intent; shown in imgView and deleted after a successful upload.
     */
    private String filePath;

    /**
     * Built during field initialisation with no Looper argument, so it binds to the thread
     * constructing the activity; this is how the worker thread's result gets back to the UI
     * thread.
     */
    private EditHandler editHandler = new EditHandler();

    /**
     * Caller passes the image to edit under the "filePath" key, which beforeViews reads back.
     */
    public static void startAct(Activity activity, String filePath){
        Intent intent = new Intent(activity, WeddingPhotoEditorActivity.class);
        intent.putExtra("filePath",filePath);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // Read here so the path is set before afterViews hands it to Glide.
        filePath = getIntent().getStringExtra("filePath");
    }

    @Override
    protected ViewBinding getViewBinding() {
        editorBinding = ActivityWeddingPhotoEditorBinding.inflate(getLayoutInflater());
        return editorBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        editorBinding.baseTitle.tvTitle.setText("编辑图片");
        editorBinding.baseTitle.imgBack.setOnClickListener(this);
        editorBinding.confirmSave.setOnClickListener(this);
        Glide.with(this).load(filePath).into(editorBinding.imgView);
        // Entries are colour resource ids, resolved through getResources().getColor; index 0 is
        // the default backdrop.
        List<Integer> integerList = AppDataSourse.getMLColorList();
        colourAdapter = new ColourAdapter(R.layout.item_colour,integerList);
        editorBinding.mRcy.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        editorBinding.mRcy.setAdapter(colourAdapter);
        // Tapping an item_col child recolours layoutSize, the view later rendered into the saved
        // file, and tells the adapter which position to mark as selected.
        colourAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.item_col:
                        List<Integer> list = adapter.getData();
                        editorBinding.layoutSize.setBackgroundColor(getResources().getColor(list.get(position)));
                        colourAdapter.setPosition(position);
                        break;
                }
            }
        });
        // Starts in the same state as tapping item 0; the colour list must be non-empty or get(0)
        // throws.
        editorBinding.layoutSize.setBackgroundColor(getResources().getColor(integerList.get(0)));
        colourAdapter.setPosition(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.confirm_save:
                // When the stored int "motivationalvideo" equals 1, saving waits for the video:
                // saveImg runs only from onComplete, and onFail just toasts, so nothing is saved.
                // Any other value, including the default 0, saves at once.
                if(MMKVUtils.getInt("motivationalvideo",0) == 1){
                    CSJAdvHelper.loadCSJVideo(this,"YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int count, int adType, boolean status) {
                            saveImg();
                        }

                        @Override
                        public void onFail(int code) {
                            ToastMaker.showShortToast("视频加载失败");
                        }
                    });
                }else{
                    saveImg();
                }
                break;
        }
    }

    /**
     * Renders layoutSize to a file on a new thread, then passes the returned path through
     * editHandler so uploadPictures runs on the handler's thread.
     */
    private void saveImg(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = FileUtil.viewSaveToImage(editorBinding.layoutSize);
                Message message = editHandler.obtainMessage();
                message.what = HANDLER_SAVE_IMAGE;
                message.obj = path;
                editHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Sends the composite as form field "upload_file". The progress dialog opens in onFileStart
     * and is dismissed in onError or onFinish.
     */
    private void uploadPictures(String viewPath){
        RxhttpUtil.getInstance().uploadFile(HttpApi.UPLOAD_PICTURES, 0, "upload_file", viewPath,
                this, new RxhttpUtil.RxHttpFile() {
                    @Override
                    public void onProgress(int progress, long currentLength, long totalLength) {

                    }

                    @Override
                    public void onFileStart() {
                        showPb();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // A null result does nothing here: both files remain and the page stays
                        // open.
                        if (result == null) return;
                        //上传成功后删除原图和合成图
                        FileUtils.delete(filePath);
                        FileUtils.delete(viewPath);
                        // Both events go to any EventBus subscribers, with an empty payload.
                        EventBus.getDefault().post(new MessageEvent(EventConstant.DELETE_NOTICE, ""));
                        EventBus.getDefault().post(new MessageEvent(EventConstant.CLOSE_CAMERA_PAGE, ""));
                        ToastMaker.showShortToast("上传成功");
                        ActivityUtils.finishActivity(WeddingPhotoEditorActivity.this);
                    }

                    @Override
                    public void onError(String error) {
                        dismissPb();
                        ToastMaker.showShortToast("上传失败");
                    }

                    @Override
                    public void onFinish() {
                        dismissPb();
                    }
                });
    }

    /**
     * Runs on the thread editHandler was bound to. It logs the source file size in KB, then
     * uploads the composite whose path arrived in msg.obj.
     */
    private class EditHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == HANDLER_SAVE_IMAGE){
                //合成图的保存路径
                String viewPath = msg.obj.toString();
                //原图大小
                LogUtils.e(FileSizeUtils.getFileOrFilesSize(filePath, FileSizeUtils.SIZETYPE_KB));
                Log.e("viewPath",viewPath);
                uploadPictures(viewPath);
            }
        }
    }

    /**
     * 本地使用压缩
     *
     * @param path 图片路径
     * @return Bitmap
     */
    private Bitmap getimage(String path) {
        // Two-pass decode. The first pass with inJustDecodeBounds reads only the dimensions.
        // inSampleSize is then chosen from the longer side against a 295 x 413 target. Example:
        // 1180 x 826 gives 1180 / 295 = 4, decoding to about 295 x 206. A portrait 1000 x 2000
        // gives (int) 4.84 = 4, about 250 x 500. A square image matches neither branch and keeps
        // 1.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 只读取图片尺寸，把options.inJustDecodeBounds 设为true
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);// 此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // 目标宽度和高度
        float ww = 295f;
        float hh = 413f;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int zoom = 1;
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            zoom = (int) ((float) newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            zoom = (int) ((float) newOpts.outHeight / hh);
        }
        // Keeps inSampleSize at least 1.
        if (zoom <= 0)/* 如果zoom==0 */
            zoom = 1;

        newOpts.inSampleSize = zoom;// 设置缩放比例
        // 重新读入图片，压缩后把zoom传进去
        bitmap = BitmapFactory.decodeFile(path, newOpts);
        // The downsampled bitmap is then reduced in JPEG quality by compressImage.
        return compressImage(bitmap);
    }

    /**
     * 质量压缩
     *
     * @param image Bitmap
     * @return Bitmap
     */
    private Bitmap compressImage(Bitmap image) {

        // Encodes once at quality 100 to measure the byte size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        // Size in whole KB; the tiers pick quality 10, 20, 50 or 70 above 5000, 4000, 3000 or 2000
        // KB, else keep the quality-100 bytes.
        int i = (baos.toByteArray().length / 1024);
        if (i > 5000) {
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 10, baos);// 这里以质量10压缩，把压缩后的数据存放到baos中
        } else if (i > 4000) {
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 20, baos);// 这里以质量20压缩，把压缩后的数据存放到baos中
        } else if (i > 3000) {
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里以质量50压缩，把压缩后的数据存放到baos中
        } else if (i > 2000) {
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 70, baos);// 这里以质量70压缩，把压缩后的数据存放到baos中
        }
        // Loops while still over 1024 KB, re-encoding from quality 90 downward by 10 each pass
        // regardless of the tier used. Example: 3500 KB becomes quality 50; if that is 1200 KB,
        // the next tries are 90, then 80, and so on.
        while (baos.toByteArray().length / 1024 > 1024) {
            // 循环判断如果压缩后图片是否大于1024kb,大于继续压缩
            baos.reset();
            // 这里以质量options压缩，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // 每次都减少10
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        // Decoding the JPEG bytes back into a Bitmap keeps the quality loss, but the bitmap's
        // memory depends on its pixel dimensions, not on the byte count.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 生成图片
        return bitmap;
    }

}
