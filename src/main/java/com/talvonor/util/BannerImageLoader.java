/*
 * Banner image loader: each image is requested through Glide with a default picture shown while
 * loading and on failure, then center-cropped. The size given at construction is applied only when
 * both values are positive; otherwise Glide picks the size itself.
 */
package com.talvonor.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.talvonor.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图加载：图片按轮播控件的宽高解码并裁剪填满，加载中和失败时显示默认图
 */
public class BannerImageLoader extends ImageLoader {

    /**
     * Target size in pixels for decoding, fixed for every banner this loader serves.
     */
    private final int width;
    private final int height;

    public BannerImageLoader(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // load accepts any path object the banner passes, such as a URL string or a resource id.
        DrawableRequestBuilder<Object> request = Glide.with(context)
                .load(path)
                .placeholder(R.drawable.default_banner)
                .error(R.drawable.default_banner)
                .centerCrop();
        // Glide refuses a size that is not positive, e.g. before the banner was measured.
        if (width > 0 && height > 0) {
            // For example, 1080 by 400 decodes each image at that size instead of at the view's
            // measured size.
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
