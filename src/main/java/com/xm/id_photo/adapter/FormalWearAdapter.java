/*
 * Lists drawable resource ids, painting each one as the background of a row's decorate_iv view,
 * whose taps go to the adapter's child-click listener.
 */
package com.xm.id_photo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.id_photo.R;

import java.util.List;

public class FormalWearAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public FormalWearAdapter(int formalDrawable, List<Integer> formalWear) {
        super(formalDrawable, formalWear);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.addOnClickListener(R.id.decorate_iv);
        // The item must be a drawable resource id, not a colour value.
        helper.getView(R.id.decorate_iv).setBackgroundResource(item);
    }
}
