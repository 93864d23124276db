package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

/**
 * 查询提现额度
 */
public class WithdrawalsBalanceQuery {

    /**
     * Same endpoint as WithdrawalsBalanceFetcher, but the argument is named userId here and
     * results go to a generic ResultCallback.
     */
    public void queryWithdrawalsBalance(String userId, final ResultCallback callback) {

        ApiClient.getInstance().withdrawBalance(userId, new f_2<MDL_WithdrawalsBalance_CG>() {
            @Override
            public void a() {

            }

            @Override
            public void a(Throwable e) {
                // The callback runs before the log call, so the log is skipped if the handler
                // throws.
                callback.onResultError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void a(MDL_WithdrawalsBalance_CG s) {
                callback.onResult(s);
            }
        });
    }
}
