/*
 * Lists the investment details of a gathered item. Each row shows a name, the paid amount in yuan
 * and a mobile number.
 */
package com.talvonor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_Lend_GatherDetails;

import java.util.List;

public class LendAdapter_GatherDetails extends BaseQuickAdapter<MDL_Lend_GatherDetails.JhInvestmentDetail, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_Lend_GatherDetails.JhInvestmentDetail o) {
        bindDetail((MyBaseViewHolder) holder, (MDL_Lend_GatherDetails.JhInvestmentDetail) o);
    }

    public LendAdapter_GatherDetails(List list) {
        super(R.layout.item_lend_gather_details, list);
    }


    protected void bindDetail(MyBaseViewHolder helper, MDL_Lend_GatherDetails.JhInvestmentDetail item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_mobile = helper.getView(R.id.tv_mobile);

        // Prefixing "" makes a string of each value, so a null object here shows as the text
        // "null" instead of an empty view.
        tv_name.setText("" + item.getName());
        // A pay amount of 100 shows as "100元".
        tv_amount.setText(item.getPayAmount() + "元");
        tv_mobile.setText("" + item.getMobile());


    }
}
