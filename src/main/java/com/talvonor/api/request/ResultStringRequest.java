/*
 * Sends a token and six card fields, ending with a code, to ApiClient.addRechargeCardStepTwo; the
 * emitted value goes to onStringResult and any error to onStringResultError.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.mvp.callback.StringResultCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_n_str;

import rx.Observer;

/**
 * Reports through a StringResultCallback and returns an HttpResult_n_str rather than a model object.
 */
public class ResultStringRequest {

    /**
     * Seven String parameters are forwarded positionally in the order received, so the compiler
     * cannot catch a swap such as cardNo with cardOwner.
     */
    public void requestResultString(String token, String cardEnumId, String cardBank, String cardOpenBank,
                                                   String cardNo, String cardOwner, String code, final StringResultCallback callback) {
        ApiClient.getInstance().addRechargeCardStepTwo(token,
                cardEnumId, cardBank, cardOpenBank, cardNo, cardOwner, code, new Observer<HttpResult_n_str>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(getClass().getName(), "onError: " + e.toString());
                        // The error is logged before onStringResultError runs, so a throwing
                        // handler does not hide it.
                        callback.onStringResultError(e);
                    }

                    @Override
                    public void onNext(HttpResult_n_str resultStr) {
                        callback.onStringResult(resultStr);
                    }
                });
    }

}
