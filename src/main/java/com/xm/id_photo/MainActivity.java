/*
 * Home screen hosting three tab fragments. afterViews first sends users without a stored positive
 * user id to LoginActivity and stops there. Otherwise it clears fragments restored by the system,
 * creates the three tabs, wires the radio group to showFragment and shows the home tab, then calls
 * AuthService.getAuth and fetches the ad switches, storing them through MMKVUtils. showFragment
 * keeps every added fragment alive and only hides or shows it.
 */
package com.xm.id_photo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.baidu.AuthService;
import com.xm.id_photo.bean.AdvertisingBean;
import com.xm.id_photo.config.AppConstant;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.databinding.ActivityMainBinding;
import com.xm.id_photo.http.RxhttpUtil;
import com.xm.id_photo.ui.activity.login.LoginActivity;
import com.xm.id_photo.ui.fragment.HomeFragment;
import com.xm.id_photo.ui.fragment.MineFragment;
import com.xm.id_photo.ui.fragment.OrderFragment;

import java.util.HashMap;

/**
 * 首页：首页、订单、我的三个tab
 */
public class MainActivity extends BaseActivity {
    /**
     * Kept from getViewBinding so afterViews can reach the radio group and its buttons.
     */
    private ActivityMainBinding mainBinding;
    private HomeFragment homeFragment;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;
    /**
     * The tab now visible; null until the first showFragment.
     */
    private Fragment currentFragment;

    @Override
    protected ViewBinding getViewBinding() {
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // 未登录先去登录，LoginActivity 会关闭本页并在登录后重新打开
        if (MMKVUtils.getInt(AppConstant.SPKey.USERID, 0) <= 0) {
            openActivity(LoginActivity.class);
            return;
        }
        // 重建时系统恢复的旧页面先移除，下面重新创建，避免新旧页面叠在一起
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) restored.remove(fragment);
        // commitNow applies the removal before the new fragments are created and added.
        restored.commitNow();
        homeFragment = HomeFragment.createFragment();
        orderFragment = OrderFragment.createFragment();
        mineFragment = MineFragment.createFragment();
        // Ids other than the three tab buttons are ignored.
        mainBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_1) {
                showFragment(homeFragment);
            } else if (checkedId == R.id.rb_2) {
                showFragment(orderFragment);
            } else if (checkedId == R.id.rb_3) {
                showFragment(mineFragment);
            }
        });
        // Shown directly in case rb1 is already checked, since setChecked then fires no event;
        // otherwise the listener's repeat call for homeFragment returns early because it is
        // already current.
        showFragment(homeFragment);
        mainBinding.rb1.setChecked(true);
        AuthService.getAuth(this);
        getAdvertising();
    }

    /**
     * 隐藏当前页，显示目标页（首次显示时添加）
     */
    private void showFragment(Fragment fragment) {
        // Skips a needless transaction when the visible tab is chosen again.
        if (fragment == currentFragment) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) transaction.hide(currentFragment);
        // A fragment is added once and afterwards only shown or hidden, so its view and state
        // survive tab switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        transaction.commit();
        // commit runs later, but currentFragment is updated now so the next call hides the right
        // tab.
        currentFragment = fragment;
    }

    /**
     * 获取广告开关并保存
     */
    private void getAdvertising() {
        // An empty form is posted with this activity, so the callbacks are dropped once the
        // activity is destroyed.
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, new HashMap<>(), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                // A body that does not parse throws before any put, so the stored switches keep
                // their previous values; a failed request reaches the empty onError with the same
                // effect.
                try {
                    AdvertisingBean bean = GsonUtils.fromJson(response, AdvertisingBean.class);
                    MMKVUtils.put(AppConstant.SPKey.OPEN_SCREEN, bean.getOpenScreen());
                    MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN, bean.getPlugInScreen());
                    MMKVUtils.put(AppConstant.SPKey.INFORMATION_FLOW, bean.getInformationFlow());
                    MMKVUtils.put(AppConstant.SPKey.BANNER, bean.getBanner());
                    MMKVUtils.put(AppConstant.SPKey.EDITIONGG, bean.getEditiongg());
                    MMKVUtils.put(AppConstant.SPKey.EDITIONFF, bean.getEditionff());
                    MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO, bean.getMotivationalvideo());
                    MMKVUtils.put(AppConstant.SPKey.FULLSCREEN_VIDEO, bean.getFullScreenVideo());
                    MMKVUtils.put(AppConstant.SPKey.DRAW_INFORMATION_FLOW, bean.getDrawInformationFlow());
                    MMKVUtils.put(AppConstant.SPKey.NEW_PLUGIN_ADS, bean.getNewPlugInAds());
                } catch (Exception e) {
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
}
