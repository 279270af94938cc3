package com.xm.id_photo.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.id_photo.R;
import com.xm.id_photo.bean.MineBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    private final List data;

    public MineAdapter( int mineItem, List<MineBean> mineBeans) {
        super(mineItem, mineBeans);
        this.data = mineBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.addOnClickListener(R.id.item_click);
        helper.getView(R.id.icon).setBackgroundResource(item.itemIcon);
        helper.setText(R.id.tv_item, item.itemName);
        // Rows are compared by adapter position: the last row hides its iv view, and row 2 hides
        // icon_right; a recycled holder shows them again on other rows.
        helper.getView(R.id.iv).setVisibility(helper.getAdapterPosition() == data.size() - 1 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.icon_right).setVisibility(helper.getAdapterPosition() == 2 ? View.GONE : View.VISIBLE);
    }
}
