package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.SmsResultCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

/**
 * Asks for the SMS code of a recharge; reports through a SmsResultCallback.
 */
public class BankSmsCodeRequest {

    /**
     * The bank mobile, the code type and the amount go to rechargeVerifyCode unchanged.
     */
    public void requestSmsCode(String bankMobile, String codeType, String amount, final SmsResultCallback callback) {
        // onCompleted is left empty, so the callback hears of the request only through onNext or
        // onError.
        ApiClient.getInstance().rechargeVerifyCode(bankMobile, codeType, amount, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getClass() here is the anonymous observer's class, so the log tag is that inner
                // class name, not BankSmsCodeRequest.
                Log.e(getClass().getName(), "onError: " + e.toString());
                callback.onSmsError(e);
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cg) {
                callback.onSmsSuccess(httpResult_cg);
            }
        });
    }

}
