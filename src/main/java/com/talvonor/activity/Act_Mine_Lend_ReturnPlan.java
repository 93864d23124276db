/*
 * Shows the repayment plan of one purchase record together with the totals already repaid and
 * still outstanding. initData builds ReturnPlanPresenter and the list adapter, then requests the
 * plan only when a record id came in the intent. showData refills the list and adds up each
 * entry's amount into one of two totals by its repayment status code, and then formats both totals
 * to two decimals. Errors show a fixed network-failure message; other messages go to the base
 * class's logger.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.presenter.ReturnPlanPresenter;
import com.talvonor.view.MineLendReturnPlanView;
import com.talvonor.adapter.LendAdapter_ReturnPlan;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_MineLend_ReturnPlan_CG;

import java.util.ArrayList;
import java.util.List;

public class Act_Mine_Lend_ReturnPlan extends BaseActivity_CG implements MineLendReturnPlanView {

    @BindView(R.id.tv_returnPrincipal)
    TextView tv_returnPrincipal;
    @BindView(R.id.tv_no_returnPrincipal)
    TextView tv_no_returnPrincipal;
    @BindView(R.id.rcl_returnplan)
    RecyclerView rcl_returnplan;

    private LendAdapter_ReturnPlan adapter;
    private ReturnPlanPresenter presenter;
    /**
     * Backs the adapter. It is refilled in place by showData and then handed to setNewData.
     */
    private List<MDL_MineLend_ReturnPlan_CG.My_lend_RepaymentList> repaymentList;
    /**
     * Overwritten from the intent in initData; the load only runs when the value is non-empty.
     */
    private String buyRecordId = "";

    public static Intent newIntent(Context context, String buyRecordId, int version) {
        return createIntent(context, Act_Mine_Lend_ReturnPlan.class)
                .putExtra("KEY_MINE_LEND_BUYRECORDID", buyRecordId)
                .putExtra("KEY_VERSION_FLAG", version);
    }

    private int versionFlag = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_lend_returnplan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        // Defaults to 0 when the extra is absent; newIntent always supplies it.
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        presenter = new ReturnPlanPresenter(this, this, versionFlag);
        repaymentList = new ArrayList<MDL_MineLend_ReturnPlan_CG.My_lend_RepaymentList>();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcl_returnplan.setLayoutManager(manager);
        adapter = new LendAdapter_ReturnPlan(repaymentList);
        rcl_returnplan.setAdapter(adapter);

        buyRecordId = getIntent().getStringExtra("KEY_MINE_LEND_BUYRECORDID");

        // Without a record id no request is made, and the totals keep whatever the layout shows.
        if (StringUtils.isNotEmpty(buyRecordId)) {
            presenter.loadReturnPlan(buyRecordId, true);
        }
    }

    @OnClick(R.id.iv_back_lend)
    public void onClickBreak() {
        finish();
    }

    @Override
    public void showData(MDL_MineLend_ReturnPlan_CG data) {
        // After unbind this field is null, so a result arriving late returns here before touching
        // the views or the list.
        if (tv_returnPrincipal == null) {
            return;
        }
        repaymentList.clear();
        repaymentList.addAll(data.getRepaymentList());
        // The adapter is given the same list instance that was just refilled.
        adapter.setNewData(repaymentList);
        // Each entry's amount is added to one total only. Statuses "0" and "2" count as
        // outstanding, "1" and "3" as repaid, and any other code is left out of both. For example,
        // 100.5 with status "1", 200 with "0" and 50 with "3" give repaid 150.50 and outstanding
        // 200.00.
        double no_return = 0, return_sum = 0;
        for (int i = 0; i < repaymentList.size(); i++) {
            // The concatenation "" + "0" is just "0". The status is compared as text, so entries
            // whose status is null or an unknown code never add to either total.
            if (repaymentList.get(i).getRepaymentStatus().equals("" + "0") || repaymentList.get(i).getRepaymentStatus().equals("2")) {
                no_return += NumberUtils.toDouble(repaymentList.get(i).getRepaymentAmount());
            } else if (repaymentList.get(i).getRepaymentStatus().equals("1") || repaymentList.get(i).getRepaymentStatus().equals("3")) {
                return_sum += NumberUtils.toDouble(repaymentList.get(i).getRepaymentAmount());
            }
        }
        // String.format without a locale uses the device's default locale, so the decimal
        // separator follows the device settings.
        tv_returnPrincipal.setText(String.format("%.2f", return_sum));
        tv_no_returnPrincipal.setText(String.format("%.2f", no_return));

    }

    @Override
    public void showError(String s) {
        // The presenter's message is ignored and a fixed string resource is shown instead.
        logMessageResource(R.string.network_failure);
    }

    @Override
    public void showToast(String s) {
        logMessage(s);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
