/*
 * Fetches a page of transfer entries and hands the list to the view either as a replacement or as
 * extra rows. loadTransferList stores its refresh flag in refreshMode. onTransferListResult reads
 * that flag when the reply arrives to choose between showList and showMoreList.
 */
package com.talvonor.presenter;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.TransferListRequest;
import com.talvonor.view.TransferListAltView;
import com.talvonor.model.MDL_TransferList_CG;

public class FilteredTransferListPresenter implements RequestCallback {
    private TransferListAltView view;
    private TransferListRequest transferListModel;
    /**
     * Written on each load and read when the reply arrives, so it reflects the most recent
     * loadTransferList call.
     */
    private boolean refreshMode = true;

    @Override
    public void onSuccess(Object o) {
        onTransferListResult((MDL_TransferList_CG) o);
    }

    public FilteredTransferListPresenter(TransferListAltView view) {
        this.view = view;
        this.transferListModel = new TransferListRequest();
    }

    public void loadTransferList(int pageNo, int pageSize, int itemId, int itemCount,int record,int expend,  boolean refresh, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        refreshMode = refresh;
        // All six numeric arguments are passed through unchanged, in the same order.
        transferListModel.requestTransferList(pageNo, pageSize, itemId, itemCount,record,expend,  this);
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
