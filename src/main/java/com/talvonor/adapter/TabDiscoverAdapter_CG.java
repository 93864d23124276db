/*
 * Fills each item_discover row with an article's thumbnail, title and subtitle. It extends
 * MyBaseAdapter, and both convertItem and convert are overridden to call bindDiscover.
 * bindDiscover sets the two texts and starts a Glide image load when the article has a thumbnail
 * URL.
 */
package com.talvonor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_Discovery_CG;

import java.util.List;

public class TabDiscoverAdapter_CG extends MyBaseAdapter<MDL_Discovery_CG.NewsListBean> {

    @Override
    protected void convertItem(MyBaseViewHolder helper, MDL_Discovery_CG.NewsListBean item) {
        bindDiscover(helper,(MDL_Discovery_CG.NewsListBean)item);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, MDL_Discovery_CG.NewsListBean item) {
        bindDiscover((MyBaseViewHolder) helper, (MDL_Discovery_CG.NewsListBean) item);
    }

    public TabDiscoverAdapter_CG(List list) {
        super(R.layout.item_discover,list);
    }

    protected void bindDiscover(MyBaseViewHolder holder, MDL_Discovery_CG.NewsListBean bean) {

        ImageView iv_discover_left;
        TextView tv_discover_title;
        TextView tv_discover_subtitle;

        iv_discover_left = holder.getView(R.id.iv_discover_left);
        tv_discover_title = holder.getView(R.id.tv_discover_title);
        tv_discover_subtitle = holder.getView(R.id.tv_discover_subtitle);

        // Glide shows default_banner while the image loads and again if the load fails. The
        // request is tied to mContext, so Glide follows that context's lifecycle.
        if (StringUtils.isNotEmpty(bean.getThumbImageUrl())){
            Glide
                    .with(mContext)
                    .load(bean.getThumbImageUrl())
                    .error(R.drawable.default_banner)
                    .placeholder(R.drawable.default_banner)
                    .into(iv_discover_left);
        }

        tv_discover_title.setText(bean.getTitle());
        tv_discover_subtitle.setText(bean.getSubTitle());
    }
}
