/*
 * Queries a page of transfer entries with paging, sort and filter arguments and hands the result
 * to the view either as a replacement or as extra rows. loadTransferList records its refresh flag
 * in refreshMode. onTransferListResult reads it when the reply arrives to choose between showList
 * and showMoreList.
 */
package com.talvonor.presenter;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.TransferListQueryRequest;
import com.talvonor.view.TransferListView;
import com.talvonor.model.MDL_TransferList_CG;

public class TransferListPresenter implements RequestCallback {
    private TransferListView view;
    private TransferListQueryRequest transferListModel;
    /**
     * Written on every load and read by the reply handler, so it follows the latest
     * loadTransferList call.
     */
    private boolean refreshMode = true;

    @Override
    public void onSuccess(Object o) {
        onTransferListResult((MDL_TransferList_CG) o);
    }

    public TransferListPresenter(TransferListView view) {
        this.view = view;
        this.transferListModel = new TransferListQueryRequest();
    }

    public void loadTransferList(int pageSize, int pageNo, int record,int expend ,int sort,int order,  String user, String moneyOut, boolean refresh, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        refreshMode = refresh;
        // Arguments go to the query in the order given, with user and moneyOut passed as strings.
        transferListModel.requestTransferListQuery(pageSize, pageNo, record, expend,sort,order,  user, moneyOut, this);
    }

     public void onTransferListResult(MDL_TransferList_CG response) {
        view.hideLoading();
        // Only error id "0" reaches the list. Any other id shows its message through showError.
        if (response.getErrorId().equals("0")) {
            if (refreshMode) {
                view.showList(response.getRightAssignmentList());
            } else {
                view.showMoreList(response.getRightAssignmentList());
            }
        } else {
            view.showError(response.getErrorMsg());
        }
    }

     @Override
     public void onError(Throwable e) {
        view.hideLoading();
        // Shows the throwable's toString() text rather than a localised message.
        view.showToast(e.toString());
    }
}
