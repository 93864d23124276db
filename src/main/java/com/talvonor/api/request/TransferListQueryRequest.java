/*
 * Queries ApiClient.transferZone with six int sort and filter values, a string value and a token,
 * and forwards the MDL_TransferList_CG or error to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_TransferList_CG;

import rx.Observer;

public class TransferListQueryRequest {

    /**
     * The first six parameters are all ints and are forwarded in order, so mixing up dayCount,
     * option or creditType changes the query without a compile error.
     */
    public void requestTransferListQuery(int orderColumnNumber, int orderBy, int page, int dayCount, int option,
                                                        int creditType, String stringValue, String token, final RequestCallback callback) {
        ApiClient.getInstance().transferZone(orderColumnNumber, orderBy, page, dayCount, option, creditType, stringValue,
                token, new Observer<MDL_TransferList_CG>() {
                    // If the stream completes empty, neither callback method runs.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                        Log.e(getClass().getName(), "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(MDL_TransferList_CG transferList_cg) {
                        callback.onSuccess(transferList_cg);
                    }
                });
    }

}
