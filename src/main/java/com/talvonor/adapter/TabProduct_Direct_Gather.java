/*
 * Binds gathered direct products to item_product_direct_gather rows. Each row shows the rate
 * formatted by PhoneUtils.formatRate, a product-type drawable on the name view looked up from
 * SessionCache by project and product type, and the term in days. styleLabel offers the same
 * dark-coloured label span as the direct product adapter.
 */
package com.talvonor.adapter;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_DirectGatherChild;
import com.talvonor.session.SessionCache;

import java.util.List;

/*
 * 汇聚 产品 适配器
 */
public class TabProduct_Direct_Gather extends BaseQuickAdapter<MDL_DirectGatherChild.InvestmentListBean, MyBaseViewHolder> {

    @Override
    @SuppressLint("NewApi")
    protected void convert(MyBaseViewHolder helper, MDL_DirectGatherChild.InvestmentListBean item) {
        bindDirectGather((MyBaseViewHolder) helper, (MDL_DirectGatherChild.InvestmentListBean) item);
    }

    public TabProduct_Direct_Gather(List list) {
        super(R.layout.item_product_direct_gather, list);

    }

    @SuppressLint("NewApi")
    protected void bindDirectGather(MyBaseViewHolder holder, MDL_DirectGatherChild.InvestmentListBean bean) {

        TextView tv_pta;
        TextView tv_product_name;
        TextView tv_product_direct_time;

        tv_pta = holder.getView(R.id.tv_pta);
        tv_product_name = holder.getView(R.id.tv_product_name);
        tv_product_direct_time = holder.getView(R.id.tv_product_direct_time);

        tv_pta.setText(PhoneUtils.formatRate(bean.getPTA()));
        // setCompoundDrawables uses each drawable's existing bounds, so the drawable from
        // SessionCache shows only if its bounds are already set.
        tv_product_name.setCompoundDrawables(SessionCache
                        .getProductTypeDrawable(mContext, bean.getProjectType(), bean.getProductType(), false),
                null, null, null);
        tv_product_direct_time.setText(bean.getInvestmentLifeTime() + "天");
    }


    //风格 lable
    public SpannableString styleLabel(String s) {
        // Example: "5.00" becomes a span over all four characters in colorProduct_lable_black,
        // while a rejected input yields an empty SpannableString.
        SpannableString spannableString = null;
        if (StringUtils.isNotEmpty(s)) {
            spannableString = new SpannableString(s);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources()
                            .getColor(R.color.colorProduct_lable_black))
                    , 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString("");
        }
        return spannableString;
    }


}
