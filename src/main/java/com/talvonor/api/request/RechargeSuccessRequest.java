/*
 * Calls ApiClient.rechargeNormal with a card id, code, amount and token and hands the
 * MDL_RechargeSuccess_General or error to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_RechargeSuccess_General;

import rx.Observer;

public class RechargeSuccessRequest {

    /**
     * Nothing is returned; the outcome arrives through the callback, which must not be null.
     */
    public void requestRechargeSuccess(String cardId, String code, String amount, String token, final RequestCallback callback) {

        ApiClient.getInstance().rechargeNormal(cardId, code, amount, token, new Observer<MDL_RechargeSuccess_General>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Logged ahead of the callback, so the entry survives a throwing handler.
                Log.e("ExitLoginMvpModel", "onError: " + e.toString());
                callback.onError(e);
            }

            @Override
            public void onNext(MDL_RechargeSuccess_General mdl_rechargeSuccess_general) {
                callback.onSuccess(mdl_rechargeSuccess_general);
            }
        });

    }

}
