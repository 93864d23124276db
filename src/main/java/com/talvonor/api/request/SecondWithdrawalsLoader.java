/*
 * Sends key, type and money to ApiClient.withdrawStepTwo. It reports the
 * MDL_Withdrawals_Second_General result, or the failure, through a SecondWithdrawalsCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.SecondWithdrawalsCallback;
import com.talvonor.model.MDL_Withdrawals_Second_General;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 提现 第二步
 */
public class SecondWithdrawalsLoader {

    /**
     * Nothing here links this call to an earlier withdrawStepOne. The caller decides the order and
     * supplies key, type and money itself.
     */
    public void requestSecondWithdrawals(String key, String type,
                                         String money, final SecondWithdrawalsCallback callback) {
        ApiClient.getInstance().withdrawStepTwo(key, type, money, new Observer<MDL_Withdrawals_Second_General>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onSecondWithdrawalsError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_Withdrawals_Second_General s) {
                callback.onSecondWithdrawalsSuccess(s);
            }
        });
    }
}
