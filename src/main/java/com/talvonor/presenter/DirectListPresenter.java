/*
 * Requests one page of the direct list and forwards it to the view. On each successful response it
 * also records the server's clock. Paging and filter values come from the caller. The isRefresh
 * flag stored by loadList picks the view method in handleResult. Network failures show the
 * localized network_failure string.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.DirectListRepo;
import com.talvonor.view.DirectListView;
import com.talvonor.util.NumberUtils;

public class DirectListPresenter implements ResultCallbackS {
    private DirectListView view;
    private DirectListRepo model;
    private boolean isRefresh = true;
    private Context context;
    /**
     * Server time from the most recent successful response, converted with NumberUtils.toLong. It
     * stays 0 until the first success and is public so other classes can read it.
     */
    public Long serverTime = 0L;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_DirectList_CG) o);
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showError(context.getResources().getString(R.string.network_failure));
    }

    public DirectListPresenter(DirectListView view, Context context) {
        this.view = view;
        this.context = context;
        model = new DirectListRepo();
    }

    public void loadList(int type, int status, int currentPage, int showCount, int investId,
                         int interestTypeId, int sortMode, boolean isRefresh, boolean isLoading) {
        if (isLoading) view.showLoading();
        this.isRefresh = isRefresh;
        model.fetchDirectList(type, status, currentPage, showCount, investId, interestTypeId, sortMode, this);
    }

    public void handleResult(MDL_DirectList_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("0")) {
            // Updated before the list is dispatched, so view callbacks triggered below already see
            // the new value.
            serverTime = NumberUtils.toLong(result.getSysTime());
            if (isRefresh) {
                view.showMoreList(result.getInvestmentList());
            } else {
                view.showList(result.getInvestmentList());
            }
        } else {
            // A non-zero errorId shows the server message through showNotice. serverTime keeps its
            // previous value.
            view.showNotice(result.getErrorMsg());
        }
    }
}
