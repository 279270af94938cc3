/*
 * Creates a fresh ImageView for each page; position is not used.
 */
package com.xm.id_photo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;

/**
 * Banner页面：把drawable资源id显示为图片
 */
public class CustomViewHolder implements BannerViewHolder<Integer> {

    @Override
    public View createView(Context context, int position, Integer data) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the page and crops whatever overflows, keeping the aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(data);
        return imageView;
    }
}
