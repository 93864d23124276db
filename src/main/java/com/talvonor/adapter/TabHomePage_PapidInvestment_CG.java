/*
 * Adapter for the home page's inner horizontal list; each item_homepage_papid_investmen_item row
 * shows a rate text in tv_yqnh.
 */
package com.talvonor.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;

import java.util.List;

public class TabHomePage_PapidInvestment_CG extends BaseQuickAdapter<String, MyBaseViewHolder> {

    public TabHomePage_PapidInvestment_CG(List list) {
        super(R.layout.item_homepage_papid_investmen_item, list);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, String item) {
        bindInvestment((MyBaseViewHolder) helper, (String) item);
    }

    protected void bindInvestment(MyBaseViewHolder holder, String s) {

        TextView tv_yqnh = null;

        tv_yqnh = holder.getView(R.id.tv_yqnh);

        // The text is the fixed "12.20" followed by a "%" drawn at 0.4 of the view's text size, so
        // the sign reads as a small suffix. The row's string does not enter the text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString s_12_20 = new SpannableString("12.20");
        SpannableString s_1 = new SpannableString("%");
        s_1.setSpan(new RelativeSizeSpan(0.4f), 0, s_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(s_12_20).append(s_1);
        tv_yqnh.setText(builder);

    }

}
