package com.talvonor.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

/**
 * 头像加载：图片地址取自缓存键 CACHE_HEAD_URL；没有地址时保留控件原来的图片。
 */
public class HeadImageLoader {

    /**
     * The account keys Glide's cache entry, so one account's head is not shown for another.
     */
    public static void load(Context context, ImageView imageView, String account) {
        // These must be the same file and key the URL was saved under, spelling included.
        String url = CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_HEAD_URL");
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // String.valueOf turns a null account into "null", so all null accounts share one cache
        // entry.
        Glide.with(context).load(url).signature(new StringSignature(String.valueOf(account))).into(imageView);
    }

    public static void loadHead(Context context, ImageView imageView, String account) {
        load(context, imageView, account);
    }
}
