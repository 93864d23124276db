/*
 * Binds rows of the user's lending list for returned items. Each row shows the name with a
 * product-type icon, the amount, the formatted return, and a line with the return period and the
 * remaining days. The line is built in a SpannableStringBuilder so that only the day count gets a
 * red color span.
 */
package com.talvonor.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.session.SessionCache;
import com.talvonor.util.DateUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;

import java.util.List;

/**
 * 我的出借-已回款
 */
public class LendAdapter_Income extends BaseQuickAdapter<MDL_MineLend.InvestmentListBean, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_MineLend.InvestmentListBean o) {
        bindIncome((MyBaseViewHolder) holder, (MDL_MineLend.InvestmentListBean) o);
    }

    public LendAdapter_Income(List list) {
        super(R.layout.item_lend_income, list);
    }

    protected void bindIncome(MyBaseViewHolder helper, MDL_MineLend.InvestmentListBean item) {

        TextView tv_projectname = helper.getView(R.id.tv_projectname);
        TextView tv_pta = helper.getView(R.id.tv_pta);
        TextView tv_Investmentmoney = helper.getView(R.id.tv_Investmentmoney);
        TextView tv_qxdxtime = helper.getView(R.id.tv_qxdxtime);

        tv_projectname.setText(item.getInvestmentName());// 项目名称（类型）
        tv_Investmentmoney.setText(item.getBuyAmount() + "元");// 金额
        tv_pta.setText(PhoneUtils.formatMoney(item.getPTA()));// 收益

        // This uses the same period template as the in-progress list, with two yyyy-MM-dd dates
        // padded with spaces as its format arguments.
        String returnDay = String.format(mContext.getResources().getString(R.string.mine_lend_starttimeandendtime),
                DateUtils.formatDate("yyyy-MM-dd", item.getReturnStartTime()) + " ",
                " " + DateUtils.formatDate("yyyy-MM-dd", item.getReturnEndTime()) + " ");
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(returnDay);

        String remainDays = item.getRemainDay();

        SpannableString str;
        // An empty or missing remaining-day value is shown as "--", so the line still reads
        // "剩余--天".
        if (StringUtils.isNotEmpty(remainDays)) {
            str = new SpannableString(remainDays);
        } else {
            str = new SpannableString("--");
        }
        // The color span runs from 0 to the string's length, covering every character of the day
        // count. It is set before appending, so the builder copies the span along with the text.
        str.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorHomepage_hot_lable_red)), 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For remainDays "15" the line ends with "  剩余15天", and only 15 is in red.
        span.append("  剩余").append(str).append("天");
        tv_qxdxtime.setText(span);// 起始日期

        tv_projectname.setCompoundDrawables(SessionCache.getProductTypeDrawable(mContext, item.getProjectType(), item.getProductType(), false), null, null, null);
    }

    private String extra;

    /**
     * Stores the given string in extra, replacing any earlier value.
     */
    public void setExtra(String extra){
        this.extra=extra;
    }

}
