/*
 * Shows each feedback entry as a conversation row: the user's description in one block and the
 * service answer in another, with any block whose text is null or empty hidden.
 */
package com.xm.id_photo.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.id_photo.R;
import com.xm.id_photo.bean.FeedbackBean;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean.DatasBean, BaseViewHolder> {
    public FeedbackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean.DatasBean item) {
        String description = item.getDescription();
        // Visibility is set in both branches because a recycled row keeps whatever state the entry
        // it showed before left behind.
        if (TextUtils.isEmpty(description)) {
            helper.getView(R.id.user_ll).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.user_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.user, description);
        }

        String answer = item.getAnswer();
        if (TextUtils.isEmpty(answer)) {
            helper.getView(R.id.service_rl).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.service_rl).setVisibility(View.VISIBLE);
            helper.setText(R.id.service, answer);
        }
    }
}
