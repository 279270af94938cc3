/*
 * Lists one group of photo size specifications, picked by the type argument, and opens
 * SpecificationDetailsActivity for a tapped entry. createFragment stores type in the arguments,
 * intiView reads it and builds the adapter, and loadData fills both the adapter and cacheList from
 * the matching AppDataSourse list. Taps read the entry from cacheList by position, so loadData
 * must run after intiView before a tap can resolve.
 */
package com.xm.id_photo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseFragment;
import com.xm.id_photo.R;
import com.xm.id_photo.adapter.SpecificationAdapter;
import com.xm.id_photo.bean.CertificateResultBean;
import com.xm.id_photo.config.AppDataSourse;
import com.xm.id_photo.databinding.FragPopularSizeBinding;
import com.xm.id_photo.ui.activity.camera.SpecificationDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class PopularSizeFragment extends BaseFragment {

    private FragPopularSizeBinding fragPopularSizeBinding;
    /**
     * Never assigned in this class, so it is null when handed to the adapter; entries arrive only
     * through replaceData in loadData.
     */
    private List<CertificateResultBean> commonResultList;
    private int type;
    private SpecificationAdapter mAdapter;
    /**
     * Copy of the shown entries that onChildClick indexes by position; each loadData call appends
     * to it.
     */
    private List<CertificateResultBean> cacheList = new ArrayList<>();

    public static PopularSizeFragment createFragment(int type) {
        PopularSizeFragment popularSizeFragment = new PopularSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        popularSizeFragment.setArguments(bundle);
        return popularSizeFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        fragPopularSizeBinding = FragPopularSizeBinding.inflate(inflater);
        return fragPopularSizeBinding;
    }

    @Override
    protected void intiView() {
        // Without arguments type stays 0, the common-size group.
        if (getArguments()!=null) type = getArguments().getInt("type");
        mAdapter = new SpecificationAdapter(R.layout.item_specification, commonResultList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        fragPopularSizeBinding.mRcy.setLayoutManager(layoutManager);
        fragPopularSizeBinding.mRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position, view));
    }

    /**
     * Only taps on item_click act; the entry's name, color, height, width, pixel height and pixel
     * width go in that order to SpecificationDetailsActivity.
     */
    void onChildClick(int i, View view) {
        if (view.getId() == R.id.item_click) {
            if (null == cacheList) return;
            String itemName = cacheList.get(i).getItemName();
            int color = cacheList.get(i).getColor();
            int high = cacheList.get(i).getHigh();
            int wide = cacheList.get(i).getWide();
            int pxHigh = cacheList.get(i).getPxHigh();
            int pxWide = cacheList.get(i).getPxWide();
            SpecificationDetailsActivity.startAct(
                    activity, itemName, color, high, wide, pxHigh, pxWide);
        }
    }

    @Override
    protected void loadData() {
        // Returns early if intiView has not built the adapter yet. Type 0 loads the common list, 1
        // the size list, 2 the tourist visa list, 3 the language list and 4 the exam list; any
        // other type leaves the adapter empty.
        if (null == mAdapter) return;
        switch (type) {
            case 0:
                mAdapter.replaceData(AppDataSourse.getCommonResultList());
                cacheList.addAll(AppDataSourse.getCommonResultList());
                break;
            case 1:
                mAdapter.replaceData(AppDataSourse.getSizeResultList());
                cacheList.addAll(AppDataSourse.getSizeResultList());
                break;
            case 2:
                mAdapter.replaceData(AppDataSourse.getTouristVisaResultList());
                cacheList.addAll(AppDataSourse.getTouristVisaResultList());
                break;
            case 3:
                mAdapter.replaceData(AppDataSourse.getLanguageResultList());
                cacheList.addAll(AppDataSourse.getLanguageResultList());
                break;
            case 4:
                mAdapter.replaceData(AppDataSourse.getExamResultList());
                cacheList.addAll(AppDataSourse.getExamResultList());
                break;
        }
    }
}
