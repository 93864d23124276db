/*
 * Binds rows of the user's lending list for fully repaid items. It matches the returned-items
 * list, except that the remaining-day count is always 0 with no color. It also asks SessionCache
 * for the product-type icon with its last flag true.
 */
package com.talvonor.adapter;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.session.SessionCache;
import com.talvonor.util.DateUtils;
import com.talvonor.util.PhoneUtils;

import java.util.List;

/**
 * 我的出借-已还款
 */
public class LendAdapter_Over extends BaseQuickAdapter<MDL_MineLend.InvestmentListBean, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_MineLend.InvestmentListBean o) {
        bindOver((MyBaseViewHolder) holder, (MDL_MineLend.InvestmentListBean) o);
    }

    public LendAdapter_Over(List list) {
        super(R.layout.item_lend_over, list);
    }

    protected void bindOver(MyBaseViewHolder helper, MDL_MineLend.InvestmentListBean item) {

        TextView tv_projectname = helper.getView(R.id.tv_projectname);
        TextView tv_pta = helper.getView(R.id.tv_pta);
        TextView tv_Investmentmoney = helper.getView(R.id.tv_Investmentmoney);
        TextView tv_qxdxtime = helper.getView(R.id.tv_qxdxtime);

        tv_projectname.setText(item.getInvestmentName());// 项目名称（类型）
        tv_Investmentmoney.setText(item.getBuyAmount() + "元");// 金额
        tv_pta.setText(PhoneUtils.formatMoney(item.getPTA()));// 收益

        // Two dates formatted as yyyy-MM-dd fill the period template's format arguments, with
        // spaces added around them.
        String returnDay = String.format(mContext.getResources().getString(R.string.mine_lend_starttimeandendtime),
                DateUtils.formatDate("yyyy-MM-dd", item.getReturnStartTime()) + " ",
                " " + DateUtils.formatDate("yyyy-MM-dd", item.getReturnEndTime()) + " ");
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(returnDay);

        // The count is fixed here, so every row ends with "  剩余0天" whatever the item's own
        // remaining-day value is.
        span.append("  剩余").append("0").append("天");
        tv_qxdxtime.setText(span);// 起始日期

        // The true flag selects SessionCache's other product-type icon variant, unlike the false
        // passed by the in-progress and returned lists.
        tv_projectname.setCompoundDrawables(SessionCache.getProductTypeDrawable(mContext, item.getProjectType(), item.getProductType(), true), null, null, null);
    }
}
