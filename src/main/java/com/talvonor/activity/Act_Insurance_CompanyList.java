/*
 * Shows a vertical list of insurance companies of the type passed in the launch intent, loaded
 * through CompanyListPresenter, which reports back through the CompanyListView methods. A loading
 * placeholder serves as the adapter's empty view until results arrive. showList then switches it
 * to the empty-list placeholder, so an empty result shows that layout. Tapping a row opens the
 * details screen for that company.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.CompanyAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_Company_List;
import com.talvonor.presenter.CompanyListPresenter;
import com.talvonor.view.CompanyListView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Act_Insurance_CompanyList extends BaseActivity_CG implements CompanyListView {

    private CompanyListPresenter presenter;

    @BindView(R.id.rcl_company)
    RecyclerView rcl_company;

    private View emptyView, loadingView;
    private LinearLayoutManager layoutManager;
    private CompanyAdapter adapter;

    /**
     * This backing list is handed to the adapter when it is created. Later results replace the
     * adapter data through setNewData.
     */
    private List<MDL_Company_List.CompanyListBean> companies = new ArrayList<>();
    private String companyType;


    public static Intent newIntent(Context context, String companyType) {
        return createIntent(context, Act_Insurance_CompanyList.class)
                .putExtra("KEY_COMPANY_TYPE", companyType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_company_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        // The presenter receives this activity both as the context and as the view it calls back.
        presenter = new CompanyListPresenter(this, this);
        // Both placeholders are inflated once with no parent and swapped in as the adapter's empty
        // view as the loading state changes.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_companylist, null);
        loadingView = LayoutInflater.from(this).inflate(R.layout.empty_loading, null);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcl_company.setLayoutManager(layoutManager);

        adapter = new CompanyAdapter(companies);
        rcl_company.setAdapter(adapter);
        // Adds 2 pixels above every row, including the first.
        rcl_company.addItemDecoration(new TopSpacingItemDecoration(2));
        // The loading placeholder is set before the request, so it shows while the list is still
        // empty.
        adapter.setEmptyView(loadingView);
        companyType = getIntent().getStringExtra("KEY_COMPANY_TYPE");
        // Without a company type, no request is made and the empty placeholder shows at once.
        if (StringUtils.isNotEmpty(companyType)) {
            presenter.loadCompanies(companyType, true, true);
        } else
            adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row object is taken from the adapter's current data, so it matches what is
                // on screen after setNewData.
                ActivityLauncher.startInsuranceCompanyDetails(Act_Insurance_CompanyList.this, (MDL_Company_List.CompanyListBean) adapter.getData().get(position));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClickBreak() {
        finish();
    }

    @Override
    public void showPagedList(List<MDL_Company_List.CompanyListBean> companies, int version) {
        // The null check skips updates once the bindings have been cleared. Unlike showList, this
        // keeps the current empty view, so an empty page leaves the loading placeholder in place.
        if (rcl_company != null)
            adapter.setNewData(companies);
    }

    @Override
    public void showList(List<MDL_Company_List.CompanyListBean> companies) {
        if (rcl_company != null) {
            // Switching to the empty placeholder before setting the data makes an empty result
            // show the empty layout instead of the loading one.
            adapter.setEmptyView(emptyView);
            adapter.setNewData(companies);
        }
    }

    @Override
    public void showError(String message) {
        // The presenter's message is not shown; a fixed network-failure string is used instead.
        logMessageResource(R.string.network_failure);
    }

    @Override
    public void showToast(String message) {
        logMessage(message);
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
     * Gives every item the same top offset in pixels, leaving the other sides at zero.
     */
    private class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public TopSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
        }
    }
}
