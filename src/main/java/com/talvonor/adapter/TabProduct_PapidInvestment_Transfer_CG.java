/*
 * Binds each term-filter option of the transfer-product tab into its item layout; BaseQuickAdapter
 * calls convert per visible row, and convert forwards to bindTransferItem. That method shows the
 * term label, a rate whose percent signs are shrunk to half size unless the option is the 全部
 * entry, and a selected or normal background chosen from isSelect.
 */
package com.talvonor.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_ProductThansferPapidInvestment_Type_CG;

import java.util.List;

public class TabProduct_PapidInvestment_Transfer_CG extends BaseQuickAdapter<MDL_ProductThansferPapidInvestment_Type_CG, MyBaseViewHolder> {

    public TabProduct_PapidInvestment_Transfer_CG(List data) {
        super(R.layout.item_tab_product_papidinvestmen_transfer, data);
    }


    @Override
    protected void convert(MyBaseViewHolder helper, MDL_ProductThansferPapidInvestment_Type_CG item) {
        bindTransferItem((MyBaseViewHolder) helper, (MDL_ProductThansferPapidInvestment_Type_CG) item);
    }



    //绑定里投资期限数据
    protected void bindTransferItem(MyBaseViewHolder helper, MDL_ProductThansferPapidInvestment_Type_CG item) {

        TextView tv_thansfertype_time = (TextView) helper.getView(R.id.tv_thansfertype_time);
        TextView tv_transfertype_pta = (TextView) helper.getView(R.id.tv_transfertype_pta);
        View v_item_papid_transfer = helper.getView(R.id.v_item_papid_transfer);
        View v_line_top = helper.getView(R.id.v_line_top);

        tv_thansfertype_time.setText(item.getTime());


        // The 全部 entry carries no rate, so its top line and rate label are hidden.
        if (item.getTime().equals("全部")) {
            v_line_top.setVisibility(View.GONE);
            tv_transfertype_pta.setVisibility(View.GONE);
        } else {
            tv_transfertype_pta.setVisibility(View.VISIBLE);
            String str = item.getPTA();

            SpannableString s = new SpannableString(str);
            // The rate text must contain a %: indexOf returns -1 otherwise and setSpan rejects a
            // negative start.
            int pos_pta1 = str.indexOf("%");
            int pos_pta2 = str.lastIndexOf("%");
            RelativeSizeSpan sizeSpan_pta1 = new RelativeSizeSpan(.5f);

            // Filter values 1 and 3 shrink only the first %; others shrink the first and last, as
            // in a range like "6%-8%". With a single %, both spans land on the same character.
            if (item.getPTAFilter().equals("1") || item.getPTAFilter().equals("3")) {
                s.setSpan(sizeSpan_pta1, pos_pta1, pos_pta1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_transfertype_pta.setText(s);
            } else {
                // A separate span object, since re-setting sizeSpan_pta1 would just move it.
                RelativeSizeSpan sizeSpan_pta2 = new RelativeSizeSpan(.5f);
                s.setSpan(sizeSpan_pta1, pos_pta1, pos_pta1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(sizeSpan_pta2, pos_pta2, pos_pta2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_transfertype_pta.setText(s);

            }

        }

        // The background is reset on every bind so recycled rows don't keep a stale selection.
        if (item.isSelect()) {
            v_item_papid_transfer.setBackground(mContext.getResources().getDrawable(R.drawable.bg_product_papidinvestmen_selected_cg));
        } else {
            v_item_papid_transfer.setBackground(mContext.getResources().getDrawable(R.drawable.bg_product_papidinvestmen_normal_cg));
        }

    }
}
