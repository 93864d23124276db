/*
 * Calls ApiClient.withdrawBalance with a user id. It hands the MDL_WithdrawalsBalance_CG result,
 * or the failure, to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 查询提现额度
 */
public class WithdrawalsBalanceQuery {

    /**
     * userId fills the same withdrawBalance argument that WithdrawalsBalanceFetcher fills with
     * key.
     */
    public void queryWithdrawalsBalance(String userId, final ResultCallback callback) {

        ApiClient.getInstance().withdrawBalance(userId, new Observer<MDL_WithdrawalsBalance_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before the log line, so an exception from onResultError skips
                // logging.
                callback.onResultError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_WithdrawalsBalance_CG s) {
                callback.onResult(s);
            }
        });
    }
}
