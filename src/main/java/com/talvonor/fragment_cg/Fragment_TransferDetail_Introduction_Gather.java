/*
 * Shows the summary of a parent debt transfer and links to its child transfers. showDetails stores
 * the model in transferDetails and fills the text fields, including a computed expected income.
 * The click handler on tv_childlist later reads that stored model to open the child list, passing
 * its assignment id and versionFlag. initData reads versionFlag from the fragment arguments. A
 * click before showDetails, or after showDetails(null), does nothing because transferDetails is
 * null.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.adapter.DirectDetailIntoductionAdapter_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.DateUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.model.MDL_TransferDatails_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 父债转详情
 */
public class Fragment_TransferDetail_Introduction_Gather extends LazyBaseFragment {

    /**
     * 产品名称
     */
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    /**
     * 转让金额
     */
    @BindView(R.id.tv_pro_assignmentValue)
    TextView tvProAssignmentValue;
    /**
     * 预期年化收益率
     */
    @BindView(R.id.tv_pro_pta)
    TextView tvProPta;
    /**
     * 最终还款时间
     */
    @BindView(R.id.tv_returnAllTime)
    TextView tvReturnAllTime;
    /**
     * 还款方式
     */
    @BindView(R.id.tv_returnType)
    TextView tvReturnType;
    /**
     * 转让人
     */
    @BindView(R.id.tv_assignor)
    TextView tvAssignor;
    /**
     * 预期收益
     */
    @BindView(R.id.tv_transfer_income)
    TextView tvTransferIncome;
    //父 债转数据
    MDL_TransferDatails_CG transferDetails;
    //版本标示
    private int versionFlag = 0;
    /**
     * Tapping this calls onClick, which opens the child transfer list.
     */
    @BindView(R.id.tv_childlist)
    TextView tvChildlist;
    @BindView(R.id.v_modelDetails)
    AutoLinearLayout vModelDetails;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    ScrollView idStickynavlayoutInnerscrollview;
    private List<String> imageUrls;
    DirectDetailIntoductionAdapter_CG introductionAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses fragment_transferdetail_father, not the fragment_transferdetail layout of the
        // single-transfer screen.
        inflateLayout(R.layout.fragment_transferdetail_father);
        // Defaults to 0 when the key is absent; here it is only forwarded to the child list
        // launcher.
        versionFlag = getArguments().getInt("KEY_VERSION_FLAG", 0);
        imageUrls = new ArrayList<>();
    }
    /**
     * 父 债转数据
     */
    public void showDetails(MDL_TransferDatails_CG data){
        // Stored before the null check, so passing null also clears the model that onClick depends
        // on.
        transferDetails=data;
        if (data==null){
           return;
        }
        tvProName.setText(data.getInvestmentName());
        tvProAssignmentValue.setText(data.getAssignmentValue()+"元");
        tvProPta.setText(data.getPTA()+"%");
        tvReturnAllTime.setText(DateUtils.formatDate("yyyy-MM-dd", data.getReturnAllTime()));
        tvReturnType.setText(data.getReturnTypeDesc());
        tvAssignor.setText(PhoneUtils.maskPhone(data.getOwnerUserAccount()));
        /**
         * 预期收益
         */
        try{
            // Same formula as the single-transfer screen: sellPrice × (PTA2/100/360) × remaining
            // days. Example: "20000", "9" and 30 days give 20000 × 0.00025 × 30, shown as 150.00元.
            double temp=Double.parseDouble(data.getSellPrice())*(NumberUtils.toDouble(data.getPTA2())/100.0/360.0)*NumberUtils.toInt(data.getInvestmentRemainReturnTime());
            // At 10000 or more the figure is divided by 10000 and labelled 万元, so 12345.678 shows
            // as 1.23万元.
            if(temp>= 10000){
                double t1= (temp/ 10000);
                //如果预期收益不小于10000元用万元为单位，预期收益保留两位小数
                String incomestr=String.format("%.2f", t1);
                SpannableString spannableString = new SpannableString(String.valueOf(incomestr));
                // The figure and the unit are separate spans so they can take different colours.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrudctDetail_tabtext)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString spannableString1 = new SpannableString("万元");
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_lable_black)), 0, "万元".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(spannableString).append(spannableString1);
                tvTransferIncome.setText(ssb);
            }else{
                String incomestr=String.format("%.2f", temp);
                //如果预期收益小于10000元用元为单位，预期收益保留两位小数
                SpannableString spannableString = new SpannableString(String.valueOf(incomestr));
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrudctDetail_tabtext)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString spannableString1 = new SpannableString("元");
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_lable_black)), 0, "元".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(spannableString).append(spannableString1);
                tvTransferIncome.setText(ssb);
            }
        }catch (NumberFormatException e){
            // A non-numeric or null price, or any other failure during the calculation, shows --
            // in place of the income.
            tvTransferIncome.setText("--");
        }catch (Exception e){
            tvTransferIncome.setText("--");
        }
    }
    @OnClick(R.id.tv_childlist)
    public void onClick() {
        // Only a loaded model whose getProductType is "1" opens the child list; any other type
        // ignores the tap.
        if (transferDetails!=null&&transferDetails.getProductType().equals("1")){
            //打开子债转列表
            ActivityLauncher.startThransferGatherList(activity,transferDetails.getAssignmentId(),versionFlag);
        }
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }
}
