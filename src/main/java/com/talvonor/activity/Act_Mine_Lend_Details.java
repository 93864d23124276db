/*
 * Shows the detail of one lending record. initData reads the buy record id, the product type
 * (default "-1") and versionFlag, asks LendDetailPresenter to load the detail, and shows either
 * tv_more (type "1") or the agreement link. The presenter answers through the MineLendDetailView
 * methods. showData fills the text views and stores detail and contractUrl, which the click
 * handlers read later. Back, from the button or the key, opens the lend list with the same
 * versionFlag and then finishes.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_MineLendDetail_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.LendDetailPresenter;
import com.talvonor.view.MineLendDetailView;

public class Act_Mine_Lend_Details extends BaseActivity_CG implements MineLendDetailView {

    @BindView(R.id.tv_projectname)
    TextView tv_projectname;
    @BindView(R.id.tv_returnstyle)
    TextView tv_returnstyle;
    @BindView(R.id.tv_pta)
    TextView tv_pta;
    @BindView(R.id.tv_Investmentmoney)
    TextView tv_Investmentmoney;
    @BindView(R.id.tv_incomeamount)
    TextView tv_incomeamount;
    @BindView(R.id.tv_buyDate)
    TextView tv_buyDate;
    @BindView(R.id.tv_endDate)
    TextView tv_endDate;
    @BindView(R.id.tv_tzjhmx)
    TextView tv_tzjhmx;
    @BindView(R.id.tv_investmentagreement)
    TextView tv_investmentagreement;
    @BindView(R.id.tv_more)
    TextView tv_more;

    private LendDetailPresenter presenter;
    private String buyRecordId;
    private String contractUrl;
    private int versionFlag = 0;

    /**
     * Null until showData runs; tv_more depends on it.
     */
    MDL_MineLendDetail_CG detail;
    /**
     * Replaced from the intent; an empty extra falls back to "-1".
     */
    private String productType = "-1";

    public static Intent newIntent(Context context,String buyRecordId,String tag,int versionFlag){
        return createIntent(context, Act_Mine_Lend_Details.class).putExtra("KEY_MINE_LEND_BUYRECORDID",buyRecordId).putExtra("KEY_PRODUCTTYPE",tag).putExtra("KEY_VERSION_FLAG",versionFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_lend_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));

        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG",0);
        presenter = new LendDetailPresenter(this,this,versionFlag);

        buyRecordId = getIntent().getStringExtra("KEY_MINE_LEND_BUYRECORDID");
        productType = getIntent().getStringExtra("KEY_PRODUCTTYPE");

        if(StringUtils.isEmpty(productType)){
            productType = "-1";
        }
        // Without a buy record id no detail is requested, so detail stays null and tapping tv_more
        // does nothing.
        if(StringUtils.isNotEmpty(buyRecordId)){
            presenter.loadLendDetail(buyRecordId,productType,true);
        }

        // Only type "1" shows tv_more and hides the agreement link. Any other value, including the
        // "-1" default, shows the agreement link instead.
        if (productType.equals("1")){
            tv_more.setVisibility(View.VISIBLE);
            tv_investmentagreement.setVisibility(View.GONE);
        }else{
            tv_more.setVisibility(View.GONE);
            tv_investmentagreement.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_back_lend,R.id.tv_investmentagreement,R.id.tv_returnplan,R.id.tv_tzjhmx,R.id.tv_more})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.iv_back_lend:
                // Opens the lend list before finishing instead of only closing, the same as
                // onKeyDown does for the back key.
                ActivityLauncher.startMineLend(this,versionFlag);
                finish();
                break;
            case R.id.tv_more:
                // Relies on showData having run; before the detail arrives, detail is null and the tap is ignored.
                if(detail != null){
                    ActivityLauncher.startMineLendGatherChild(this,detail.getBuyRecordId(),detail.getInvestmentStatus(),versionFlag);
                }
                break;
            case R.id.tv_returnplan:
                if(StringUtils.isNotEmpty(buyRecordId)){
                    ActivityLauncher.startMineLendReturnPlan(this,buyRecordId,versionFlag);
                }
                break;
            case R.id.tv_investmentagreement:
                if(StringUtils.isNotEmpty(contractUrl)){
                    // An address ending in "html" opens as a web page titled as a transfer
                    // agreement. Anything else, such as one ending in ".pdf", opens in the PDF
                    // viewer titled as an investment agreement.
                    if(contractUrl.endsWith("html")){
                        ActivityLauncher.startLoadHttpUrl(this,contractUrl,"转让协议");
                    } else {
                        ActivityLauncher.startLoadHttpPdfRx(this,contractUrl,"投资协议");
                    }
                } else {
                    // Also reached before showData has set contractUrl, so an early tap reports
                    // that the agreement is not yet generated.
                    logMessage("投资协议尚未生成！");
                }
                break;
            case R.id.tv_tzjhmx:
                if(StringUtils.isNotEmpty(buyRecordId)){
                    ActivityLauncher.startMineLendGatherDetails(this,buyRecordId,versionFlag);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        boolean result = false;
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // The back key is always consumed: it reopens the list and returns true without
            // calling super.
            ActivityLauncher.startMineLend(this,versionFlag);
            finish();
            result = true;
            return result;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showData(MDL_MineLendDetail_CG detail) {
        // If the views have already been cleared, the whole update is skipped, and detail and
        // contractUrl stay unset.
        if(tv_projectname != null){
            this.detail = detail;

            contractUrl = detail.getLoanContractUrl();
            tv_projectname.setText(detail.getInvestmentName());
            tv_returnstyle.setText(detail.getReturnTypeDesc() + "");
            // Amounts get the yuan suffix and the rate gets a percent sign. For example, a buy
            // amount of 1000 shows as "1000元".
            tv_Investmentmoney.setText(detail.getBuyAmount() + "元");
            tv_pta.setText(detail.getPTA() + "%");
            tv_incomeamount.setText(detail.getExpectedReturn() + "元");
            // Both dates are shown as yyyy-MM-dd through DateUtils.formatDate.
            tv_buyDate.setText(DateUtils.formatDate("yyyy-MM-dd", detail.getBuyTime()));
            tv_endDate.setText(DateUtils.formatDate("yyyy-MM-dd", detail.getReturnEndTime()));
            // A gatherId of "0" hides tv_tzjhmx and any other non-empty value shows it. An empty
            // gatherId leaves the visibility as it was.
            if (StringUtils.isNotEmpty(detail.getGatherId())){
                if (detail.getGatherId().equals("0")){
                    tv_tzjhmx.setVisibility(View.GONE);
                }else{
                    tv_tzjhmx.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void showError(String errorMsg) {
        // Only closes the loading dialog; errorMsg is not shown to the user.
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        logMessage(msg);
    }

    @Override
    public void showLoading() {
        // Uses the base activity's showLoading2 dialog, which hideLoading and showError close with
        // dismissLoadingDialog.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
