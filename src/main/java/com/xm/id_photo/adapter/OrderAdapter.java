/*
 * Shows order images in a list. Each row loads the item's image address into imgItem with Glide,
 * skipping the load animation, and taps on that image go to the adapter's child-click listener.
 */
package com.xm.id_photo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.id_photo.R;
import com.xm.id_photo.bean.OrderListBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.DatasBean , BaseViewHolder> {
    public OrderAdapter(int orderItem, List<OrderListBean.DatasBean > orderList) {
        super(orderItem, orderList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DatasBean  item) {
        helper.addOnClickListener(R.id.imgItem);
        Glide.with(mContext).load(item.getImgAddress()).dontAnimate().into((ImageView) helper.getView(R.id.imgItem));
    }
}
