/*
 * Calls ApiClient.withdrawBalance with key. It relays the MDL_WithdrawalsBalance_CG result, or the
 * failure, to a WithdrawalsBalanceCallback. WithdrawalsBalanceQuery makes the same call but
 * reports through a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.WithdrawalsBalanceCallback;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 提现余额查询
 */
public class WithdrawalsBalanceFetcher {

    public void requestWithdrawalsBalance(String key, final WithdrawalsBalanceCallback callback) {
        ApiClient.getInstance().withdrawBalance(key, new Observer<MDL_WithdrawalsBalance_CG>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Logging comes before the callback, so the error is recorded even if
                // onWithdrawalsBalanceError throws.
                Log.e(getClass().getName(), "onError: "+e.toString());
                callback.onWithdrawalsBalanceError(e);
            }

            @Override
            public void onNext(MDL_WithdrawalsBalance_CG s) {
                callback.onWithdrawalsBalanceSuccess(s);
            }
        });
    }
}
