/*
 * Shows an ID-photo edit screen. The file path and photo spec arrive as extras from startAct and
 * are read in beforeViews. afterViews then sizes a preview frame to the spec's height-to-width
 * ratio, wires the controls, and posts a runnable that loads a sampled bitmap only after the frame
 * has been measured. The user picks a backdrop colour, one clothing sticker and a maximum file
 * size in KB. On save, the layoutSize view is rendered to an image file on a worker thread,
 * EditHandler hands the path to the main thread, and uploadPictures sends it; on success it posts
 * two EventBus events and finishes.
 */
package com.xm.id_photo.ui.activity.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.BitmapUtils;
import com.hx.lib_common.utils.DisplayUtil;
import com.hx.lib_common.utils.FileSizeUtils;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.SystemUtil;
import com.hx.lib_common.utils.ToastMaker;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.xm.id_photo.R;
import com.xm.id_photo.adapter.FormalWearAdapter;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.config.AppDataSourse;
import com.xm.id_photo.config.EventConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityEditBinding;
import com.xm.id_photo.http.RxhttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the click listener for every control in initLister and as the item-child listener
 * of the clothing adapter, so onClick and onItemChildClick are the only input entry points.
 */
public class EditActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "EditActivity";
    private String filePath;
    private String itemName;
    private int color;
    /**
     * Spec height and width from the extras; their ratio sizes the preview in resetImageSize, and
     * they also appear in the specification label as wide x high.
     */
    private int high;
    private int wide;
    /**
     * Pixel spec values; they are only written into the four ruler labels around the preview.
     */
    private int pxHigh;
    private int pxWide;
    private ActivityEditBinding editBinding;
    private WeakReference<Bitmap> mResultBitmapRef;
    /**
     * The loader task currently running; loadImage cancels it before starting a new one.
     */
    private LoadImageTask mLoadImageTask;
    /*** 图片宽度*/
    private int imageWidth;
    /*** 图片高度 */
    private int imageHeight;
    /*** 当前图片 */
    public Bitmap mainBitmap;
    public Bitmap nowBitmap;
    private FormalWearAdapter mAdapter;
    /**
     * Upper bound in KB passed to uploadFile; it is seeded from the seek bar's initial progress in
     * initLister and follows the bar while the user drags it.
     */
    private int maxsize = 0;

    /**
     * The extra keys written here must match those read in beforeViews; a key that is missing
     * there reads as null or 0.
     */
    public static void startAct(Activity activity, String filePath, String itemName, int color, int high, int wide, int pxHigh, int pxWide) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("itemName", itemName);
        intent.putExtra("color", color);
        intent.putExtra("high", high);
        intent.putExtra("wide", wide);
        intent.putExtra("pxHigh", pxHigh);
        intent.putExtra("pxWide", pxWide);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        filePath = getIntent().getStringExtra("filePath");
        itemName = getIntent().getStringExtra("itemName");
        color = getIntent().getIntExtra("color", 0);
        high = getIntent().getIntExtra("high", 0);
        wide = getIntent().getIntExtra("wide", 0);
        pxHigh = getIntent().getIntExtra("pxHigh", 0);
        pxWide = getIntent().getIntExtra("pxWide", 0);
        LogUtils.e("filePath------" + filePath);
    }


    @Override
    protected ViewBinding getViewBinding() {
        // Kept in a field because every other method reaches its views through editBinding.
        editBinding = ActivityEditBinding.inflate(getLayoutInflater());
        return editBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The frame layout params are set before the posted runnable below reads the measured
        // size, so imageWidth and imageHeight reflect the resized frame.
        resetImageSize();
        initStickerIcon();
        editBinding.baseTitle.tvTitle.setText("照片编辑");
        editBinding.baseTitle.tvSave.setText("保存");
        editBinding.tvSpecification.setText("当前规格：" + wide + "x" + high);
        //动态计算切图图片的宽高来裁图
        editBinding.imgView.post(new Runnable() {
            @Override
            public void run() {
                // These measured sizes become the sampling target in LoadImageTask; read before
                // layout they would be 0.
                imageWidth = editBinding.layoutSize.getWidth();
                imageHeight = editBinding.layoutSize.getHeight();
                loadImage(filePath);
            }
        });
        initLister();

        // The list starts with the children set; paster is the same list the adapter shows, and
        // the tab clicks in onClick refill it in place.
        paster.addAll(AppDataSourse.getChildrenList());
        mAdapter = new FormalWearAdapter(R.layout.item_formal_wear, paster);
        editBinding.formalWearLl.mRcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        editBinding.formalWearLl.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Adds a delete handle at the top-left corner and a rotate/zoom handle at the bottom-right
     * corner of the selected sticker; setConstrained(true) keeps stickers within the panel.
     */
    private void initStickerIcon() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.ic_sticker_delete),
                BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.ic_sticker_rotate),
                BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        editBinding.stickerPanel.setIcons(Arrays.asList(deleteIcon, zoomIcon));
        editBinding.stickerPanel.setConstrained(true);
    }

    private void initLister() {
        editBinding.baseTitle.imgBack.setOnClickListener(this);
        editBinding.backgroundLl.redBackdrop.setOnClickListener(this);
        editBinding.backgroundLl.whiteBackdrop.setOnClickListener(this);
        editBinding.backgroundLl.blueBackdrop.setOnClickListener(this);
        editBinding.background.setOnClickListener(this);
        editBinding.beauty.setOnClickListener(this);
        editBinding.formalWear.setOnClickListener(this);
        editBinding.baseTitle.tvSave.setOnClickListener(this);
        editBinding.formalWearLl.womenTv.setOnClickListener(this);
        editBinding.formalWearLl.triesTv.setOnClickListener(this);
        editBinding.formalWearLl.childTv.setOnClickListener(this);
        // The label and maxsize are seeded from the current progress, so an upload with the bar
        // untouched still uses the value shown.
        editBinding.beautyLl.tvSize.setText("压缩后文件最大：" + editBinding.beautyLl.scale.getProgress() + "KB");
        maxsize = editBinding.beautyLl.scale.getProgress();
        editBinding.beautyLl.scale.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Updated on every seek step, not only when the touch ends, so maxsize always
                // matches the label.
                maxsize = seekParams.progress;
                editBinding.beautyLl.tvSize.setText("压缩后文件最大：" + seekParams.progress + "KB");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }
        });
    }


    /**
     * Fits the preview frame to the spec's aspect ratio in the space left over. With a 24dp status
     * bar, titleHeight is 298; on a 780dp screen imgMaxHeight is 780-298-32=450. For wide 25 and
     * high 35 the proportion is 1.4, giving a width of 450/1.4/1.2≈267dp and a height of
     * 450/1.2=375dp. Both values then go through dp2px.
     */
    private void resetImageSize() {
        int statusBarHeight = DisplayUtil.px2dp(this, SystemUtil.getStatusBarHeight(this));
        // All these heights are in dp, so the status bar pixels are converted first to match the
        // screen height.
        int titleHeight = statusBarHeight + 274;//记得根据顶部布局信息设置titleHeight

        int screenHeight = DisplayUtil.px2dp(this, DisplayUtil.getScreenHeight(this));
        int bottomHeight = 32;//根据实际情况填写
        int imgMaxHeight = screenHeight - titleHeight - bottomHeight;

        float proportion = high * 1.0f / (wide * 1.0f);//高宽比
        int imgHeight = imgMaxHeight;//图片高度取最大高度
        // Width and height are both divided by 1.2, so the frame keeps the ratio at five sixths of
        // the maximum height; the width is truncated to whole dp before conversion.
        int imgWidth = (int) (imgHeight / (double) proportion / 1.2);//宽度按高宽比计算
        imgHeight = DisplayUtil.dp2px(this, (float) (imgHeight / 1.2));
        imgWidth = DisplayUtil.dp2px(this, imgWidth);
        Log.e(TAG, "证件宽高比:" + imgWidth + "*" + imgHeight + ",比例是:" + proportion);

        // layoutSize is the view later captured by saveImg, and imgView gets the same size, so the
        // saved image matches the preview frame.
        RelativeLayout.LayoutParams videographyLayoutParams = (RelativeLayout.LayoutParams) editBinding.layoutSize.getLayoutParams();
        videographyLayoutParams.width = imgWidth;
        videographyLayoutParams.height = imgHeight;
        editBinding.layoutSize.requestLayout();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editBinding.imgView.getLayoutParams();
        layoutParams.width = imgWidth;
        layoutParams.height = imgHeight;
        editBinding.imgView.requestLayout();


        // Rulers along the frame: the top and bottom ones take its width, the left and right ones
        // its height, and all four are labelled with the pixel spec.
        RelativeLayout.LayoutParams layoutRlTop = (RelativeLayout.LayoutParams) editBinding.rlTop.getLayoutParams();
        layoutRlTop.width = imgWidth;
        editBinding.rlTop.requestLayout();

        layoutRlTop = (RelativeLayout.LayoutParams) editBinding.rlBottom.getLayoutParams();
        layoutRlTop.width = imgWidth;
        editBinding.rlBottom.requestLayout();

        layoutRlTop = (RelativeLayout.LayoutParams) editBinding.rlLeft.getLayoutParams();
        layoutRlTop.height = imgHeight;
        editBinding.rlLeft.requestLayout();

        layoutRlTop = (RelativeLayout.LayoutParams) editBinding.rlRight.getLayoutParams();
        layoutRlTop.height = imgHeight;
        editBinding.rlRight.requestLayout();

        editBinding.tvTop.setText(pxWide + "px");
        editBinding.tvBottom.setText(pxWide + "px");
        editBinding.tvLeft.setText(pxHigh + "px");
        editBinding.tvRight.setText(pxHigh + "px");

        // Shows the file at the frame size straight away; the sampled bitmap from LoadImageTask
        // later replaces this image.
        Glide.with(this)
                .load(filePath)
                .apply(new RequestOptions().override(imgWidth, imgHeight))
                .into(editBinding.imgView);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The colour is set on layoutSize, not imgView, so the backdrop becomes part of the
            // captured and uploaded image.
            case R.id.red_backdrop:
                editBinding.layoutSize.setBackgroundColor(Color.RED);
                break;
            case R.id.white_backdrop:
                editBinding.layoutSize.setBackgroundColor(Color.WHITE);
                break;
            case R.id.blue_backdrop:
                editBinding.layoutSize.setBackgroundColor(Color.BLUE);
                break;
            // The three main tabs toggle which tool panel is visible; see setTypeClolr.
            case R.id.background:
                setTypeClolr(editBinding.backgroundLl.bgLayout, editBinding.background);
                break;
            case R.id.beauty:
                setTypeClolr(editBinding.beautyLl.beautyLayout, editBinding.beauty);
                break;
            case R.id.formal_wear:
                setTypeClolr(editBinding.formalWearLl.formalWearLayout, editBinding.formalWear);
                // The sticker panel is made visible the first time the clothing tab is chosen and
                // is never hidden again in this class.
                editBinding.stickerPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.women_tv:
                setTextColor(editBinding.formalWearLl.womenTv);
                // The shared list is refilled in place before replaceData, so positions in
                // onItemChildClick still index the list the adapter shows.
                paster.clear();
                paster.addAll(AppDataSourse.getGirlList());
                mAdapter.replaceData(paster);
                break;
            case R.id.tries_tv:
                setTextColor(editBinding.formalWearLl.triesTv);
                paster.clear();
                paster.addAll(AppDataSourse.getManList());
                mAdapter.replaceData(paster);
                break;
            case R.id.child_tv:
                setTextColor(editBinding.formalWearLl.childTv);
                paster.clear();
                paster.addAll(AppDataSourse.getChildrenList());
                mAdapter.replaceData(paster);
                break;
            case R.id.tv_save:
                // Locking stops further sticker editing from here on; nothing in this class
                // unlocks the panel again.
                editBinding.stickerPanel.setLocked(true);
                // A stored flag equal to 1 makes saving wait for loadCSJVideo to report
                // completion. Any other value, including the default 0, saves at once. A failed
                // load only shows a toast and saves nothing.
                int video = MMKVUtils.getInt("motivationalvideo", 0);
                if (video != 1) {
                    saveImg();

                } else {
                    CSJAdvHelper.loadCSJVideo(EditActivity.this, "YOUR_CSJ_VIDEO_CODE_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int count, int adType, boolean status) {
                            saveImg();
                        }

                        @Override
                        public void onFail(int code) {
                            ToastMaker.showShortToast("视频加载失败");
                        }
                    });

                }

                break;
            default:
                break;
        }
    }

    /**
     * Renders layoutSize to a file off the main thread and sends the returned path to editHandler,
     * which starts the upload on the main thread.
     */
    private void saveImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String viewPath = FileUtil.viewSaveToImage(editBinding.layoutSize);

                //发送消息更新UI
                Message message = editHandler.obtainMessage();
                message.what = HANDLER_SAVE_IMAGE;
                message.obj = viewPath;
                editHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Hides all three tool panels and greys all three tabs, then shows the chosen panel and
     * highlights its tab, so exactly one panel is visible afterwards.
     */
    private void setTypeClolr(LinearLayout layout, TextView textView) {
        editBinding.backgroundLl.bgLayout.setVisibility(View.GONE);
        editBinding.beautyLl.beautyLayout.setVisibility(View.GONE);
        editBinding.formalWearLl.formalWearLayout.setVisibility(View.GONE);
        editBinding.background.setTextColor(getResources().getColor(R.color.text_999));
        editBinding.beauty.setTextColor(getResources().getColor(R.color.text_999));
        editBinding.formalWear.setTextColor(getResources().getColor(R.color.text_999));

        layout.setVisibility(View.VISIBLE);
        textView.setTextColor(getResources().getColor(R.color.text_323));
    }

    /**
     * Same pattern for the clothing sub-tabs: reset all three, then highlight the chosen one in
     * blue.
     */
    private void setTextColor(TextView textView) {
        editBinding.formalWearLl.womenTv.setTextColor(getResources().getColor(R.color.text_323));
        editBinding.formalWearLl.triesTv.setTextColor(getResources().getColor(R.color.text_323));
        editBinding.formalWearLl.childTv.setTextColor(getResources().getColor(R.color.text_323));
        textView.setTextColor(getResources().getColor(R.color.col_blue_e1));
    }


    /**
     * Drawable resource ids shown by the adapter; onItemChildClick indexes it by adapter position.
     */
    private List<Integer> paster = new ArrayList<>();

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only a tap on the item's decorate_iv child adds a sticker; clearing the panel first
        // means at most one clothing sticker is present.
        if (R.id.decorate_iv == view.getId()) {
            // 只允许保持一个装饰
            if (editBinding.stickerPanel != null) {
                editBinding.stickerPanel.removeAllStickers();
            }
            Drawable stickerDrawable = ContextCompat.getDrawable(this, paster.get(position));
            editBinding.stickerPanel.addSticker(new DrawableSticker(stickerDrawable));
        }
    }

    private Integer exfoliating = 0;

    /**
     * Uploads the rendered file under the form field "upload_file" together with maxsize. The
     * progress indicator is shown on start and dismissed in onError and onFinish. A non-null
     * success response posts DELETE_NOTICE and CLOSE_CAMERA_PAGE, shows a toast and closes this
     * screen.
     */
    private void uploadPictures(String path) {
        RxhttpUtil.getInstance().uploadFile(HttpApi.UPLOAD_PICTURES, maxsize, "upload_file", path, this, new RxhttpUtil.RxHttpFile() {
            @Override
            public void onFileStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                // A null response body ends the callback quietly, with no events, no toast and no
                // finish.
                if (s == null) {
                    return;
                }
                EventBus.getDefault().post(new MessageEvent(EventConstant.DELETE_NOTICE, ""));
                EventBus.getDefault().post(new MessageEvent(EventConstant.CLOSE_CAMERA_PAGE, ""));
                ToastMaker.showShortToast("上传成功");
                finish();
            }

            @Override
            public void onError(String message) {
                dismissPb();
                ToastMaker.showShortToast("上传失败");
            }

            @Override
            public void onFinish() {
                dismissPb();
            }

            @Override
            public void onProgress(int progress, long currentLength, long totalLength) {

            }
        });
    }


    /**
     * Cancelling the earlier task means a stale load cannot overwrite a newer image, because
     * AsyncTask skips onPostExecute for a cancelled task.
     */
    public void loadImage(String path) {
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = new LoadImageTask();
        mLoadImageTask.execute(path);
    }


    private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            // Runs off the main thread and decodes the file downsampled toward the frame size
            // measured in afterViews.
            return BitmapUtils.getSampledBitmap(params[0], imageWidth, imageHeight);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread, so setting the field and the view here needs no
            // synchronisation.
            mainBitmap = bitmap;
            changeMainBitmap(mainBitmap);
            editBinding.imgView.setImageBitmap(getMainBitmap());
        }
    }

    /**
     * Returns early on a null bitmap; otherwise the image shown is whatever getMainBitmap returns.
     */
    public void changeMainBitmap(Bitmap newBit) {
        if (newBit == null) {
            return;
        }
        if (mainBitmap == null || mainBitmap != newBit) {
            editBinding.imgView.setImageBitmap(getMainBitmap());
        }
    }

    public Bitmap getMainBitmap() {
        return mainBitmap;
    }

    /**
     * The message code that marks a finished view capture for EditHandler.
     */
    public static final int HANDLER_SAVE_IMAGE = 201;
    /**
     * Created during field initialisation on the main thread, so its messages are handled on the
     * main thread's looper.
     */
    private EditHandler editHandler = new EditHandler();

    /**
     * Carries the saved file path from the save thread to the main thread, where the upload
     * callbacks can touch views.
     */
    private class EditHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_SAVE_IMAGE) {
                //保存的图片
                String viewPath = msg.obj.toString();


                // Logs the size in KB of the original input file given by filePath, not of the
                // rendered file.
                LogUtils.e(FileSizeUtils.getFileOrFilesSize(filePath, FileSizeUtils.SIZETYPE_KB));
                Log.e("viewPath", viewPath);
                uploadPictures(viewPath);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending save message, so a capture that finishes after the screen is destroyed
        // does not start an upload.
        editHandler.removeCallbacksAndMessages(null);
    }
}
