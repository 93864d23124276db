/*
 * Binds direct investment products to item_tab_product_direct rows: name, rate with an optional
 * bonus, remaining amount, sale progress, buyer count, term and an optional countdown.
 * bindDirectProduct first records the holder in the public holders list and then fills the texts.
 * It then recolours the row by investment status: "4" and "5" get dark labels, while "6" through
 * "14" grey the row, show the finished mark and force a sold-out display. Amount parsing failures
 * are caught and replaced with placeholder text, so one bad record does not stop the bind.
 */
package com.talvonor.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.session.SessionCache;

import java.util.ArrayList;
import java.util.List;

public class TabProduct_Direct_CG extends BaseQuickAdapter<MDL_DirectList_CG.InvestmentListBean, MyBaseViewHolder> {

    /**
     * Each bound holder is added once; the contains check stops repeat adds when a holder is
     * rebound.
     */
    public List<MyBaseViewHolder> holders = new ArrayList<>();

    @Override
    @SuppressLint("NewApi")
    protected void convert(MyBaseViewHolder helper, MDL_DirectList_CG.InvestmentListBean item) {
        bindDirectProduct((MyBaseViewHolder) helper, (MDL_DirectList_CG.InvestmentListBean) item);
    }

    public TabProduct_Direct_CG(List list) {
        super(R.layout.item_tab_product_direct, list);
    }

    @SuppressLint("NewApi")
    protected void bindDirectProduct(MyBaseViewHolder holder, MDL_DirectList_CG.InvestmentListBean bean) {

        ProgressBar pb_tab_product_direct;              //进度条
        TextView tv_progress;
        TextView tv_pta;
        TextView tv_Residualamount;
        TextView tv_tab_product_direct_name;
        TextView tv_peoplenumber;
        TextView tv_tab_product_direct_time;
        ImageView iv_robfinish;
        TextView tv_countdown_time;

        // Stores the current adapter position on the holder at every bind, so after recycling it
        // matches the row the holder now shows.
        holder.setPosition(holder.getAdapterPosition());
        if (!holders.contains(holder)) {
            holders.add(holder);
        }

        pb_tab_product_direct = holder.getView(R.id.pb_tab_product_direct);              //进度条
        tv_progress = holder.getView(R.id.tv_progress);
        tv_pta = holder.getView(R.id.tv_pta);
        tv_Residualamount = holder.getView(R.id.tv_Residualamount);
        tv_tab_product_direct_name = holder.getView(R.id.tv_tab_product_direct_name);
        tv_peoplenumber = holder.getView(R.id.tv_peoplenumber);
        tv_tab_product_direct_time = holder.getView(R.id.tv_tab_product_direct_time);
        iv_robfinish = holder.getView(R.id.iv_robfinish);
        tv_countdown_time = holder.getView(R.id.tv_countdown_time);

        // The countdown shows only for status "4" with countTime above 0. A null status counts
        // as not "4".
        if ("4".equals(bean.getInvestmentStatus())) {
            if (bean.getCountTime() > 0)
                tv_countdown_time.setVisibility(View.VISIBLE);
            else
                tv_countdown_time.setVisibility(View.GONE);
            // The name width is capped at 16 ems only in status "4", and the countdown text is set
            // from getTime even when the view is hidden.
            tv_tab_product_direct_name.setMaxEms(16);
            tv_countdown_time.setText(bean.getTime());
        } else {
            tv_countdown_time.setVisibility(View.GONE);
        }

        // Reset on every bind because holders are recycled; only statuses "6" to "14" show the
        // mark again below.
        iv_robfinish.setVisibility(View.GONE); //默认影藏抢完标识


        tv_tab_product_direct_name.setText(bean.getInvestmentName());
        tv_peoplenumber.setText(bean.getPurchaseNum() + "人已抢");

        //设置hdjx加息  ============start
        double hdjx = NumberUtils.toDouble(bean.getHdjx());
        // Example: PTA "8.00" and hdjx "1.5" give "8.00%+1.50%", with "%+1.50%" drawn at 0.6 size.
        // In this branch PTA is shown as received; without a bonus it goes through
        // PhoneUtils.formatRate. String.format follows the default locale.
        if (hdjx > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            if (StringUtils.isNotEmpty(bean.getPTA())) {
                SpannableString production = new SpannableString(bean.getPTA());
                builder.append(production);
            }
            SpannableString hdjxs = new SpannableString("%+" + String.format("%.2f", hdjx) + "%");
            hdjxs.setSpan(sizeSpan, 0, hdjxs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(hdjxs);
            tv_pta.setText(builder);
        } else {
            tv_pta.setText(PhoneUtils.formatRate(bean.getPTA()));
        }
        //设置hdjx加息  ============end


        try {
            //设置剩余金额
            double dTotalamount = Double.parseDouble(bean.getTotalAmonut());//项目总额

            // Both amounts go through Double.parseDouble, which throws on null or non-numeric
            // strings. The catch below then shows "--", zero progress and empty progress text.
            double dTotalBuyAmount = Double.parseDouble(bean.getTotalBuyAmount());//卖出总金额

            double dFinalAmount = dTotalamount - dTotalBuyAmount;//投资剩余金额=项目总额-卖出总金额

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("剩余");
            // Example: a total of 150000 with 30000 bought leaves 120000, shown as "剩余12.00万元". A
            // total of 8000 with 3000 bought leaves 5000, which String.valueOf renders as
            // "剩余5000.0元". styleLabel darkens only the number.
            if (dFinalAmount >= 10000) {
                dFinalAmount = dFinalAmount / 10000;
                builder.append(styleLabel(String.valueOf(String.format("%.2f", dFinalAmount)))).append("万元");
            } else {
                builder.append(styleLabel(String.valueOf(dFinalAmount))).append("元");
            }

            tv_Residualamount.setText(builder);


            //设置进度：卖出总金额占项目总额的百分比，大于0但不足1%时按1%显示

            Double dTotalBuy = NumberUtils.toDouble(bean.getTotalBuyAmount());//卖出总金额
            Double dTotal = NumberUtils.toDouble(bean.getTotalAmonut());//项目总额
            int total = 0;
            // Example: a total of 10000 with 50 bought gives 50 < 100, so progress shows 1%. With
            // 2500 bought it shows 25%, and with 2599 also 25%, since the int cast truncates. With
            // nothing bought it shows 0%.
            if (dTotalBuy > 0) {
                if (dTotalBuy < dTotal / 100) total = 1;
                else total = (int) (dTotalBuy / dTotal * 100);
            }

            tv_progress.setText(total + "%");
            pb_tab_product_direct.setProgress(total);

        } catch (Exception e) {
            Log.e(TAG, "convert: " + e.toString());
            tv_Residualamount.setText("--");
            pb_tab_product_direct.setProgress(0);
            tv_progress.setText("");
        }

        tv_tab_product_direct_time.setText(bean.getInvestmentLifeTime() + "天");


        // Only statuses "4" to "14" change the colours and the type drawable; an empty status or
        // any other value skips this block.
        if (StringUtils.isNotEmpty(bean.getInvestmentStatus())) {
            if (bean.getInvestmentStatus().equals("4") || bean.getInvestmentStatus().equals("5")) {
                tv_tab_product_direct_name.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_black));
                tv_pta.setTextColor(mContext.getResources().getColor(R.color.colorProduct_hot_lable_red));
                tv_tab_product_direct_time.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_black));
                tv_peoplenumber.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_gray));


                tv_Residualamount.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_gray));
                tv_progress.setTextColor(mContext.getResources().getColor(R.color.colorProduct_lable_gray));

                // Statuses "4" and "5" request the product-type drawable with false, while the
                // finished statuses below pass true.
                tv_tab_product_direct_name.setCompoundDrawables(SessionCache.getProductTypeDrawable(mContext, bean.getProjectType(), bean.getProductType(), false),
                        null, null, null);
            } else if (bean.getInvestmentStatus().equals("6") || bean.getInvestmentStatus().equals("7") ||
                    bean.getInvestmentStatus().equals("8") || bean.getInvestmentStatus().equals("9") ||
                    bean.getInvestmentStatus().equals("10") || bean.getInvestmentStatus().equals("11") ||
                    bean.getInvestmentStatus().equals("12") || bean.getInvestmentStatus().equals("13") ||
                    bean.getInvestmentStatus().equals("14")) {


                // ButterKnife.apply runs this action on each view in the list below, turning all
                // six texts grey.
                ButterKnife.Action<TextView> tv_gray = new ButterKnife.Action<TextView>() {
                    @Override
                    public void apply(@NonNull TextView view, int index) {
                        view.setTextColor(mContext.getResources().getColor(R.color.colorProduct_hot_lable_gray));
                    }
                };
                List<TextView> textViews = new ArrayList<>();
                textViews.add(tv_tab_product_direct_name);   //项目名称
                textViews.add(tv_Residualamount);        //剩余金额
                textViews.add(tv_progress);              //进度
                textViews.add(tv_peoplenumber);          //'抢'人数
                textViews.add(tv_tab_product_direct_time);     //周期
                textViews.add(tv_pta);                   //年化利率
                ButterKnife.apply(textViews, tv_gray);

                iv_robfinish.setVisibility(View.VISIBLE);

                pb_tab_product_direct.setProgress(0);
                // Overwrites the progress text and remaining amount computed above, so finished
                // rows show "100%" and "剩余0.00万元" whatever the amounts were.
                tv_progress.setText("100%");

                tv_Residualamount.setText("剩余0.00万元");

                tv_tab_product_direct_name.setCompoundDrawables(SessionCache.getProductTypeDrawable(mContext, bean.getProjectType(), bean.getProductType(), true),
                        null, null, null);
            }


        }

    }


    /**
     * Rebinds all rows through notifyDataSetChanged, for example after the bean list has been
     * changed in place.
     */
    public void refresh(){
        notifyDataSetChanged();
    }


    //风格 lable
    public SpannableString styleLabel(String s) {
        // Wraps s in a span coloured colorProduct_lable_black. For a string that
        // StringUtils.isNotEmpty rejects, it returns an empty SpannableString rather than null, so
        // callers can append the result directly.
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
