/*
 * Home screen with a local image banner, a tabbed set of PopularSizeFragment pages driven by
 * AppDataSourse.getTypeList(), and buttons that open the search, specification, invitation and
 * strategy screens. The upload button may first play a reward video and then opens a single-image
 * picker. onActivityResult hands the chosen path to compress, and compress's success callback
 * opens SearchActivity with the compressed file, where segmentation and editing continue. Stored
 * integer flags "banner", "plugInScreen" and "motivationalvideo" switch the ads, and each acts
 * only when equal to 1.
 */
package com.xm.id_photo.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.ms.banner.listener.OnBannerClickListener;
import com.xm.id_photo.CustomViewHolder;
import com.xm.id_photo.R;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.config.AppDataSourse;
import com.xm.id_photo.databinding.HomeFragmentBinding;
import com.xm.id_photo.ui.activity.my.InvitationActivity;
import com.xm.id_photo.ui.activity.my.MemberCenterActivity;
import com.xm.id_photo.ui.activity.my.PhotoStrategyActivity;
import com.xm.id_photo.ui.activity.search.ChooseSpecificationsActivity;
import com.xm.id_photo.ui.activity.search.SearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class HomeFragment extends BaseFragment implements View.OnClickListener, OnBannerClickListener {

    private static final String TAG = "HomeFragment";
    private HomeFragmentBinding homeBinding;
    /**
     * Shared by ImageSelector and onActivityResult; results that carry any other code are ignored.
     */
    private static final int REQUEST_CODE = 100;
    private FragmentListAdapter mAdapter;

    public static HomeFragment createFragment() {
        return new HomeFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        homeBinding = HomeFragmentBinding.inflate(inflater);
        return homeBinding;
    }

    /**
     * Local drawable ids for the fallback banner; intiView adds a single image.
     */
    List<Integer> bannerList = new ArrayList<>();

    @Override
    protected void intiView() {
        bannerList.add(R.mipmap.bg1_banner);
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // host activity.
        mAdapter = new FragmentListAdapter(getChildFragmentManager());
        homeBinding.viewPager.setAdapter(mAdapter);
        homeBinding.tabLayout.setViewPager(homeBinding.viewPager);
        homeBinding.tabLayout.setCurrentTab(0);
        // The local banner auto-plays. loadData makes it visible when no banner ad is to be shown.
        homeBinding.banner.setAutoPlay(true).setPages(bannerList, new CustomViewHolder()).start();
        initLister();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initLister() {
        homeBinding.search.setOnClickListener(this);
        homeBinding.identificationPhotoIv.setOnClickListener(this);
        homeBinding.imagePhotoIv.setOnClickListener(this);
        homeBinding.cutSizeIv.setOnClickListener(this);
        homeBinding.photoStrategyIv.setOnClickListener(this);
        homeBinding.banner.setOnBannerClickListener(this);
    }

    /**
     * With the "banner" flag at 1, an express banner is requested into expressContainer with 600
     * and 150 as its size arguments. Otherwise the container is hidden and the local banner shown.
     */
    @Override
    protected void loadData() {
        // banner广告
        if (MMKVUtils.getInt("banner", 0) == 1) {
            /*开启banner*/
            CSJAdvHelper.loadCSJBannerAdv(getActivity(), "YOUR_CSJ_BANNER_AD_ID", 600, 150,
                    homeBinding.expressContainer,
                    new OnSuccessListener() {
                        // A failed ad load falls back to the same layout as the flag-off branch:
                        // container hidden, local banner visible.
                        @Override
                        public void onFail(int code) {
                            /*banner广告加载失败*/
                            homeBinding.expressContainer.setVisibility(View.GONE);
                            homeBinding.banner.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onComplete(int count, int adType, boolean status) {

                        }
                    });
        } else {
            /*关闭banner*/
            homeBinding.expressContainer.setVisibility(View.GONE);
            homeBinding.banner.setVisibility(View.VISIBLE);
        }

        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        // Same interstitial gate as on the search and specification screens.
        if (plugInScreen == 1) {
            CSJAdvHelper.loadCSJCPAdv(getActivity(), "YOUR_CSJ_INTERSTITIAL_AD_ID", 0, new OnSuccessListener() {
                @Override
                public void onFail(int code) {
                    /*广告加载失败*/
                }

                @Override
                public void onComplete(int count, int adType, boolean status) {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                // With an empty path, SearchActivity opens the details screen for the chosen size
                // instead of processing a picture.
                SearchActivity.startAct(activity, "");
                break;
            case R.id.identification_photo_iv:
                startActivity(new Intent(activity, ChooseSpecificationsActivity.class));
                break;
            case R.id.image_photo_iv:
                InvitationActivity.startAct(activity);
                break;
            case R.id.cut_size_iv:
                /*看激励视频*/
                if (MMKVUtils.getInt("motivationalvideo", 0) == 1) {
                    // With the video flag on, the picker opens only from the video's onComplete. A
                    // failed load shows a toast and opens no picker.
                    CSJAdvHelper.loadCSJVideo(activity, "YOUR_CSJ_REWARD_VIDEO_AD_ID", 0, new OnSuccessListener() {
                                @Override
                                public void onFail(int code) {
                                    ToastMaker.showShortToast("视频加载失败");
                                }

                                @Override
                                public void onComplete(int count, int adType, boolean status) {
                                    ImageSelector();
                                }
                            });
                } else {
                    ImageSelector();
                }
                break;
            case R.id.photo_strategy_iv:
                PhotoStrategyActivity.startAct(activity);
                break;
            default:
                break;
        }
    }

    /**
     * 上传自定义照片
     */
    private void ImageSelector() {
        // Camera off and single selection, so onActivityResult only needs the first entry of the
        // result.
        ImageSelector.builder()
                .useCamera(false) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_CODE); // 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data are checked before the first path of
        // select_result is used.
        if (requestCode == REQUEST_CODE) {//判断requestCode
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                String path = images.get(0);
                // An empty path stops here with a prompt to pick again.
                if (TextUtils.isEmpty(path)) {
                    ToastMaker.showShortToast("请重新选择图片");
                    return;
                }
                compress(path);
            }
        }
    }

    private void compress(String path) {
        // Luban compresses asynchronously and reports through the listener, using the top activity
        // as context. ignoreBy(100) leaves files of 100 KB or less uncompressed, and the output
        // goes to FileUtil.getPath().
        Luban.with(ActivityUtils.getTopActivity())
                .load(path)                                   //传入要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(FileUtil.getPath())                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Excludes empty paths and .gif files from compression,
                        // case-insensitively: "a.GIF" lowercases to "a.gif" and returns false.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })  //设置压缩过滤器
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Logs the two values computeSize gives for the original and the
                        // compressed file, for comparison only.
                        int[] originalSize = FileUtil.computeSize(new File(path));
                        int[] compressedSize = FileUtil.computeSize(file);
                        LogUtils.e("压缩前：" + originalSize[0] + "---" + originalSize[1]);
                        LogUtils.e("压缩后：" + compressedSize[0] + "---" + compressedSize[1]);
                        //压缩成功后调用，返回压缩后的图片文件
                        SearchActivity.startAct(activity, file.getAbsolutePath());
                    }

                    // On failure no screen opens, and the user is asked to upload again.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastMaker.showShortToast("上传图片异常,请重新上传");
                    }
                }).launch();    //启动压缩
    }


    /**
     * Every banner position opens the member center.
     */
    @Override
    public void onBannerClick(List list, int position) {
        MemberCenterActivity.startAct(activity);
    }

    /**
     * Same page structure as ChooseSpecificationsActivity: count, titles and fragments all come
     * from the type list by index.
     */
    class FragmentListAdapter extends FragmentPagerAdapter {
        public FragmentListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PopularSizeFragment.createFragment(position);
        }

        @Override
        public int getCount() {
            return AppDataSourse.getTypeList().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return AppDataSourse.getTypeList()[position];
        }
    }
}
