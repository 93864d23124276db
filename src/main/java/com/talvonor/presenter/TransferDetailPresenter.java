/*
 * Loads one transfer record through one of two requests, chosen by the index given to the
 * constructor, and passes a successful MDL_TransferDatails_CG reply to the view. Both requests
 * answer through onSuccess and onError on this presenter.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.TransferDetailsByIdRequest;
import com.talvonor.api.request.TransferDetailsRequest;
import com.talvonor.view.TransferDetailsView;
import com.talvonor.model.MDL_TransferDatails_CG;

public class TransferDetailPresenter implements RequestCallback {
    private Context context;
    private TransferDetailsView view;
    private TransferDetailsRequest transferModel;
    private TransferDetailsByIdRequest detailModel;
    /**
     * Set once from the constructor's index. 1 uses the paged request, 0 uses the by-id request,
     * and any other value sends no request.
     */
    private  int mode = 0;

    @Override
    public void onSuccess(Object o) {
        onTransferDetailsResult((MDL_TransferDatails_CG) o);
    }

    public TransferDetailPresenter(Context context, TransferDetailsView view,int index) {
        this.context = context;
        this.view = view;
        this.transferModel = new TransferDetailsRequest();
        this.detailModel = new TransferDetailsByIdRequest();
        this.mode = index;
    }

    /**
     * pageNo is used only in mode 1. For any mode other than 0 or 1, loading is hidden again at
     * once, so a spinner shown here does not stay up.
     */
    public void loadTransfer(String pageNo, String id, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }

        if (mode == 1) {
            transferModel.requestTransferDetails(pageNo, id, this);
        } else if(mode == 0) {
            detailModel.requestTransferDetailsById(id, this);
        } else {
            view.hideLoading();
        }
    }

     public void onTransferDetailsResult(MDL_TransferDatails_CG response) {
        view.hideLoading();
        // Only error id "0" reaches showData. Any other id is shown as a toast.
        if (response.getErrorId().equals("0")) {
          view.showData(response);
        } else {
            view.showToast(response.getErrorMsg());
        }
    }

     @Override
     public void onError(Throwable e) {
        view.hideLoading();
        // Shows the throwable's toString() text as a notice.
        view.showNotice(e.toString());
    }
}
