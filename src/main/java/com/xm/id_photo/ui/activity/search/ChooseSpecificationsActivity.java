/*
 * Shows photo sizes as swipeable tabs. The pager adapter makes one page for each label in
 * AppDataSourse.getTypeList(), each page a PopularSizeFragment built for that index, and the tab
 * strip takes its titles from the same array. afterViews reads the binding that getViewBinding
 * stores, so views are touched only after inflation. An interstitial ad is requested only when the
 * stored "plugInScreen" value is 1.
 */
package com.xm.id_photo.ui.activity.search;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.advertising.CSJAdvHelper;
import com.xm.id_photo.advertising.OnSuccessListener;
import com.xm.id_photo.config.AppDataSourse;
import com.xm.id_photo.databinding.ActivitySpecificationBinding;
import com.xm.id_photo.ui.fragment.PopularSizeFragment;

public class ChooseSpecificationsActivity extends BaseActivity {

   /**
    * Set in getViewBinding and read in afterViews to reach the inflated back button, title, pager
    * and tab strip.
    */
   private ActivitySpecificationBinding specificationBinding;

   private FragmentListAdapter mAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        specificationBinding =  ActivitySpecificationBinding.inflate(getLayoutInflater());
        return specificationBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        specificationBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        specificationBinding.baseTitle.tvTitle.setText("选择规格");

        mAdapter = new FragmentListAdapter(getSupportFragmentManager());
        specificationBinding.viewPager.setAdapter(mAdapter);
        // The tab strip reads its page count and titles from the pager, so the adapter must be set
        // on the pager before this call.
        specificationBinding.tabLayout.setViewPager(specificationBinding.viewPager);
        specificationBinding.tabLayout.setCurrentTab(0);

        // Any stored value other than 1, including the default 0 when the key is unset, skips the
        // ad.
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

    /**
     * Page count, titles and fragments all come from the type list by index, so position i pairs
     * label i with PopularSizeFragment.createFragment(i).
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
