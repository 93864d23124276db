/*
 * Calls ApiClient.userBalance with key. It hands the MDL_UserAmount_CG result, or the failure, to
 * a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_UserAmount_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 获取个人账户信息
 */
public class UserAmountLoader {

    public void requestUserAmount(String key, final ResultCallback callback) {
        ApiClient.getInstance().userBalance(key, new Observer<MDL_UserAmount_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is logged first, so the entry is written even if onResultError throws.
                Log.e(getClass().getName(), "onError: "+e.toString());
                callback.onResultError(e);
            }

            @Override
            public void onNext(MDL_UserAmount_CG s) {
                callback.onResult(s);
            }
        });
    }
}
