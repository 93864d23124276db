package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResendCodeCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.f_2;

/**
 * Reports through a ResendCodeCallback.
 */
public class ResendVerifyCodeRequest {

    /**
     * The phone number and token go to resendVerifyCode unchanged.
     */
    public void requestResendVerifyCode(String phoneNumber, String token, final ResendCodeCallback callback) {
        ApiClient.getInstance().resendVerifyCode(phoneNumber, token, new f_2<HttpResult_CG>() {
            @Override
            public void a() {

            }

            // The error is logged first and then handed to the callback.
            @Override
            public void a(Throwable e) {

                Log.e(getClass().getName(), "onError: "+e.toString() );
                callback.onError(e);
            }

            @Override
            public void a(HttpResult_CG httpResult_cg) {
                callback.onSuccess(httpResult_cg);
            }
        });
    }

}
