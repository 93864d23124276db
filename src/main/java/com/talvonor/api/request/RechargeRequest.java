/*
 * Calls ApiClient.recharge with a token, an amount and a parameter string and relays the
 * MDL_Recharge_CG or the error to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_Recharge_CG;

import rx.Observer;

public class RechargeRequest {

    /**
     * The amount is a String passed through unchanged, so its format is set entirely by the
     * caller.
     */
    public void requestRecharge(String token, String amount, String paramStr, final RequestCallback callback){
        ApiClient.getInstance().recharge(token, amount, paramStr, new Observer<MDL_Recharge_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_Recharge_CG recharge_cg) {
                callback.onSuccess(recharge_cg);
            }
        });
    }

}
