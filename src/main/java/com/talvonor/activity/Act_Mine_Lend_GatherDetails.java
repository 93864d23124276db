/*
 * Shows the detail rows of one purchase record. initData reads the record id and version flag,
 * connects an adapter to a list that this class keeps, adds spacing and an empty view, and asks
 * GatherDetailsPresenter to load the rows only when the id is non-empty. showData then refills
 * that same list in place and notifies the adapter.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.presenter.GatherDetailsPresenter;
import com.talvonor.view.LendGatherDetailsView;
import com.talvonor.adapter.LendAdapter_GatherDetails;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_Lend_GatherDetails;

import java.util.ArrayList;
import java.util.List;

public class Act_Mine_Lend_GatherDetails extends BaseActivity_CG implements LendGatherDetailsView {

    @BindView(R.id.rcl_gather)
    RecyclerView rcl_gather;

    private GatherDetailsPresenter presenter;
    private String buyRecordId;
    /**
     * The same instance is held by the adapter, so it must be changed in place and not reassigned.
     */
    private List<MDL_Lend_GatherDetails.JhInvestmentDetail> jhInvestmentDetails;
    private View emptyView;

    public static Intent newIntent(Context mContext, String buyRecordId, int version) {
        return createIntent(mContext, Act_Mine_Lend_GatherDetails.class).putExtra("KEY_MINE_LEND_BUYRECORDID", buyRecordId)
                .putExtra("KEY_VERSION_FLAG", version);
    }

    private int versionFlag = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_lend_gather_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent; newIntent always supplies it.
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        buyRecordId = getIntent().getStringExtra("KEY_MINE_LEND_BUYRECORDID");
        jhInvestmentDetails = new ArrayList<MDL_Lend_GatherDetails.JhInvestmentDetail>();
        adapter = new LendAdapter_GatherDetails(jhInvestmentDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rcl_gather.setLayoutManager(layoutManager);
        rcl_gather.setAdapter(adapter);
        // Offsets are in pixels; see the decoration below for the first-row case.
        rcl_gather.addItemDecoration(new GatherDetailsSpacingDecoration(4));
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_gatherdetails, null);
        // Set before any request, so the empty layout shows while loading and stays if no rows
        // arrive.
        adapter.setEmptyView(emptyView);
        presenter = new GatherDetailsPresenter(this, this, versionFlag);

        // Without a record id no request is made and the screen keeps its empty view.
        if (StringUtils.isNotEmpty(buyRecordId)) {
            presenter.loadGatherDetails(buyRecordId, true);
        }
    }

    @OnClick(R.id.iv_back_lend)
    public void onClick() {
        finish();
    }

    /**
     * Assigned in initData before any presenter callback can arrive.
     */
    LendAdapter_GatherDetails adapter;

    @Override
    public void showData(MDL_Lend_GatherDetails details) {
        // Clearing and refilling keeps the list instance the adapter holds; assigning a new list
        // would leave the adapter showing the old rows.
        jhInvestmentDetails.clear();
        jhInvestmentDetails.addAll(details.getJhInvestmentDetail());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String s) {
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

    /**
     * Adds a top gap to each row, twice as large on the first. With spacing 4, row 0 gets 8 px and
     * every other row gets 4 px.
     */
    private class GatherDetailsSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing = 0;

        public GatherDetailsSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            if (parent.getChildPosition(view) == 0) {
                outRect.top = spacing * 2;
            }
        }
    }
}
