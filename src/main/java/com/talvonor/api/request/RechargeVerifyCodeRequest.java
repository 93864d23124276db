/*
 * Forwards a parameter string, amount and token to ApiClient.rechargeVerifyCode and reports the
 * HttpResult_CG, or the error, to the supplied callback.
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
public class RechargeVerifyCodeRequest {

    /**
     * Argument order here is paramStr, amount, token, the same order handed to rechargeVerifyCode;
     * all are Strings, so a swap would not be caught by the compiler.
     */
    public void requestRechargeVerifyCode(String paramStr, String amount, String token, final ResultCallbackA callback){
        ApiClient.getInstance().rechargeVerifyCode(paramStr, amount, token, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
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
