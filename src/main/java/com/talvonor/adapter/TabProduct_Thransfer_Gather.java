/*
 * Binds transfer listings into the gathered product layout, each row showing the rate formatted by
 * PhoneUtils.formatPta, a type icon and the term in days. BaseQuickAdapter calls convert for each
 * visible row, which passes straight to bindGatherItem. buildBlackLabel is a standalone helper
 * that tints a whole string with the black label color.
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
import com.talvonor.model.MDL_TransferList_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;

import java.util.List;

public class TabProduct_Thransfer_Gather extends BaseQuickAdapter<MDL_TransferList_CG.RightAssignmentListBean, MyBaseViewHolder> {

    public TabProduct_Thransfer_Gather(List data) {
        super(R.layout.item_product_direct_gather, data);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(MyBaseViewHolder helper, MDL_TransferList_CG.RightAssignmentListBean item) {
        bindGatherItem((MyBaseViewHolder) helper, (MDL_TransferList_CG.RightAssignmentListBean) item);

    }

    @SuppressLint("NewApi")
    protected void bindGatherItem(MyBaseViewHolder helper, MDL_TransferList_CG.RightAssignmentListBean item) {

        TextView tv_pta = (TextView) helper.getView(R.id.tv_pta);
        TextView tv_product_name = (TextView) helper.getView(R.id.tv_product_name);
        TextView tv_product_time = (TextView) helper.getView(R.id.tv_product_direct_time);

        tv_pta.setText(PhoneUtils.formatPta(item.getPTA()));
        // The icon goes in the name label's left compound-drawable slot, with top, right and
        // bottom cleared; SessionCache picks it from project and product type.
        tv_product_name.setCompoundDrawables(SessionCache.getProductTypeDrawable(mContext, item.getProjectType(), item.getProductType(), false), null, null, null);
        // The term is the investment lifetime with the 天 suffix, e.g. 90 becomes "90天".
        tv_product_time.setText(item.getInvestmentLifeTime() + "天");

    }

    public SpannableString buildBlackLabel(final String value) {

        // Input that isNotEmpty rejects yields an empty SpannableString, so callers never get
        // null.
        if (StringUtils.isNotEmpty(value)) {
            SpannableString ss1 = new SpannableString(value);
            ss1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorProduct_lable_black)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss1;
        } else {
            return new SpannableString("");
        }
    }
}
