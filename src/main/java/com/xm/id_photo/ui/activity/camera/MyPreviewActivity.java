/*
 * Shows one saved order picture and lets the user delete it on the server or download a copy, with
 * an optional interstitial ad. startAct packs the launch values into extras, and beforeViews reads
 * them before afterViews loads the preview and asks for any missing permissions. The permission
 * answer can switch isNeedCheck off, and that flag gates the download button. When isSingle is
 * true, upVipUseNumber first asks the server to lower the user's VIP use count and downloads only
 * on reply code 1; otherwise the download starts at once. The activity is itself the download
 * callback, so it drives the progress overlay and closes after a successful save.
 */
package com.xm.id_photo.ui.activity.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.config.EventConstant;
import com.xm.id_photo.config.FileConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityPreviewMyBinding;
import com.xm.id_photo.http.RxhttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPreviewActivity extends BaseActivity implements View.OnClickListener , RxhttpUtil.RxHttpFile {
    /**
     * Request code sent by checkPermissions; onRequestPermissionsResult matches it to decide
     * isNeedCheck.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * 权限被拒绝后置为false，下载时提示无存储权限
     */
    private boolean isNeedCheck = true;
    /**
     * Asked for on open; verifyPermissions ignores READ_PHONE_STATE, so only the two storage
     * entries can switch isNeedCheck off.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    private ActivityPreviewMyBinding previewBinding;

    /**
     * Server id of the picture, sent by deleteImg; it is 0 when the extra is absent.
     */
    private int id;
    /**
     * Address loaded into the preview image.
     */
    private String imgAddress;
    /**
     * Address the download fetches; the preview uses imgAddress instead.
     */
    private String imgdowAddress;
    /**
     * When true, each download first spends one VIP use; it defaults to true when the extra is
     * missing.
     */
    private boolean isSingle;

    /**
     * The extra keys here must match the ones beforeViews reads.
     */
    public static void startAct(Activity act, int id, String imgAddress, String imgdowAddress,boolean isSingle) {
        Intent intent = new Intent(act, MyPreviewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("imgAddress", imgAddress);
        intent.putExtra("imgdowAddress", imgdowAddress);
        intent.putExtra("isSingle", isSingle);
        act.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        id = getIntent().getIntExtra("id", 0);
        imgAddress = getIntent().getStringExtra("imgAddress");
        imgdowAddress = getIntent().getStringExtra("imgdowAddress");
        isSingle = getIntent().getBooleanExtra("isSingle", true);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Kept in a field so the click and download callbacks can reach the views.
        previewBinding = ActivityPreviewMyBinding.inflate(getLayoutInflater());
        return previewBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        previewBinding.baseTitle.tvTitle.setText("我的订单");

        Glide.with(this).load(imgAddress).into(previewBinding.imgPreview);
        initLister();
        // The interstitial loads only when the stored plugInScreen flag is 1; a missing key reads
        // as 0.
        if (MMKVUtils.getInt("plugInScreen",0) == 1) loadAdvertisement();

        // The answer arrives later in onRequestPermissionsResult, and until then isNeedCheck stays
        // true.
        checkPermissions(needPermissions);
    }

    // 检测是否缺少权限
    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        // When nothing is listed, no request is sent, no result callback follows, and isNeedCheck
        // stays true.
        if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]), PERMISSON_REQUESTCODE);
        }
    }


    /**
     * 获取权限集中需要申请权限的列表
     */

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission is listed if it is not granted, or if the system reports that a
            // rationale should be shown for it.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        // Only the request sent with PERMISSON_REQUESTCODE decides isNeedCheck. A single
        // non-granted storage entry turns it off for the rest of this screen's life, since nothing
        // sets it back to true.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(permissions, grantResults)) {
                isNeedCheck = false;
            }
        }
    }


    /**
     * 确认所有存储权限是否开启 (READ_PHONE_STATE is not needed to save a file)
     */

    private boolean verifyPermissions(String[] permissions, int[] grantResults) {
        // 拒绝权限
        for (int i = 0; i < grantResults.length; i++) {
            // Results are matched to names by index, and any non-granted entry other than
            // READ_PHONE_STATE fails the check. Empty results pass, so a cancelled request keeps
            // isNeedCheck true.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !Manifest.permission.READ_PHONE_STATE.equals(permissions[i])) {
                return false;
            }
        }
        return true;
    }

    private void loadAdvertisement() {
        // Both ad callbacks are empty, so the screen behaves the same whether or not the ad shows.
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_INTERSTITIAL_SLOT_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int count, int adType, boolean status) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    public void initLister() {
        previewBinding.baseTitle.imgBack.setOnClickListener(this);
        previewBinding.delete.setOnClickListener(this);
        previewBinding.download.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.delete:
                deleteImg();
                break;
            case R.id.download:
                // After a storage denial the button only shows a toast.
                if (isNeedCheck) {
                    // Single-use pictures download only after the server accepts the decrement.
                    // Others download at once into the image path, with this activity receiving
                    // progress.
                    if(isSingle) upVipUseNumber();
                    else
                        RxhttpUtil.getInstance().downloadFile(imgdowAddress, FileConstant.getImageFilePath(this),this,this);
                } else {
                    ToastMaker.showShortToast("暂无存储权限,无法分享");
                }
                break;
        }
    }

    /**
     * 扣减VIP使用次数，成功后下载图片
     */
    private void upVipUseNumber() {
        HashMap<String, Object> params = new HashMap<>();
        // The user id comes from local storage and is 0 if not stored; -1 asks the server to lower
        // the count by one.
        params.put("id", MMKVUtils.getInt("user_id", 0));
        params.put("vipUseNumber", -1);
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_VIP_USER_NUMBER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                // A null reply is dropped with no toast.
                if (null == s) return;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 1 starts the download. Any other code shows a toast, and a reply
                    // without a code field ends in the JSONException branch with nothing shown.
                    if (code == 1) {
                        RxhttpUtil.getInstance().downloadFile(imgdowAddress, FileConstant.getImageFilePath(MyPreviewActivity.this),MyPreviewActivity.this,MyPreviewActivity.this);
                    } else {
                        ToastMaker.showShortToast("使用次数查询失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastMaker.showShortToast(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void deleteImg(){
        HashMap<String, Object> params = new HashMap<>();
        // Deletes by the id received at launch.
        params.put("id", id);
        RxhttpUtil.getInstance().postFrom(HttpApi.DELETE_IMG, params, MyPreviewActivity.this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                if (null == s) return;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        ToastMaker.showShortToast("删除成功");
                        // DELETE_NOTICE is posted before finish, so subscribers learn of the deletion
                        // while this screen closes.
                        EventBus.getDefault().post(new MessageEvent(EventConstant.DELETE_NOTICE, ""));
                        finish();
                    } else {
                        ToastMaker.showShortToast("删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastMaker.showShortToast("删除失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onFileStart() {
        // Shows the progress overlay; onFinish hides it again.
        previewBinding.layoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String s) {
        //通知图库扫描下载的图片
        Uri uri = Uri.fromFile(new File(s));
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        ToastMaker.showShortToast("下载成功,请到图库查看");
        // A successful download also closes this screen.
        finish();
    }

    @Override
    public void onProgress(int progress, long currentLength, long totalLength) {
        // The same progress value feeds the label and the bar, e.g. 42 shows 已下载:42%.
        previewBinding.tvProgress.setText("已下载:"+progress+"%");
        // The bar takes the same percentage as the label, for example 42 for 已下载:42%.
        previewBinding.progressBar.setProgress(progress);
    }

    @Override
    public void onError(String errorMsg) {
        // The helper's message is shown unchanged.
        ToastMaker.showShortToast(errorMsg);
    }

    @Override
    public void onFinish() {
        previewBinding.layoutProgress.setVisibility(View.GONE);
    }
}
