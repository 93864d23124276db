/*
 * Binds rows of the user's lending list for holdings still running. Each row shows the project
 * name with a product-type icon, the amount in yuan, the formatted return and the return period.
 * The icon comes from SessionCache by project and product type, with its last flag false.
 */
package com.talvonor.adapter;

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
 * 我的出借-持有中
 */
public class LendAdapter_Inbidding extends BaseQuickAdapter<MDL_MineLend.InvestmentListBean, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_MineLend.InvestmentListBean o) {
        bindInvestment((MyBaseViewHolder) holder, (MDL_MineLend.InvestmentListBean) o);
    }

    public LendAdapter_Inbidding(List list) {
        super(R.layout.item_lend_inbidding, list);
    }

    protected void bindInvestment(MyBaseViewHolder helper, MDL_MineLend.InvestmentListBean item) {

        TextView tv_projectname = helper.getView(R.id.tv_projectname);
        TextView tv_pta = helper.getView(R.id.tv_pta);
        TextView tv_Investmentmoney = helper.getView(R.id.tv_Investmentmoney);
        TextView tv_qxdxtime = helper.getView(R.id.tv_qxdxtime);

        tv_projectname.setText(item.getInvestmentName());// 项目名称（类型）
        tv_Investmentmoney.setText(item.getBuyAmount() + "元");// 金额
        tv_pta.setText(PhoneUtils.formatMoney(item.getPTA()));// 收益
        // The string resource gets the start and end dates, each as yyyy-MM-dd, as its two format
        // arguments. The added spaces pad the dates against the template's own text.
        tv_qxdxtime.setText(String.format(mContext.getResources().getString(R.string.mine_lend_starttimeandendtime),
                DateUtils.formatDate("yyyy-MM-dd", item.getReturnStartTime()) + " ",
                " " + DateUtils.formatDate("yyyy-MM-dd", item.getReturnEndTime()) + " "));// 起始日期
        // The icon sits to the left of the name. The false flag here differs from the repaid list,
        // which passes true for the same lookup.
        tv_projectname.setCompoundDrawables(SessionCache.getProductTypeDrawable(mContext, item.getProjectType(), item.getProductType(), false), null, null, null);

    }


}
