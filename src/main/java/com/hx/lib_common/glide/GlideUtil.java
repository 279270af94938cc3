/*
 * Loads an image URL into an ImageView through Glide, center-cropped, showing one default product
 * picture while loading, when the URL is null and when loading fails.
 */
package com.hx.lib_common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hx.lib_common.R;

public class GlideUtil {

    public static void loadImage(Context context,String url,ImageView iv){
        // A null target is rejected up front with IllegalArgumentException.
        if(iv == null){
            throw new IllegalArgumentException("argument error");
        }else{
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_picture_product)
                    .fallback(R.mipmap.default_picture_product)
                    .error(R.mipmap.default_picture_product)
                    .centerCrop();
            Glide.with(context).load(url).apply(requestOptions).into(iv);
        }

    }
}
