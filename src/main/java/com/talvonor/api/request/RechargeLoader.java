/*
 * Passes key, money and event to ApiClient.withdraw. It relays the MDL_Recharge_CG result, or the
 * failure, to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_Recharge_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 提现
 */
public class RechargeLoader {

    /**
     * callback is not declared final but is captured by the anonymous observer. It must therefore
     * stay effectively final, and assigning to it in this method would not compile.
     */
    public void requestRecharge(String key, String money,
                                String event, ResultCallback callback) {
        ApiClient.getInstance().withdraw(key, money, event, new Observer<MDL_Recharge_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(getClass().getName(), "onError: "+e.toString());
                callback.onResultError(e);
            }

            @Override
            public void onNext(MDL_Recharge_CG s) {
                callback.onResult(s);
            }
        });
    }
}
