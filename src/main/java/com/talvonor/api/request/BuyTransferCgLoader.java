/*
 * Forwards product id, type, money, message and balance to ApiClient.buyTransferProduct, with no
 * event argument. It passes the MDL_BuyTransfer_CG result or the failure to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_BuyTransfer_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class BuyTransferCgLoader {

    public void requestBuyTransferCg(String productId, String type,
                                     String money, String message,
                                     String balance, final ResultCallback callback) {
        ApiClient.getInstance().buyTransferProduct(productId, type, money, message, balance, new Observer<MDL_BuyTransfer_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before logging, so an exception from onResultError skips the
                // log entry.
                callback.onResultError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_BuyTransfer_CG s) {
                callback.onResult(s);
            }
        });
    }
}
