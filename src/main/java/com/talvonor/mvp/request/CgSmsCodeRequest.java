package com.talvonor.mvp.request;

import android.util.Log;

import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.mvp.callback.SmsCodeCallback;

import rx.Observer;

/**
 * Asks for the SMS code that opens a depository account; reports through a SmsCodeCallback.
 */
public class CgSmsCodeRequest {

    /**
     * The five strings go to adminOpenAccountVerifyCode unchanged, in the order given.
     */
    public void requestCgSmsCode(String bankMobile, String codeType, String realName, String bankAccount,
                                 String idCard, final SmsCodeCallback callback) {
        // Nothing is returned here. The outcome reaches the caller only through the Observer
        // below.
        ApiClient.getInstance().adminOpenAccountVerifyCode(bankMobile, codeType, realName, bankAccount, idCard,
                new Observer<HttpResult_CG>() {
                    // Left empty because SmsCodeCallback has no completion method.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged here, and the callback still gets the same
                        // Throwable.
                        Log.e(getClass().getName(), "onError: " + e.toString());
                        callback.onSmsError(e);
                    }

                    @Override
                    public void onNext(HttpResult_CG httpResult_cg) {
                        // Every response is passed on unchecked, so the callback has to read its
                        // error fields itself.
                        callback.onSmsData(httpResult_cg);
                    }
                });
    }

}
