/*
 * Sends a phone number, amount, token and channel id to ApiClient.verifyCode and hands the
 * HttpResult_CG or the error to the supplied callback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

/**
 * Reports through a ResultCallbackA.
 */
public class VerifyCodeRequest {

    /**
     * channelId comes last here, after the token; all four are Strings passed positionally.
     */
    public void requestVerifyCode(String phoneNumber, String amount, String token, String channelId, final ResultCallbackA callback) {
        ApiClient.getInstance().verifyCode(phoneNumber, amount, token, channelId, new Observer<HttpResult_CG>() {
            // Completion does nothing, so an empty stream never reaches the callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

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
