/*
 * Binds each term-filter option of the direct-product tab into its item layout; BaseQuickAdapter
 * calls convert for every visible row, which hands off to bindDirectItem. That method shows the
 * term label, a rate with shrunk percent signs unless the option is the 全部 entry, and a selected
 * or normal background taken from isSelect.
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
import com.talvonor.model.MDL_ProductDirectPapidInvestment_Type_CG;

import java.util.List;

public class TabProduct_PapidInvestment_Direct_CG extends BaseQuickAdapter<MDL_ProductDirectPapidInvestment_Type_CG, MyBaseViewHolder> {

    public TabProduct_PapidInvestment_Direct_CG(List data) {
        super(R.layout.item_tab_product_papidinvestmen_direct, data);
    }


    @Override
    protected void convert(MyBaseViewHolder helper, MDL_ProductDirectPapidInvestment_Type_CG item) {
        bindDirectItem((MyBaseViewHolder) helper, (MDL_ProductDirectPapidInvestment_Type_CG) item);
    }



    //绑定里投资期限数据
    protected void bindDirectItem(MyBaseViewHolder helper, MDL_ProductDirectPapidInvestment_Type_CG item) {

        TextView tv_directtype_time = (TextView) helper.getView(R.id.tv_directtype_time);
        TextView tv_directtype_pta = (TextView) helper.getView(R.id.tv_directtype_pta);
        View v_item_papid_direct = helper.getView(R.id.v_item_papid_direct);
        View v_line_top = helper.getView(R.id.v_line_top);

        tv_directtype_time.setText(item.getTime());


        // The 全部 entry has no rate, so its top line and rate label are hidden; other entries make
        // both visible again since rows are recycled.
        if (item.getTime().equals("全部")) {
            v_line_top.setVisibility(View.GONE);
            tv_directtype_pta.setVisibility(View.GONE);
        } else {
            v_line_top.setVisibility(View.VISIBLE);
            tv_directtype_pta.setVisibility(View.VISIBLE);
            String str = item.getPTA();

            SpannableString s = new SpannableString(str);
            // The rate text must contain a %: indexOf returns -1 otherwise and setSpan rejects a
            // negative start.
            int pos_pta1 = str.indexOf("%");
            int pos_pta2 = str.lastIndexOf("%");
            RelativeSizeSpan sizeSpan_pta1 = new RelativeSizeSpan(.5f);

            // Filter types 1 and 3 shrink only the first %; any other type shrinks the first and
            // the last, as for a range like "6%-8%".
            if (item.getPTAFilterType().equals("1") || item.getPTAFilterType().equals("3")) {
                s.setSpan(sizeSpan_pta1, pos_pta1, pos_pta1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_directtype_pta.setText(s);
            } else {
                // A second span object is needed because setting sizeSpan_pta1 again would move it
                // instead of adding one.
                RelativeSizeSpan sizeSpan_pta2 = new RelativeSizeSpan(.5f);
                s.setSpan(sizeSpan_pta1, pos_pta1, pos_pta1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(sizeSpan_pta2, pos_pta2, pos_pta2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_directtype_pta.setText(s);

            }

        }

        // The background is set on every bind, so a recycled row never keeps another item's
        // selection look.
        if (item.isSelect()) {
            v_item_papid_direct.setBackground(mContext.getResources().getDrawable(R.drawable.bg_product_papidinvestmen_selected_cg));
        } else {
            v_item_papid_direct.setBackground(mContext.getResources().getDrawable(R.drawable.bg_product_papidinvestmen_normal_cg));
        }

    }
}
