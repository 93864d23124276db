/*
 * Shows one insurance company's details on a screen. A caller builds the launch intent with
 * newIntent, which stores a serializable company bean as an extra. initData reads that extra back
 * and fills the bound text views. Money fields arrive as strings and are shown in units of ten
 * thousand.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_Company_List;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.DateUtils;

public class Act_Insurance_CompanyDetails extends BaseActivity_CG {

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_createTime)
    TextView tv_createTime;

    @BindView(R.id.tv_startdate)
    TextView tv_startdate;

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_ManageItemMoney)
    TextView tv_ManageItemMoney;

    @BindView(R.id.tv_FinishedItemMoney)
    TextView tv_FinishedItemMoney;

    @BindView(R.id.tv_payedItemMoney)
    TextView tv_payedItemMoney;

    @BindView(R.id.tv_ManagerItemCount)
    TextView tv_ManagerItemCount;

    @BindView(R.id.tv_FinishedItemCount)
    TextView tv_FinishedItemCount;

    @BindView(R.id.tv_PayedItemCount)
    TextView tv_PayedItemCount;

    @BindView(R.id.tv_introduction)
    TextView tv_introduction;

    /**
     * The extra key here must match the one read in initData; if they differ, company stays null
     * and no view is filled.
     */
    public static Intent newIntent(Context context, MDL_Company_List.CompanyListBean company) {
        return createIntent(context, Act_Insurance_CompanyDetails.class)
                .putExtra("KEY_COMPANY_DETAILS", company);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_details;
    }

    /**
     * Set only in initData from the launch intent; null when the intent has no such extra.
     */
    MDL_Company_List.CompanyListBean company;

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        company = (MDL_Company_List.CompanyListBean) getIntent().getSerializableExtra("KEY_COMPANY_DETAILS");
        if (company != null) {
            // Appending "" makes string concatenation turn a null field into the literal text
            // "null" rather than throwing.
            tv_name.setText(company.getCompanyName() + "");
            tv_money.setText(company.getCapital() + "");
            tv_createTime.setText(DateUtils.format("yyyy-MM-dd", company.getCreateTime() + ""));
            tv_startdate.setText(DateUtils.format("yyyy-MM-dd", company.getCoopTime() + ""));
            tv_mobile.setText(company.getLinkTel() + "");
            tv_address.setText(company.getAddress() + "");
            tv_introduction.setText(company.getIntroduction2() + "");
            // Counts are appended straight after fixed Chinese label prefixes, with no separator.
            tv_ManagerItemCount.setText("正在管理" + company.getManagerItemCount());
            tv_FinishedItemCount.setText("结清项目" + company.getFinishedItemCount());
            tv_PayedItemCount.setText("代偿项目" + company.getPayedItemCount());
            double manageItemMoney = 0;
            // All three parses share one try block, so a failed or null parse of the first amount
            // leaves the later two views unchanged.
            try {
                manageItemMoney = Double.parseDouble(company.getManageItemMoney());
                // Worked example: "1234567" parses to 1234567.0, divides to 123.4567, and formats
                // as "123.46万元"; String.format uses the default locale's decimal separator.
                tv_ManageItemMoney.setText(String.format("%.2f", manageItemMoney / 10000.0) + "万元");
                double finishedItemMoney = Double.parseDouble(company.getFinishedItemMoney());
                tv_FinishedItemMoney.setText(String.format("%.2f", finishedItemMoney / 10000.0) + "万元");
                double payedItemMoney = Double.parseDouble(company.getPayedItemMoney());
                tv_payedItemMoney.setText(String.format("%.2f", payedItemMoney / 10000.0) + "万元");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The back icon just closes this screen.
     */
    @OnClick(R.id.iv_break)
    public void onClickBreak() {
        finish();
    }
}
