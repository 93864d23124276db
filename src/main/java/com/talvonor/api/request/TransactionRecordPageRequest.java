/*
 * Requests records from ApiClient.myTransactionRecordsNormal with a token and three ints for
 * ordering column, orderByAsc and page, and relays the MDL_TransactionRecord_CG or error to a
 * RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_TransactionRecord_CG;

import rx.Observer;

public class TransactionRecordPageRequest {

    /**
     * Same signature as TransactionRecordRequest.requestTransactionRecord; only the ApiClient
     * method differs, the Normal variant here.
     */
    public void requestTransactionRecordPage(String token, int orderByColumnNumber, int orderByAsc, int page, final RequestCallback callback) {
        ApiClient.getInstance().myTransactionRecordsNormal(token, orderByColumnNumber, orderByAsc, page,
                new Observer<MDL_TransactionRecord_CG>() {
                    // Completion is ignored; a page request that ends without a value leaves the
                    // callback silent.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                        Log.e(getClass().getName(), "onError: "+e.toString() );
                    }

                    @Override
                    public void onNext(MDL_TransactionRecord_CG transactionRecord_cg) {
                        callback.onSuccess(transactionRecord_cg);
                    }
                });
    }

}
