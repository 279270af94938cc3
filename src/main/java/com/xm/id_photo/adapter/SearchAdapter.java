/*
 * Binds certificate specs found by a search. Each row shows the spec name and its print size in
 * millimetres, and taps on item_click go to the adapter's child-click listener.
 */
package com.xm.id_photo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.id_photo.R;
import com.xm.id_photo.bean.CertificateResultBean;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<CertificateResultBean, BaseViewHolder> {

    public SearchAdapter(int specificationItem, List<CertificateResultBean> resultBeanList) {
        super(specificationItem, resultBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateResultBean item) {
        helper.addOnClickListener(R.id.item_click);
        helper.setText(R.id.itemName, item.itemName);
        // A spec 25 wide and 35 high shows "25x35mm".
        helper.setText(R.id.size, item.wide + "x" + item.high + "mm");
    }
}
