/*
 * Sends phone number, amount, token, cardAoutName and cardSaveBox to
 * ApiClient.adminOpenAccountVerifyCode and reports the emitted HttpResult_CG, or the failure, to
 * the supplied callback.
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
public class OpenAccountVerifyCodeRequest {

    /**
     * The five Strings are passed on in this exact order, with token third rather than last, so
     * callers must not assume the token-last layout that ChangeBankReserveCodeRequest uses.
     */
    public void requestOpenAccountVerifyCode(String phoneNumber, String amount, String token, String cardAoutName, String cardSaveBox, final ResultCallbackA callback) {
        ApiClient.getInstance().adminOpenAccountVerifyCode(phoneNumber, amount, token, cardAoutName, cardSaveBox,
                new Observer<HttpResult_CG>() {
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
