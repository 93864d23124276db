/*
 * Binds each of the user's personal loan applications with a status label from its code, the
 * borrowed amount to two decimals, and the apply and processing dates. All binding runs in one try
 * block. A failure at any step skips the steps after it and is only logged.
 */
package com.talvonor.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_Loan_List;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;

import java.util.List;

/**
 * 我的借款 -> 我的个人借款
 */
public class LoanPersonalAdapter extends BaseQuickAdapter<MDL_Loan_List.BorrowingListBean, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_Loan_List.BorrowingListBean o) {
        bindLoan((MyBaseViewHolder) holder, (MDL_Loan_List.BorrowingListBean) o);
    }

    public LoanPersonalAdapter(List list) {
        super(R.layout.item_loan, list);
    }

    /**
     * 绑定每一个item内容
     */
    protected void bindLoan(MyBaseViewHolder helper, MDL_Loan_List.BorrowingListBean item) {

        TextView tv_borrowMoney = helper.getView(R.id.tv_borrowMoney);
        TextView tv_createTime = helper.getView(R.id.tv_createTime);
        TextView tv_approvalTime = helper.getView(R.id.tv_approvalTime);
        TextView tv_borrowingStatus = helper.getView(R.id.tv_borrowingStatus);

        try {
            // 借款申请状态显示中文。
            if (StringUtils.isNotEmpty(item.getBorrowingStatus())) {
                // Codes 1 to 4 map to 申请中, 受理中, 已通过 and 已拒绝. Any other code leaves the status
                // view's text as it was.
                if (item.getBorrowingStatus().equals("1")) {
                    tv_borrowingStatus.setText("申请中");
                } else if (item.getBorrowingStatus().equals("2")) {
                    tv_borrowingStatus.setText("受理中");
                } else if (item.getBorrowingStatus().equals("3")) {
                    tv_borrowingStatus.setText("已通过");
                } else if (item.getBorrowingStatus().equals("4")) {
                    tv_borrowingStatus.setText("已拒绝");
                }
            }
            // The amount arrives as text and is parsed to a double, so "1500" becomes "1500.00". A
            // non-numeric or null value throws and skips both date lines.
            tv_borrowMoney.setText(String.format("%.2f", Double.parseDouble(item.getBorrowMoney())));// 借款金额
            // Both dates use formatDateText and get a fixed label before them, 申请时间 for the apply
            // time and 处理时间 for the processing time.
            tv_createTime.setText("申请时间 " + DateUtils.formatDateText("yyyy-MM-dd", item.getCreateTime()));// 申请时间
            tv_approvalTime.setText("处理时间 " + DateUtils.formatDateText("yyyy-MM-dd", item.getApprovalTime()));// 处理时间
        } catch (Exception ex) {
            Log.e("", ex.toString());
        }
    }

}
