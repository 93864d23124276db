/*
 * Feeds a list-style view with recommended products, one row per entry, each showing a term in
 * days and a rate. getCount, getItem and getView all read the list given to the constructor, so
 * that list must not be null, and changes to it show once the view is refreshed. getView reuses a
 * recycled row when it gets one and only inflates and scales a new row otherwise.
 */
package com.talvonor.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.model.MDL_HomeRecommedProject_CG;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.ViewUtils;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    Context context;
    List<MDL_HomeRecommedProject_CG.RecommmendList> recommendList;

    public RecommendAdapter(Context context, List<MDL_HomeRecommedProject_CG.RecommmendList> recommendList) {
        this.context = context;
        this.recommendList = recommendList;
    }

    @Override
    public int getCount() {
        return recommendList.size();
    }

    @Override
    public Object getItem(int position) {
        return getRecommend(position);
    }

    public MDL_HomeRecommedProject_CG.RecommmendList getRecommend(int position) {
        return recommendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated without a parent and scaled once by AutoUtils; recycled rows
            // skip both steps.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homepage_papid_investmen_item, null);
            com.zhy.autolayout.utils.AutoUtils.auto(convertView);
        }

        TextView tv_time = ViewUtils.findView(convertView, R.id.tv_time);
        TextView tv_yqnh = ViewUtils.findView(convertView, R.id.tv_yqnh);


        // The term gets the 天 suffix, e.g. 30 becomes "30天".
        tv_time.setText(recommendList.get(position).getTj_pdt_days() + "天");

        Double rate = NumberUtils.toDouble(recommendList.get(position).getTj_pdt_rate());
        // A zero rate leaves the label blank rather than showing "0.00%".
        if (rate == 0) {
            tv_yqnh.setText("");
        } else {
            // Otherwise two decimals are kept and a half-size % is appended, e.g. 8.5 becomes
            // "8.50" followed by a small "%".
            String tj_pdt_rate = String.format("%.2f", rate);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString span1 = new SpannableString(tj_pdt_rate);
            SpannableString span2 = new SpannableString("%");
            span2.setSpan(new RelativeSizeSpan(0.5f), 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span1).append(span2);
            tv_yqnh.setText(builder);
        }


        return convertView;
    }
}
