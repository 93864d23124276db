/*
 * Binds red-package coupon rows with the amount after a smaller currency sign, the limit text and
 * an expiry line. onBindViewHolder forwards to bindItem, which runs the base adapter's binding.
 * That binding ends in convert and then bindRedPackage for each item.
 */
package com.talvonor.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_Counpon_RedPackage;

import java.util.List;

public class CounponAdapter extends BaseQuickAdapter<MDL_Counpon_RedPackage.HbListBean, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_Counpon_RedPackage.HbListBean o) {
        bindRedPackage((MyBaseViewHolder) holder, (MDL_Counpon_RedPackage.HbListBean) o);
    }

    /**
     * Binding routes through bindItem, which runs the base binding.
     */
    @Override
    public void onBindViewHolder(MyBaseViewHolder holder, int position) {
        bindItem((MyBaseViewHolder) holder, position);
    }

    public CounponAdapter(List list) {
        super(R.layout.item_coupon, list);
    }

    /**
     * 绑定每一个item内容
     */
    protected void bindRedPackage(MyBaseViewHolder helper, MDL_Counpon_RedPackage.HbListBean item) {

        TextView tv_red_packMoney = helper.getView(R.id.tv_red_packMoney);
        TextView tv_red_packlimit = helper.getView(R.id.tv_red_packlimit);
        TextView tv_red_packExpiration_day = helper.getView(R.id.tv_red_packExpiration_day);

        tv_red_packlimit.setText(item.getStrHb_limit());
        // The raw expiry value is followed by a space and "过期", so a value of 3 shows as "3 过期".
        tv_red_packExpiration_day.setText(item.getHb_expiration_day() + " 过期");

        SpannableString sString = new SpannableString("¥" + item.getHb_amount());
        // The span covers only index 0, the "¥" sign, drawn at 55% of the text size. An amount of
        // 50 shows a small ¥ before a full-size 50.
        sString.setSpan(new RelativeSizeSpan(0.55f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_red_packMoney.setText(sString);

    }

    /**
     * The base onBindViewHolder picks the item at position and calls convert; without this call no
     * row would be bound.
     */
    public void bindItem(MyBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

}
