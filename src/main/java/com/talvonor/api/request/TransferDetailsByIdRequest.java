/*
 * Fetches MDL_TransferDatails_CG for a credit id through ApiClient.transferDetailsNormal and
 * passes it, or the error, to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_TransferDatails_CG;

import rx.Observer;

public class TransferDetailsByIdRequest {

    /**
     * Sends only the credit id, with no token, unlike TransferDetailsRequest which passes both to
     * transferDetails.
     */
    public void requestTransferDetailsById(String creditId, final RequestCallback callback) {
        ApiClient.getInstance().transferDetailsNormal(creditId, new Observer<MDL_TransferDatails_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback is told before the log call runs.
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_TransferDatails_CG transferDatails_cg) {
                callback.onSuccess(transferDatails_cg);
            }
        });
    }

}
