/*
 * Binds transfer listings into transfer tab rows: the name with a [转] prefix, remaining days, sell
 * price, a masked assignor account, the rate and an estimated income. BaseQuickAdapter calls
 * convert for each visible row and it forwards to bindTransferItem. Price and income are computed
 * inside try blocks, so a parsing failure shows "--" text instead of breaking the row. Colors
 * depend on the assignment status: status 1 gets the normal palette and any other status greys the
 * labels. buildRedLabel is a separate helper that tints a whole string red.
 */
package com.talvonor.adapter;

import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_TransferList_CG;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;

import java.util.List;

public class TabProduct_Transfer_CG extends BaseQuickAdapter<MDL_TransferList_CG.RightAssignmentListBean, MyBaseViewHolder> {

    public TabProduct_Transfer_CG(List data) {
        super(R.layout.item_tab_product_transfer, data);
    }


    @Override
    protected void convert(MyBaseViewHolder helper, MDL_TransferList_CG.RightAssignmentListBean item) {
        bindTransferItem((MyBaseViewHolder) helper, (MDL_TransferList_CG.RightAssignmentListBean) item);
    }

    protected void bindTransferItem(MyBaseViewHolder helper, MDL_TransferList_CG.RightAssignmentListBean item) {

        TextView tv_transfer_name = (TextView) helper.getView(R.id.tv_transfer_name);
        TextView tv_investmentLifeTime = (TextView) helper.getView(R.id.tv_investmentLifeTime);
        TextView tv_sellprice = (TextView) helper.getView(R.id.tv_sellprice);
        TextView tv_Assignor = (TextView) helper.getView(R.id.tv_Assignor);
        TextView tv_transfer_income = (TextView) helper.getView(R.id.tv_transfer_income);
        TextView tv_pta2 = (TextView) helper.getView(R.id.tv_pta2);

        // PTA2 is shown as-is with a % appended; the same value is the annual rate used for the
        // income below.
        tv_pta2.setText(item.getPTA2()+"%");

        try {
            // A null or non-numeric price throws here, and the catch shows "转让价格： --".
            double d = Double.parseDouble(item.getSellPrice());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("转让价格：");

            // Prices of at least 10000 are shown in 万 with two decimals, e.g. 15000 becomes
            // "1.50万元"; smaller ones use Double's default text, e.g. 500 becomes "500.0元".
            if (d >= 10000) {
                spannableStringBuilder.append(String.valueOf(String.format("%.2f", d / 10000))).append("万元");
            } else {
                spannableStringBuilder.append(String.valueOf(d)).append("元");
            }
            tv_sellprice.setText(spannableStringBuilder);

        } catch (Exception e) {
            tv_sellprice.setText("转让价格： --");
        }

        String assignmentUserAccount = item.getOwnerUserAccount();
        if (StringUtils.isNotEmpty(assignmentUserAccount)) {
            // Accounts of 11 or more characters keep the first 3 and last 4 with **** between,
            // e.g. 12345678901 becomes 123****8901; shorter ones clear the label.
            if (assignmentUserAccount.length() >= 11) {
                assignmentUserAccount = assignmentUserAccount.substring(0, 3) + "****" + assignmentUserAccount.substring(assignmentUserAccount.length() - 4, assignmentUserAccount.length());
                tv_Assignor.setText("转让人：" + assignmentUserAccount);
            } else {
                tv_Assignor.setText("");
            }
        }

        tv_transfer_name.setText("[转]" + item.getInvestmentName());
        tv_investmentLifeTime.setText(item.getInvestmentRemainReturnTime() + "天");

        try {
            double sellprice = NumberUtils.toDouble(item.getSellPrice());
            double odds = NumberUtils.toDouble(item.getPTA2()) / 100;
            // Simple interest on a 360-day year: a price of 36000 at PTA2 10 for 30 remaining days
            // gives 36000 × 0.1 / 360 × 30 = 300 before formatAmount.
            double interestPerDay = odds / 360.0;
            int surplusDays = NumberUtils.toInt(item.getInvestmentRemainReturnTime());
            tv_transfer_income.setText(PhoneUtils.formatAmount(sellprice * interestPerDay * surplusDays, 0.6f));
        } catch (Exception e) {
            tv_transfer_income.setText("--");
        }

        // The status must not be null. Status 1 marks an investable listing, with a red rate,
        // black main text and a grey assignor.
        if (item.getAssignmentStatus().equals("1")) {//可投
            tv_pta2.setTextColor(mContext.getResources().getColor(R.color.colorProduct_hot_lable_red));
            tv_transfer_name.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_black));
            tv_investmentLifeTime.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_black));
            tv_transfer_income.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_black));
            tv_Assignor.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_gray));
            tv_Assignor.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_gray));
        } else {
            // ButterKnife.apply runs this action on each view in the array, turning all six labels
            // grey.
            ButterKnife.Action<TextView> action = new ButterKnife.Action<TextView>() {
                @Override
                public void apply(@NonNull TextView view, int index) {
                    view.setTextColor(mContext.getResources().getColor(R.color.colorProduct_hot_lable_gray));
                }
            };
            ButterKnife.apply(new TextView[]{tv_transfer_name, tv_investmentLifeTime, tv_sellprice, tv_Assignor, tv_transfer_income, tv_pta2}, action);
        }
    }

    public SpannableString buildRedLabel(final String value) {

        // Input that isNotEmpty rejects returns an empty SpannableString rather than null.
        if (StringUtils.isNotEmpty(value)) {
            SpannableString ss1 = new SpannableString(value);
            ss1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorProduct_hot_lable_red)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss1;
        } else {
            return new SpannableString("");
        }
    }
}
