/*
 * Lists stored recharge bank cards, one per item_recharge_bank row. Each row shows the bank name
 * that SessionCache looks up from the card's bank code, the card number passed through
 * PhoneUtils.formatCardNumber, and a bank icon that NumberUtils loads from the same code. The
 * delete icon is registered as a child click target, so removing a card is left to whoever listens
 * for item-child clicks on this adapter.
 */
package com.talvonor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.activity_general.ActionCallback;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.model.MDL_AddRechargeBankCard_General;
import com.talvonor.session.SessionCache;

import java.util.List;

public class RechargeBankListAdapter extends BaseQuickAdapter<MDL_AddRechargeBankCard_General.UserPayBankCard_SI, MyBaseViewHolder> implements SelectionListener {



    @Override
    protected void convert(MyBaseViewHolder helper, MDL_AddRechargeBankCard_General.UserPayBankCard_SI item) {
        bindBankCard((MyBaseViewHolder) helper, (MDL_AddRechargeBankCard_General.UserPayBankCard_SI) item);
    }

    public RechargeBankListAdapter(List<MDL_AddRechargeBankCard_General.UserPayBankCard_SI> list, ActionCallback callback) {
        super(R.layout.item_recharge_bank, list);
    }


    protected void bindBankCard(MyBaseViewHolder holder, MDL_AddRechargeBankCard_General.UserPayBankCard_SI bean) {

        ImageView iv_bankicon;
        TextView tv_bank_name;
        TextView tv_bankcard_type;
        TextView tv_bank_cardid;
        ImageView iv_delete_bank;
        View v_bank_bg;


        iv_bankicon = holder.getView(R.id.iv_bankicon);
        tv_bank_name = holder.getView(R.id.tv_bank_name);
        tv_bankcard_type = holder.getView(R.id.tv_bankcard_type);
        tv_bank_cardid = holder.getView(R.id.tv_bank_cardid);
        iv_delete_bank = holder.getView(R.id.iv_delete_bank);
        v_bank_bg = holder.getView(R.id.v_bank_bg);

        tv_bank_name.setText(SessionCache.getBankNameByCode(bean.getBankCode()));
        tv_bank_cardid.setText(PhoneUtils.formatCardNumber(bean.getBankCardId()));
        NumberUtils.loadBankIcon(mContext, bean.getBankCode(), iv_bankicon);


        // Registered on every bind, so each row, new or recycled, forwards taps on the delete icon
        // to the adapter's child-click listener.
        holder.addOnClickListener(R.id.iv_delete_bank);

    }



    /**
     * Both SelectionListener callbacks have empty bodies, so selection events change neither the
     * rows nor the data.
     */
    @Override
    public void onSelected(int pos) {

    }

    @Override
    public void onRangeSelected(int fromPos, int toPos) {

    }
}
