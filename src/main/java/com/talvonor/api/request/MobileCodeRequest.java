package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.MobileCodeCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

/**
 * Asks for an SMS code to the depository account's mobile; reports through a MobileCodeCallback.
 */
public class MobileCodeRequest {

    /**
     * The phone number and the code type go to adminVerifyCode unchanged.
     */
    public void requestMobileCode(String phoneNumber, String codeType, final MobileCodeCallback callback) {
        // onCompleted is left empty, so the callback hears of the request only through onNext or
        // onError.
        ApiClient.getInstance().adminVerifyCode(phoneNumber, codeType, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getClass() here is the anonymous observer's class, so the log tag is that inner
                // class name, not MobileCodeRequest.
                Log.e(getClass().getName(), "onError: " + e.toString());
                callback.onMobileCodeError(e);
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cg) {
                callback.onMobileCodeSuccess(httpResult_cg);
            }
        });
    }

}
