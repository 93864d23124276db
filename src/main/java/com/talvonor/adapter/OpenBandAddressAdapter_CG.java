/*
 * Shows a list of plain strings, one per item_openbandaddress row, with a divider line under every
 * row except the last.
 */
package com.talvonor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;

import java.util.List;

public class OpenBandAddressAdapter_CG extends BaseQuickAdapter<String, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder helper, String item) {
        bindAddress((MyBaseViewHolder) helper, (String) item);
    }

    public OpenBandAddressAdapter_CG(List list) {
        super(R.layout.item_openbandaddress, list);
    }

    protected void bindAddress(MyBaseViewHolder holder, String name) {

        TextView tv_openbandname = holder.getView(R.id.tv_openbandname);
        tv_openbandname.setText(name);
        // Example: with 3 entries, the row at adapter position 2 hides v_line. The else branch is
        // needed because a recycled row may arrive with the line already hidden.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.v_line, false);
        } else {
            holder.setVisible(R.id.v_line, true);
        }


    }


}
