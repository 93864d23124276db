/*
 * Requests one page of a direct investment list with type, status, paging, filter and sort values,
 * and forwards the resulting list to the view. The caller tracks currentPage and showCount. The
 * presenter stores only isRefresh, which later picks one of the view's two list methods when the
 * response arrives. A network error shows the exception text as a toast.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.DirectListPageRepo;
import com.talvonor.view.DirectListAltView;

public class DirectInvestmentListPresenter implements ResultCallbackS {
    private DirectListAltView view;
    private DirectListPageRepo model;
    private boolean isRefresh = true;
    private Context context;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_DirectList_CG) o);
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showToast(e.toString());
    }

    public DirectInvestmentListPresenter(DirectListAltView view, Context context) {
        this.view = view;
        this.context = context;
        model = new DirectListPageRepo();
    }

    public void loadList(int type, int status, int currentPage, int showCount, int investId,
                         int interestTypeId, int sortMode, boolean isRefresh, boolean isLoading) {
        if (isLoading) view.showLoading();
        this.isRefresh = isRefresh;
        // All seven numeric values are forwarded unchanged. isRefresh must be stored before this
        // call because handleResult reads it.
        model.fetchDirectListPage(type, status, currentPage, showCount, investId, interestTypeId, sortMode, this);
    }

    public void handleResult(MDL_DirectList_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("0")) {
            if (isRefresh) {
                view.showMoreList(result.getInvestmentList());
            } else {
                view.showList(result.getInvestmentList());
            }
        } else {
            // A non-zero errorId sends the server message to showError, and the view's list is
            // left untouched.
            view.showError(result.getErrorMsg());
        }
    }
}
