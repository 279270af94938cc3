/*
 * Binds certificate specs as rows showing the name, pixel size and print size in millimetres. Taps
 * on item_click go to the adapter's child-click listener.
 */
package com.xm.id_photo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.id_photo.R;
import com.xm.id_photo.bean.CertificateResultBean;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<CertificateResultBean, BaseViewHolder> {

    public SpecificationAdapter( int specificationItem, List<CertificateResultBean> resultBeanList) {
        super(specificationItem, resultBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateResultBean item) {
        helper.addOnClickListener(R.id.item_click);
        helper.setText(R.id.name_tv,item.itemName);
        // The labels mean pixels (像素) and print (冲印), so a spec of 295 by 413 pixels shows
        // "像素：295x413px".
        helper.setText(R.id.px_tv,"像素：" + item.pxWide + "x" + item.pxHigh + "px");
        helper.setText(R.id.mm_tv, "冲印：" + item.wide + "x" + item.high +"mm");
    }
}
