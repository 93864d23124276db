/*
 * Wraps ApiClient.registerNormalStepOne: an Observer forwards the HttpResult_CG to
 * onAccountVerifySuccess and any error, after logging it, to onAccountVerifyError.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.AccountVerifyCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

/**
 * First step of the general registration; reports through an AccountVerifyCallback.
 */
public class AccountVerifyRequest {

    /**
     * The account, password and code go to registerNormalStepOne unchanged.
     */
    public void requestAccountVerify(String account, String password, String code, final AccountVerifyCallback callback) {
        ApiClient.getInstance().registerNormalStepOne(account, password, code, new Observer<HttpResult_CG>() {
            // Completion adds nothing; the result comes through onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getClass() here is the anonymous Observer's class, so the log tag is that inner
                // class's name, not AccountVerifyRequest.
                Log.e(getClass().getName(), "onError: " + e.toString());
                callback.onAccountVerifyError(e);
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cg) {
                callback.onAccountVerifySuccess(httpResult_cg);
            }
        });
    }

}
