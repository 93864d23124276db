package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.SmsCodeCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

/**
 * Asks for an SMS code; reports through a SmsCodeCallback.
 */
public class SmsCodeRequest {

    /**
     * The phone number and the code type go to resendVerifyCode unchanged.
     */
    public void requestSmsCode(String phoneNumber, String codeType, final SmsCodeCallback callback) {
        // onCompleted is left empty, so the callback hears of the request only through onNext or
        // onError.
        ApiClient.getInstance().resendVerifyCode(phoneNumber, codeType, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getClass() here is the anonymous observer's class, so the log tag is that inner
                // class name, not SmsCodeRequest.
                Log.e(getClass().getName(), "onError: " + e.toString());
                callback.onSmsCodeError(e);
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cg) {
                callback.onSmsCodeSuccess(httpResult_cg);
            }
        });
    }

}
