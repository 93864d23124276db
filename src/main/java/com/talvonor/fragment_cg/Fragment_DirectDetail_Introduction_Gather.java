/*
 * Shows the summary rows of a gathered product (name, amount, dates, repayment method, minimum
 * investment). When the product type is "1", tapping tv_childlist opens the list of its child
 * products. bindDetail stores the detail so the click handler can use it later, and taps do
 * nothing until it has been called. The version flag read from the arguments is only forwarded to
 * that child list screen.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.DateUtils;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.navigation.ActivityLauncher;

public class Fragment_DirectDetail_Introduction_Gather extends LazyBaseFragment {

    @BindView(R.id.tv_pro_name) TextView tv_pro_name;                       // 名称
    @BindView(R.id.tv_pro_totalmoney) TextView tv_pro_totalmoney;           // 产品总额
    @BindView(R.id.tv_pro_retuenEndtime) TextView tv_pro_retuenEndtime;     // 到期日期
    @BindView(R.id.tv_returnstyle) TextView tv_returnstyle;                 // 还款方式
    @BindView(R.id.tv_investmentMoney) TextView tv_investmentMoney;         // 起投金额
    @BindView(R.id.tv_starttime) TextView tv_starttime;                     // 募集开始时间
    @BindView(R.id.tv_endtime) TextView tv_endtime;                         // 募集结束时间
    @BindView(R.id.tv_childlist) TextView tv_childlist;                //子产品信息

    /**
     * Set by bindDetail and read by onClick; null until bindDetail runs.
     */
    MDL_DirectDetails_CG detail;

    private int versionFlag = 0;

    public static Fragment_DirectDetail_Introduction_Gather newInstance(Bundle args) {

        Fragment_DirectDetail_Introduction_Gather fragment = new Fragment_DirectDetail_Introduction_Gather();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_directdetail_gather);

        // Defaults to 0 if the caller's Bundle has no "KEY_VERSION_FLAG".
        versionFlag = getArguments().getInt("KEY_VERSION_FLAG", 0);
    }

    @Override
    protected void initListeners(){

    }

    @Override
    protected void initViews(Bundle savedInstanceState){

    }

    /**
     * Launches only for product type "1"; any other type, or a tap before bindDetail, is ignored.
     * Passes the investment id and versionFlag on.
     */
    @OnClick(R.id.tv_childlist) public void onClick() {
        if(detail != null && detail.getProductType().equals("1")){
            ActivityLauncher.startDirectGatherList(activity, detail.getInverstmentId(), versionFlag);
        }
    }

    /**
     * Stores detail even when it is null, which makes later taps do nothing; the text rows are set
     * only for a non-null detail.
     */
    public void bindDetail(MDL_DirectDetails_CG detail){

        this.detail = detail;

        if(this.detail != null){

            /* 产品名称 */
            tv_pro_name.setText( "产品名称     " + detail.getInvestmentName());
            /* 产品总额 */
            tv_pro_totalmoney.setText("产品总额     " + detail.getTotalAmonut() + "元");
            /* 到期日期 */
            tv_pro_retuenEndtime.setText("到期日期     " + DateUtils.formatDate("yyyy-MM-dd", detail.getReturnEndTime()));
            /* 还款方式 */
            tv_returnstyle.setText("还款方式     " + detail.getReturnTypeDesc());
            /* 起投金额 */
            tv_investmentMoney.setText("起投金额     " + detail.getBuyMinLimit() + "元");
            /* 募集开始时间 */
            tv_starttime.setText("募集开始     " + DateUtils.formatDate("yyyy-MM-dd", detail.getBuyStartTime()));
            /* 募集结束时间 */
            tv_endtime.setText("募集结束     " + DateUtils.formatDate("yyyy-MM-dd", detail.getBuyEndTime()));

        }

    }


}
