/*
 * Sends product id, type and money to ApiClient.transferBuyStepOne. It passes the HttpResult_CG or
 * the error to a DepositCallback. BuyTransferGeneralLoader issues the transferBuyStepTwo call.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.DepositCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class DepositLoader {

    public void requestDeposit(String productId, String type,
                               String money, final DepositCallback callback) {
        ApiClient.getInstance().transferBuyStepOne(productId, type, money, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before the log line, so an exception thrown by onDepositError
                // skips the log.
                callback.onDepositError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(HttpResult_CG s) {
                callback.onDepositSuccess(s);
            }
        });
    }
}
