/*
 * Loads a company list page by page and keeps an accumulated copy of it for the view.
 * loadCompanies stores whether the call is a refresh and passes itself to CompanyListLoader as the
 * callback. onResult casts the response and hands it to handleResult, which replaces or extends
 * the companies list according to that stored flag. The flag is one field, so the most recent
 * loadCompanies call decides how any response that arrives later is merged.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_Company_List;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.api.request.CompanyListLoader;
import com.talvonor.view.CompanyListView;

import java.util.ArrayList;
import java.util.List;

public class CompanyListPresenter implements ResultCallback {
    private CompanyListView view;
    private CompanyListLoader model;
    /**
     * Starts true, so a response that arrives before any loadCompanies call replaces the list
     * instead of appending to it.
     */
    private boolean isRefresh = true;
    private Context context;
    private List<MDL_Company_List.CompanyListBean> companies = new ArrayList<>();
    /**
     * Matches companies.size() after each successful response and is reset to 0 when a refresh
     * starts.
     */
    private int companyCount = 0;
    private int pageSize = 15;

    @Override
    public void onResult(Object o) {
        handleResult((MDL_Company_List) o);
    }

    @Override
    public void onResultError(Throwable e) {
        view.hideLoading();
        view.showError(context.getResources().getString(R.string.network_failure));
    }

    public CompanyListPresenter(CompanyListView view, Context context) {
        this.view = view;
        model = new CompanyListLoader();
        this.context = context;
    }

    public void loadCompanies(String offset, boolean isRefresh, boolean isLoading) {
        if (isLoading) view.showLoading();
        this.isRefresh = isRefresh;
        if (isRefresh) companyCount = 0;
        model.requestCompanyList(offset, this);
    }

    public void handleResult(MDL_Company_List result) {
        view.hideLoading();
        // errorId "0" means success. Any other value leaves the list as it is and shows the server
        // message both as an error and as a toast.
        if (result.getErrorId().equals("0")) {
            if (isRefresh) {
                companies.clear();
                companies.addAll(result.getCompanyList());
                companyCount = companies.size();
                view.showList(companies);
            } else {
                companies.addAll(result.getCompanyList());
                companyCount = companies.size();
                // The view gets the whole accumulated list plus the size of the page just
                // received. For example, 15 held plus 15 new gives a list of 30 and a count of 15.
                view.showPagedList(companies, result.getCompanyList().size());
            }
        } else {
            view.showError(result.getErrorMsg());
            view.showToast(result.getErrorMsg());
        }
    }

    public int getPageSize() {
        return pageSize;
    }
}
