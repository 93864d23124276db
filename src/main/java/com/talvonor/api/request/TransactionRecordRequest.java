/*
 * Calls ApiClient.myTransactionRecords with a token, orderByColumnNumber, orderByAsc and page and
 * passes the MDL_TransactionRecord_CG or the error on to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_TransactionRecord_CG;

import rx.Observer;

public class TransactionRecordRequest {

    /**
     * The three ints are sent as given, so a caller paging forward must itself move page on, for
     * example from 1 to 2; nothing here tracks which page was last fetched.
     */
    public void requestTransactionRecord(String token, int orderByColumnNumber, int orderByAsc, int page, final RequestCallback callback) {
        ApiClient.getInstance().myTransactionRecords(token, orderByColumnNumber, orderByAsc, page,
                new Observer<MDL_TransactionRecord_CG>() {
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
