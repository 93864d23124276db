/*
 * Binds each instalment of a lending repayment plan with its due date, amount in yuan and a
 * status. A non-empty description wins and is shown in the aligned text view. Otherwise a short
 * label is taken from the status code and the aligned view is hidden. Both branches set the
 * visibility of both views, so a reused holder always shows exactly one status view.
 */
package com.talvonor.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_MineLend_ReturnPlan_CG;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.AlignTextView;

import java.util.List;

public class LendAdapter_ReturnPlan extends BaseQuickAdapter<MDL_MineLend_ReturnPlan_CG.My_lend_RepaymentList, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_MineLend_ReturnPlan_CG.My_lend_RepaymentList o) {
        bindRepayment((MyBaseViewHolder) holder, (MDL_MineLend_ReturnPlan_CG.My_lend_RepaymentList) o);
    }

    public LendAdapter_ReturnPlan(List list) {
        super(R.layout.item_lend_returnplan, list);
    }

    protected void bindRepayment(MyBaseViewHolder helper, MDL_MineLend_ReturnPlan_CG.My_lend_RepaymentList item) {

        TextView tv_ReturnEndTime = helper.getView(R.id.tv_ReturnEndTime);
        TextView tv_repaymentAmount = helper.getView(R.id.tv_repaymentAmount);
        AlignTextView tv_repaymentStatus = helper.getView(R.id.tv_repaymentStatus);
        TextView tv_repaymentStatus_shortchar = helper.getView(R.id.tv_repaymentStatus_shortchar);

        tv_ReturnEndTime.setText(DateUtils.formatDate("yyyy-MM-dd", item.getReturnEndTime()));
        // A repayment amount of 1200.5 shows as "1200.5元".
        tv_repaymentAmount.setText(item.getRepaymentAmount() + "元");

        if (StringUtils.isNotEmpty(item.getDesc())) {// 有描述文字时显示描述
            tv_repaymentStatus_shortchar.setVisibility(View.GONE);
            tv_repaymentStatus.setVisibility(View.VISIBLE);
            // The description is trimmed of leading and trailing whitespace before display.
            tv_repaymentStatus.setText(item.getDesc().toString().trim());
        } else {
            tv_repaymentStatus_shortchar.setVisibility(View.VISIBLE);
            tv_repaymentStatus.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(item.getRepaymentStatus())) {
                // Codes 0 and 2 both show "未还" and codes 1 and 3 both show "已还". Any other
                // non-empty code shows "--".
                if (item.getRepaymentStatus().equals("0") || item.getRepaymentStatus().equals("2")) {// 状态0、2显示未还
                    tv_repaymentStatus_shortchar.setText("未还");
                } else if (item.getRepaymentStatus().equals("1") || item.getRepaymentStatus().equals("3")) {// 状态1、3显示已还
                    tv_repaymentStatus_shortchar.setText("已还");
                } else {
                    tv_repaymentStatus_shortchar.setText("--");
                }
            } else {
                // An empty or missing status code gets the same visibility as the branch above and
                // shows "--".
                tv_repaymentStatus_shortchar.setVisibility(View.VISIBLE);
                tv_repaymentStatus.setVisibility(View.GONE);
                tv_repaymentStatus_shortchar.setText("--");
            }
        }

    }

}
