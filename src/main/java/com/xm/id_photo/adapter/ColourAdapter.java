/*
 * Binds a list of colour resource ids to swatch rows and outlines at most one of them as selected.
 * The host calls setPosition with the tapped row, which redraws every row. Taps on the swatch are
 * reported through the base adapter's child-click listener.
 */
package com.xm.id_photo.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.xm.id_photo.R;

import java.util.List;

public class ColourAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Layout position of the outlined row. The initial -1 matches no row, so nothing is outlined
     * until setPosition is called.
     */
    private int position = -1;

    public ColourAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer color) {

        helper.addOnClickListener(R.id.item_col);
        RoundLinearLayout layout = helper.getView(R.id.item_col);
        layout.getDelegate().setBackgroundColor(mContext.getResources().getColor(color));
        LinearLayout rect = helper.getView(R.id.col_bg);
        if (position == helper.getLayoutPosition()) {
            rect.setBackgroundResource(R.drawable.rect_white);
        } else {
            rect.setBackgroundResource(R.color.white);
        }
    }


    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
