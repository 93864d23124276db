/*
 * Calls ApiClient.transferZoneNormal with ordering, page and rate bounds, all as ints, and relays
 * the MDL_TransferList_CG or error to a RequestCallback; no token is sent.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_TransferList_CG;

import rx.Observer;

public class TransferListRequest {

    /**
     * minRate and maxRate are forwarded without comparing them, so a range with minRate above
     * maxRate, say 8 and 5, goes out unchanged.
     */
    public void requestTransferList(int orderByColumnNumber, int orderByAsc, int pageNo, int pageSize, int minRate,
                                                   int maxRate, final RequestCallback callback) {
        ApiClient.getInstance().transferZoneNormal(orderByColumnNumber, orderByAsc, pageNo, pageSize, minRate, maxRate,
                new Observer<MDL_TransferList_CG>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported to the caller first, then logged.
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
