/*
 * Sends card, bank, branch, message, type and event to ApiClient.firstBindCardStepTwo. It hands
 * the emitted HttpResult_CG to onBindBankSecondSuccess, or the error to onBindBankSecondError.
 * BindBankFirstLoader makes the firstBindCardStepOne call.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.BindBankSecondCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class BindBankSecondLoader {

    public void requestBindBankSecond(String card, String bank,
                                      String branch, String message,
                                      String type, String event,
                                      final BindBankSecondCallback callback) {
        ApiClient.getInstance().firstBindCardStepTwo(card, bank,
                branch, message, type, event, new Observer<HttpResult_CG>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logging comes before the callback, so the error is recorded even if
                        // onBindBankSecondError throws.
                        Log.e(getClass().getName(), "onError: "+e.toString());
                        callback.onBindBankSecondError(e);
                    }

                    @Override
                    public void onNext(HttpResult_CG s) {
                        callback.onBindBankSecondSuccess(s);
                    }
                });
    }
}
