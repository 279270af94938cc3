/*
 * Shows membership packages as rows with a name, current price and struck-through original price,
 * and the first row also shows a recommend badge. The row whose layout position equals the stored
 * selection gets the selected background. setPosition changes that selection and redraws every
 * row, so a caller picks a package by passing its index.
 */
package com.xm.id_photo.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.id_photo.R;
import com.xm.id_photo.bean.MemberCenterBean;

import java.util.List;

public class MemberCenterAdapter extends BaseQuickAdapter<MemberCenterBean.DataBean, BaseViewHolder> {
    private  int position;

    public MemberCenterAdapter(int goodsItem, List<MemberCenterBean.DataBean> goods) {
        super(goodsItem, goods);
        // -1 matches no row, so every row starts with the unselected background.
        position = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCenterBean.DataBean item) {
        helper.addOnClickListener(R.id.iten_money);
        TextView recommendTv = helper.getView(R.id.recommend);
        if (helper.getAdapterPosition() == 0) {
            recommendTv.setVisibility(View.VISIBLE);
        } else {
            recommendTv.setVisibility(View.GONE);
        }

        helper.setText(R.id.opening_time, item.getSetmealName());
        helper.setText(R.id.current_price, String.valueOf(item.getSjPrice()));
        helper.setText(R.id.original_price, "¥" + item.getCkPrice());
        TextView originalPriceTv = helper.getView(R.id.original_price);
        // The strike flag is ORed onto the existing paint flags and never cleared, so every
        // original price stays struck through.
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout itemMoneyLl = helper.getView(R.id.iten_money);
        if (helper.getLayoutPosition() == position) {
            itemMoneyLl.setBackgroundResource(R.drawable.shape_select_goods);
        } else {
            itemMoneyLl.setBackgroundResource(R.drawable.shape_bg_goods);
        }

    }
    public void setPosition(int current) {
        this.position = current;
        // A full refresh rebinds both the previously selected row and the new one.
        notifyDataSetChanged();
    }
}
