/*
 * Shows a list of image URL strings, loading each one into the row's ImageView with Glide.
 */
package com.talvonor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;

import java.util.List;

public class DirectDetailIntoductionAdapter_CG extends BaseQuickAdapter<String, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, String o) {
        bindImage((MyBaseViewHolder) holder, (String) o);
    }

    public DirectDetailIntoductionAdapter_CG(List list) {
        super(R.layout.item_directdetail_introduction, list);
    }

    /**
     * 绑定每一个item内容
     */
    protected void bindImage(MyBaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.iv_image);
        // The default banner shows while loading and on failure. A copy at a tenth of the full
        // size is shown first as a quick preview.
        Glide.with(mContext)
                .load(item)
                .placeholder(R.drawable.default_banner)
                .error(R.drawable.default_banner)
                .thumbnail(0.1f)
                .into(imageView);

    }

}
