/*
 * Shows the history of bank card change requests as a sectioned list. The section adapter calls
 * convertHead for header entries, which writes the entry's header text into tv_month. It calls
 * convert for record entries, whose wrapped record supplies the bank name, masked card number,
 * request time and a colored status.
 */
package com.talvonor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.talvonor.R;
import com.talvonor.model.MDL_ChangeDepositoryRecord;
import com.talvonor.model.MDL_Section_ChangeDepositoryRecord_CG;
import com.talvonor.util.DateUtils;

import java.util.List;

public class MineBankChangeRecordAdapter extends BaseSectionQuickAdapter<MDL_Section_ChangeDepositoryRecord_CG, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_Section_ChangeDepositoryRecord_CG o) {
        bindBankRecord((MyBaseViewHolder) holder, (MDL_Section_ChangeDepositoryRecord_CG) o);
    }

    @Override
    protected void convertHead(MyBaseViewHolder holder, MDL_Section_ChangeDepositoryRecord_CG entity) {
        bindHeader((MyBaseViewHolder) holder, (MDL_Section_ChangeDepositoryRecord_CG) entity);
    }

    /**
     * The caller passes the layouts for both the record rows and the section headers, and the list
     * holds the section entities.
     */
    public MineBankChangeRecordAdapter(int layoutResId, int sectionHeadResId, List list) {
        super(layoutResId, sectionHeadResId, list);
    }


    protected void bindHeader(MyBaseViewHolder helper, MDL_Section_ChangeDepositoryRecord_CG item) {

        TextView tv_month = helper.getView(R.id.tv_month);
        tv_month.setText(item.header);

    }

    protected void bindBankRecord(MyBaseViewHolder helper, MDL_Section_ChangeDepositoryRecord_CG item) {

        // t is the record wrapped by a non-header section entity.
        final MDL_ChangeDepositoryRecord.ListBean changeDepositoryRecord = item.t;
        TextView tv_bankname = helper.getView(R.id.tv_bankname);
        TextView tv_bank_number = helper.getView(R.id.tv_bank_number);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_state = helper.getView(R.id.tv_state);

        tv_bankname.setText(changeDepositoryRecord.getBankName());
        // Only the value from getBankcardId follows the fixed mask, so "1234" shows as "**** ****
        // **** ***1234".
        tv_bank_number.setText("**** **** **** ***" + changeDepositoryRecord.getBankcardId());
        tv_time.setText(DateUtils.formatDateTime("yyyy-MM-dd HH:mm", changeDepositoryRecord.getReqTime()));
        // Code 1 shows 受理中 in green, 2 shows 成功 in red, 3 shows 失败 in gray, and anything else
        // shows 未知 in gray. Every branch sets the color, so a reused row never keeps an earlier
        // color.
        if (changeDepositoryRecord.getStatus().equals("1")) {// 1受理中2成功3失败
            tv_state.setText("受理中");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_changedepositoryrecord_green));
        } else if (changeDepositoryRecord.getStatus().equals("2")) {
            tv_state.setText("成功");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_changedepositoryrecord_red));
        } else if (changeDepositoryRecord.getStatus().equals("3")) {
            tv_state.setText("失败");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_changedepositoryrecord_gray));
        } else {
            tv_state.setText("未知");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_changedepositoryrecord_gray));
        }

    }

}
