/*
 * Forwards a card number, id and token in that order and passes the HttpResult_CG, or the failure,
 * to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

/**
 * Wraps unbindWithdrawCard.
 */
public class UnbindWithdrawCardNormalRequest {

    /**
     * The callback must be non-null; both onError and onNext call it directly.
     */
    public void requestUnbindWithdrawCardNormal(String cardNo, String id, String token, final RequestCallback callback) {
        ApiClient.getInstance().unbindWithdrawCard(cardNo, id, token, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Logged before the callback so the entry stays even if onError throws.
                Log.e(getClass().getName(), "onError: "+e.toString() );
                callback.onError(e);
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cg) {
                callback.onSuccess(httpResult_cg);
            }
        });
    }

}
