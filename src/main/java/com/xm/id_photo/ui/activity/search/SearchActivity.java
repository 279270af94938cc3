/*
 * Lets the user pick a photo specification from a searchable list, then either view its details or
 * turn a supplied picture into an edited photo. The list field mirrors what the adapter shows, so
 * a clicked position selects the same bean. searchResult only appends to that list, so each caller
 * clears it first. A click copies the chosen spec into fields; with no path
 * SpecificationDetailsActivity opens, otherwise body_seg uploads the image on a worker thread and
 * mHandler decodes the returned foreground into a new file before EditActivity opens with it.
 */
package com.xm.id_photo.ui.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.Base64Util;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.id_photo.R;
import com.xm.id_photo.adapter.SearchAdapter;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.baidu.FileUtil;
import com.xm.id_photo.baidu.HttpUtil;
import com.xm.id_photo.bean.CertificateResultBean;
import com.xm.id_photo.config.AppDataSourse;
import com.xm.id_photo.config.EventConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivitySearchBinding;
import com.xm.id_photo.ui.activity.camera.EditActivity;
import com.xm.id_photo.ui.activity.camera.SpecificationDetailsActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {

    SearchAdapter mAdapter;
    /**
     * Holds the beans currently shown, in adapter order; onChildClick indexes it by the clicked
     * position.
     */
    private List<CertificateResultBean> result = new ArrayList<>();

    private ActivitySearchBinding searchBinding;

    private String path; //本地图路径
    private int color;
    private int high;//证件照成品高度
    private int wide; //证件照成品宽度
    private int pxHigh; //证件照像素高度
    private int pxWide;//证件照像素宽度
    private String itemName; //证件照名字

    /**
     * beforeViews reads the path back. An empty string, which the home search button passes, sends
     * item clicks to the details screen instead of segmentation.
     */
    public static void startAct(Activity activity,String path){
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }


    @Override
    protected void beforeViews() {
        super.beforeViews();
        path = getIntent().getStringExtra("path");
    }

    @Override
    protected ViewBinding getViewBinding() {
        searchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        return searchBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        searchBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchBinding.searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first because searchResult appends rather than replaces. The button
                // trims the query, while the text watcher below passes the text as typed.
                result.clear();
                searchResult(searchBinding.searchEt.getText().toString().trim());
            }
        });

        // Starts with the full list shown, and result holds the same entries so that positions
        // match.
        result.addAll(AppDataSourse.getSearchResultList());
        mAdapter = new SearchAdapter(R.layout.item_search,AppDataSourse.getSearchResultList());
        searchBinding.mRcy.setAdapter(mAdapter);
        searchBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));

        // Only child-view clicks are routed here; onChildClick filters them further by view id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position,view));

        searchBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (result != null){
                    result.clear();
                }
                searchResult(s.toString());
            }
        });

        if (MMKVUtils.getInt("plugInScreen", 0) == 1){
            loadAdvertisement();
        }
    }

    /**
     * 加载广告
     */
    private void loadAdvertisement() {
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_INTERSTITIAL_AD_ID",0, new OnSuccessListener() {
            @Override
            public void onFail(int code) {
                /*广告加载失败*/
            }

            @Override
            public void onComplete(int count, int adType, boolean status) {

            }
        });

    }


    void onChildClick(int position,View view){
        // Only clicks on the item_click child act. The spec values are kept in fields so that
        // jump, which mHandler may call later, can pass them on.
        if (view.getId() == R.id.item_click) {
                itemName = result.get(position).getItemName();    //证件照名字
                color = result.get(position).getColor();

                high = result.get(position).getHigh();//证件照成品高度
                wide = result.get(position).getWide();//证件照成品宽度

                pxHigh = result.get(position).getPxHigh();//证件照像素高度
                pxWide = result.get(position).getPxWide();//证件照像素宽度
            if (TextUtils.isEmpty(path)) {
                jump("");
            } else {
                body_seg(path);
            }
            }

    }

    /**
     * An empty filePath means no picture was processed, so the details screen receives only the
     * spec. Otherwise the editor also receives the decoded file.
     */
    private void jump(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            SpecificationDetailsActivity.startAct(this, itemName, color, high, wide, pxHigh, pxWide);
        }else {
            EditActivity.startAct(this, filePath, itemName, color, high, wide, pxHigh, pxWide);
        }
    }



    public void searchResult(String content){
        // An empty query, for example after the field is cleared, restores the full list.
        if (TextUtils.isEmpty(content)){
            result.addAll(AppDataSourse.getSearchResultList());
            mAdapter.replaceData(AppDataSourse.getSearchResultList());
            return;
        }
        // Case-sensitive substring match on itemName that keeps the original order: the query "ab"
        // keeps "xaby" but not "AB".
        List<CertificateResultBean> list = AppDataSourse.getSearchResultList().stream()
                .filter(bean -> bean.itemName.contains(content))
                .collect(Collectors.toList());

        // The field and the adapter receive the same filtered entries, so click positions stay
        // aligned.
        result.addAll(list);
        mAdapter.replaceData(list);
    }


    /**
     * The file read and the request run on a new thread. The raw response is posted to mHandler
     * under BAI_DU_FLAG. On any exception no message is sent and the progress dialog is closed.
     */
    public void body_seg(final String filePath){
        // onChildClick already routes empty paths to jump, so this branch only covers other
        // callers.
        if (TextUtils.isEmpty(filePath)){
            ToastMaker.showShortToast("未获取到图片");
            return;
        }
        // The progress dialog is closed by mHandler when a response arrives, or by the catch below
        // if the read or request throws.
        showPb();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                String url =HttpApi.IMAGE_LASSIFY;

                try {
                    // The whole file is read, Base64-encoded and then URL-encoded as a form field
                    // named image before it is posted with the stored access token.
                    byte[] imgData = FileUtil.readFileByBytes(filePath);
                    String imgStr = Base64Util.encode(imgData);
                    String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");
                    String accessToken = MMKVUtils.getString("access_token","");
                    // This local result shadows the list field and holds the raw response text.
                    String result = HttpUtil.post(url, accessToken, param);

                    Message msg = new Message();
                    msg.what = BAI_DU_FLAG;
                    msg.obj = result;
                    // Handing the response to mHandler moves JSON parsing and navigation onto the
                    // handler's looper thread.
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissPb();
                }
            }
        };
        new Thread(runnable).start();
    }
    /**
     * The message code that body_seg sends and handleMessage checks.
     */
    private static final int BAI_DU_FLAG = 2;
    /**
     * Handler() binds to the looper of the thread that constructs the activity, so handleMessage
     * runs there and not on the worker thread.
     */
    private Handler mHandler = new Handler(){

        // Path of the most recently decoded image, which is passed to jump.
        private String filePath;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == BAI_DU_FLAG) {
                //关闭等待框
                dismissPb();
                String result = msg.obj.toString();
                Log.e("result", result);
                try {
                    JSONObject json = new JSONObject(result);
                    // getString throws JSONException when foreground is absent. The outer catch
                    // then only prints it, so no screen opens.
                    String foreground = json.getString("foreground");
                    // A new name for each response, for example IMG12345.JPG under the external
                    // storage root, so earlier results are not overwritten.
                    String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/IMG"
                            + System.currentTimeMillis() + ".JPG";
                    try {
                        filePath = Base64Util.decoderBase64File(foreground, imagePath);
                        Log.e("filePath", filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The editor is not opened with an earlier or missing picture.
                        ToastMaker.showShortToast("图片保存失败");
                        return;
                    }
                    jump(filePath);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only CLOSE_CAMERA_PAGE closes this screen.
        if (event.getCode() == EventConstant.CLOSE_CAMERA_PAGE){
            finish();
        }
    }
}
