/*
 * Shows the details of one debt transfer. initData inflates the layout and connects a horizontal
 * image strip to imageUrls. showDetails later fills the text views, computes the expected income
 * and rebuilds the image list from the model. imageUrls is one list shared by the adapter, the
 * refill in showDetails and the click handler in initListeners, which passes it with the tapped
 * position to the picture viewer. versionFlag comes from the arguments and picks which of two
 * image base addresses is put before each image name. initListeners uses introductionAdapter, so
 * it must run after initData.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.DirectDetailIntoductionAdapter_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.DateUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_TransferDatails_CG;
import com.talvonor.navigation.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class Fragment_TransferDetail_Introduction_CG extends LazyBaseFragment  {

    /**
     * 产品名称
     */
    @BindView(R.id.tv_pro_name)
    TextView tv_pro_name;

    /**
     * 转让金额
     */
    @BindView(R.id.tv_pro_assignmentValue)
    TextView tv_pro_assignmentValue;
    /**
     * 预期年化收益率
     */
    @BindView(R.id.tv_pro_pta)
    TextView tv_pro_pta;

    /**
     * 最终还款时间
     */
    @BindView(R.id.tv_returnAllTime)
    TextView tv_returnAllTime;

    /**
     * 还款方式
     */
    @BindView(R.id.tv_returnType)
    TextView tv_returnType;

    /**
     * 转让人
     */
    @BindView(R.id.tv_assignor)
    TextView tv_assignor;

    /**
     * 预期收益
     */
    @BindView(R.id.tv_transfer_income)
    TextView tv_transfer_income;

    /**
     * Horizontal strip of product images, fed from imageUrls.
     */
    @BindView(R.id.rlc_transferdetail_introduction)
    RecyclerView rlc_transferdetail_introduction;

    /**
     * Holds the extra description text, which is shown inside v_moredata only when the model has
     * one.
     */
    @BindView(R.id.tv_pro_morecontent)
    TextView tv_pro_morecontent;

    //版本标示
    private int versionFlag = 0;

    /**
     * showDetails sets this container to VISIBLE or GONE depending on whether getInvestmentDetail2
     * is non-empty.
     */
    @BindView(R.id.v_moredata)
    View v_moredata;

    /**
     * Image section container; it is hidden when showDetails collects no image URL.
     */
    @BindView(R.id.v_Product_information)
    View v_Product_information;
    /**
     * Created once in initData, then cleared and refilled by each showDetails call, and handed to
     * the picture viewer on click.
     */
    private List<String> imageUrls;
    DirectDetailIntoductionAdapter_CG introductionAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_transferdetail);
        // A missing key falls back to 0, which selects the first image base address in
        // showDetails.
        versionFlag = getArguments().getInt("KEY_VERSION_FLAG", 0);
        imageUrls = new ArrayList<>();
        // HORIZONTAL with reverseLayout false, so images scroll left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rlc_transferdetail_introduction.setLayoutManager(layoutManager);
        // The adapter is built with the same list object that showDetails later clears and fills.
        introductionAdapter = new DirectDetailIntoductionAdapter_CG(imageUrls);
        rlc_transferdetail_introduction.setAdapter(introductionAdapter);
    }


    /**
     * 展示债转详情
     */
    public void showDetails(MDL_TransferDatails_CG data){
        // A null model returns at once and leaves the views showing whatever they showed before.
        if (data==null){

            return;
        }
        tv_pro_name.setText(data.getInvestmentName());
        tv_pro_assignmentValue.setText(data.getAssignmentValue()+"元");
        tv_pro_pta.setText(data.getPTA()+"%");
        tv_returnAllTime.setText(DateUtils.formatDate("yyyy-MM-dd", data.getReturnAllTime()));
        tv_returnType.setText(data.getReturnTypeDesc());
        // The owner account goes through PhoneUtils.maskPhone before it is displayed.
        tv_assignor.setText(PhoneUtils.maskPhone(data.getOwnerUserAccount()));
        /**
         * 预期收益=投资金额*（预期年化收益率A/360）*投资产品所持有的天数
         */
        try{
            // Example: sellPrice "50000", PTA2 "7.2" and 90 remaining days give 50000 ×
            // (7.2/100/360) × 90 = 900.0. getPTA fills the rate field, but getPTA2 drives this
            // calculation. Double.parseDouble throws for a null or non-numeric sellPrice, and the
            // catch blocks below handle that.
            double temp=Double.parseDouble(data.getSellPrice())*(NumberUtils.toDouble(data.getPTA2())/100.0/360.0)*NumberUtils.toInt(data.getInvestmentRemainReturnTime());
            // Example: sellPrice 1000000, rate 7.2 and 180 days give 36000, so this branch shows
            // 3.60 followed by 万元. A result of 900 would take the else branch and show 900.00元.
            if(temp>= 10000){
                double t1= (temp/ 10000);
                //如果预期收益不小于10000元用万元为单位，预期收益保留两位小数
                String incomestr=String.format("%.2f", t1);
                SpannableString spannableString = new SpannableString(String.valueOf(incomestr));
                // The number and the unit are separate spans so each gets its own colour: the
                // figure uses colorPrudctDetail_tabtext and the unit uses color_lable_black.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrudctDetail_tabtext)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString spannableString1 = new SpannableString("万元");
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_lable_black)), 0, "万元".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(spannableString).append(spannableString1);
                tv_transfer_income.setText(ssb);
            }else{
                String incomestr=String.format("%.2f", temp);
                //如果预期收益小于10000元用元为单位，预期收益保留两位小数
                SpannableString spannableString = new SpannableString(String.valueOf(incomestr));
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrudctDetail_tabtext)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString spannableString1 = new SpannableString("元");
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_lable_black)), 0, "元".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(spannableString).append(spannableString1);
                tv_transfer_income.setText(ssb);
            }
        }catch (NumberFormatException e){
            // Any failure in the calculation or formatting shows the placeholder instead of a
            // partial value.
            tv_transfer_income.setText("--");
        }catch (Exception e){
            tv_transfer_income.setText("--");
        }
        if (StringUtils.isNotEmpty(data.getInvestmentDetail2())){
            v_moredata.setVisibility(View.VISIBLE);
            // Windows-style CRLF breaks become single newlines before display.
            tv_pro_morecontent.setText(data.getInvestmentDetail2().replace("\r\n", "\n"));
        }else{
            v_moredata.setVisibility(View.GONE);
        }

        // Clearing first keeps images from an earlier call from piling up when showDetails runs
        // again.
        imageUrls.clear();
        try {
            if (StringUtils.isNotEmpty(data.getInvestmentImages())) {
                String proImages = data.getInvestmentImages();
                if (StringUtils.isNotEmpty(proImages)) {
                    // String.split drops trailing empty entries, so "a,b," yields two names. An
                    // empty middle entry, as in "a,,b", still becomes a bare base address.
                    String[] split = proImages.split(",");
                    //按版本选择图片地址
                    for (int i = 0; i < split.length; i++) {
                        // 0 picks the first base address; any other value picks the second.
                        if (versionFlag == 0) {
                            split[i] = "https://doc.lendapp.example:84/image/" + split[i];
                        } else {
                            split[i] = "https://cgdoc.lendapp.example:84/image/" + split[i];
                        }
                        imageUrls.add(split[i]);
                    }

                }
            }
        } catch (Exception e) {
        }
        if (StringUtils.isEmpty(imageUrls)) {
            v_Product_information.setVisibility(View.GONE);
        } else {
            v_Product_information.setVisibility(View.VISIBLE);
            // The adapter gets the refilled list only when it is non-empty. Otherwise the section
            // is hidden and the adapter keeps what it had.
            introductionAdapter.setNewData(imageUrls);
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        // introductionAdapter must already exist from initData when this runs.
        introductionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The tapped position and the whole imageUrls list are passed to the picture viewer
            // together.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                //点击查看图片
               ActivityLauncher.startLookPicture(activity,position,imageUrls);
            }
        });
    }

}
