/*
 * Calls ApiClient.withdrawStepOne with key and message. It reports the
 * MDL_Withdrawals_Frist_General result, or the failure, through a FirstWithdrawalsCallback.
 * SecondWithdrawalsLoader issues the withdrawStepTwo call.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.FirstWithdrawalsCallback;
import com.talvonor.model.MDL_Withdrawals_Frist_General;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 提现 第一步
 */
public class FirstWithdrawalsLoader {

    public void requestFirstWithdrawals(String key, String message,
                                        final FirstWithdrawalsCallback callback) {
        ApiClient.getInstance().withdrawStepOne(key, message, new Observer<MDL_Withdrawals_Frist_General>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // By the Observer contract nothing is emitted after onError, so no success reaches
                // the caller once this runs.
                callback.onFirstWithdrawalsError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_Withdrawals_Frist_General s) {
                callback.onFirstWithdrawalsSuccess(s);
            }
        });
    }
}
