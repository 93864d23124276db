/*
 * Takes a token and a card number, hands them on in that order with an inline Observer, and
 * returns nothing; success and failure surface only as callback calls.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

/**
 * Wraps deleteRechargeCard and hands its outcome to a RequestCallback.
 */
public class HttpResultRequest {

    public void requestHttpResult(String token, String cardNo, final RequestCallback callback) {
        ApiClient.getInstance().deleteRechargeCard(token, cardNo, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback is notified before the log call, so an exception thrown from
                // onError skips the log line.
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cg) {
                callback.onSuccess(httpResult_cg);
            }
        });
    }

}
