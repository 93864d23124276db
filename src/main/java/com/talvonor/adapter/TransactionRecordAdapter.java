/*
 * Lists transaction records under section headers using BaseSectionQuickAdapter, which calls
 * convertHead for header entries and convert for record entries of the same type. Headers show the
 * entry's header string. Records show the trade held in its t field with a description, a
 * formatted creation time and a signed, colored amount. The caller passes in the layouts for both
 * row kinds.
 */
package com.talvonor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.talvonor.R;
import com.talvonor.model.MDL_Section_TransactionRecord_CG;
import com.talvonor.model.MDL_TransactionRecord_CG;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;

import java.util.List;

public class TransactionRecordAdapter extends BaseSectionQuickAdapter<MDL_Section_TransactionRecord_CG, MyBaseViewHolder> {

    public TransactionRecordAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, MDL_Section_TransactionRecord_CG item) {
        bindRecord((MyBaseViewHolder) helper, (MDL_Section_TransactionRecord_CG) item);
    }

    @Override
    protected void convertHead(MyBaseViewHolder helper, MDL_Section_TransactionRecord_CG item) {
        bindHeader((MyBaseViewHolder) helper, (MDL_Section_TransactionRecord_CG) item);
    }


    protected void bindHeader(MyBaseViewHolder helper, MDL_Section_TransactionRecord_CG item) {
        TextView tv_month = (TextView) helper.getView(R.id.tv_month);
        tv_month.setText(item.header);
    }

    protected void bindRecord(MyBaseViewHolder helper, MDL_Section_TransactionRecord_CG item) {
        MDL_TransactionRecord_CG.TradeDetailListBean trade = item.t;
        TextView tv_desc = (TextView) helper.getView(R.id.tv_desc);
        TextView tv_ChangeMoney = (TextView) helper.getView(R.id.tv_ChangeMoney);
        TextView tv_createTime = (TextView) helper.getView(R.id.tv_createTime);

        // Concatenating with "" shows "null" rather than throwing when the description is null.
        tv_desc.setText("" + trade.getDesc());
        // DateUtils renders the creation time in the yyyy-MM-dd HH:mm pattern.
        tv_createTime.setText(DateUtils.format("yyyy-MM-dd HH:mm", trade.getCreateTime()));
        // Io type 1 is income, shown with + in blue; any other non-empty value is an expense,
        // shown with - in red. An empty type leaves the amount label untouched here.
        if (StringUtils.isNotEmpty(trade.getIoType())) {
            if (trade.getIoType().equals("1")) {//收入
                tv_ChangeMoney.setText("+" + trade.getChangeMoney());
                tv_ChangeMoney.setTextColor(mContext.getResources().getColor(R.color.colortransactionrecord_desc_blue));
            } else {//支出
                tv_ChangeMoney.setText("-" + trade.getChangeMoney());
                tv_ChangeMoney.setTextColor(mContext.getResources().getColor(R.color.colortransactionrecord_desc_red));
            }
        }


    }

}
