package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RegisterCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.f_2;

/**
 * Reports through a RegisterCallback.
 */
public class RegisterStepOneRequest {

    /**
     * Sends no verification code; RegisterSecondRequest sends the same fields plus a code.
     */
    public void requestRegisterStepOne(String fullName, String phoneNumber, String encryptParameterStr, final RegisterCallback callback) {
        ApiClient.getInstance().registerNormalStepOne(fullName, phoneNumber, encryptParameterStr, new f_2<HttpResult_CG>() {
            @Override
            public void a() {

            }

            // The callback hears of the error first, and only then is it logged.
            @Override
            public void a(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void a(HttpResult_CG httpResult_cg) {
                callback.onSuccess(httpResult_cg);
            }
        });
    }

}
