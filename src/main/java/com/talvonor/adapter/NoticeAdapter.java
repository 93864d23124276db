/*
 * Binds each notice to an item_notice row, showing its title, subtitle and creation time. The
 * constructor takes the list of notice beans, and convert forwards each row to bindNotice, which
 * looks up the three text views by id and fills them.
 */
package com.talvonor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.util.DateUtils;
import com.talvonor.model.MDL_Notice_ex;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<MDL_Notice_ex.NewsListBean, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder helper, MDL_Notice_ex.NewsListBean item) {
        bindNotice((MyBaseViewHolder) helper, (MDL_Notice_ex.NewsListBean) item);
    }

    public NoticeAdapter(List list) {
        super(R.layout.item_notice, list);
    }

    protected void bindNotice(MyBaseViewHolder holder, MDL_Notice_ex.NewsListBean bean) {

        TextView tv_title;
        TextView tv_time;
        TextView tv_subtitle;

       tv_title = holder.getView(R.id.tv_title);
        tv_time = holder.getView(R.id.tv_time);
        tv_subtitle = holder.getView(R.id.tv_subtitle);

        tv_title.setText(bean.getTitle());
        tv_subtitle.setText(bean.getSubTitle());
        // The creation time is shown as a date only, in the yyyy-MM-dd pattern, so the time of day
        // is dropped.
        tv_time.setText(DateUtils.formatDate("yyyy-MM-dd", bean.getCreateTime()));
    }

}
