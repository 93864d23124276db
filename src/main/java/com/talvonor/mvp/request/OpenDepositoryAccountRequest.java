/*
 * Sends the nine account-opening strings to ApiClient.openDepositoryAccount and relays the outcome
 * to a ResultCallback. A reply arrives as onNext and goes to onData. A failure is logged and goes
 * to onError. Completion is ignored, so the callback gets no signal beyond data or error.
 */
package com.talvonor.mvp.request;

import android.util.Log;

import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_OpenDepositoryAccount;
import com.talvonor.mvp.callback.ResultCallback;

import rx.Observer;

/**
 * Opens the depository account; reports through a ResultCallback.
 */
public class OpenDepositoryAccountRequest {

    /**
     * The nine strings go to openDepositoryAccount unchanged, in the order given.
     */
    public void requestOpenDepositoryAccount(String userId, String bankCode, String realName, String bankAccount,
                                             String bankMobile, String idCard, String smsCode, String cityCode,
                                             String branchName, final ResultCallback callback) {
        // The call returns at once; the callback runs whenever the observer is notified.
        ApiClient.getInstance().openDepositoryAccount(userId, bankCode, realName, bankAccount, bankMobile, idCard,
                smsCode, cityCode, branchName, new Observer<MDL_OpenDepositoryAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged under the observer's own class name before the callback sees the
                        // error.
                        Log.e(getClass().getName(), "onError: " + e.toString());
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(MDL_OpenDepositoryAccount result) {
                        // The reply is passed on unchecked, including one whose HttpResult_CG
                        // fields report a server error.
                        callback.onData(result);
                    }
                });
    }

}
