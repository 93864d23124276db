/*
 * Calls rechargeCardList on the ApiClient instance with a parameter string and a token, and passes
 * the MDL_AddRechargeBankCard_General it emits, or the failure, on to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_AddRechargeBankCard_General;

import rx.Observer;

public class AddRechargeBankCardRequest {

    /**
     * The callback must not be null, because onError and onNext both call it without a check.
     */
    public void requestAddRechargeBankCard(String paramStr, String token, final RequestCallback callback) {
        ApiClient.getInstance().rechargeCardList(paramStr, token, new Observer<MDL_AddRechargeBankCard_General>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is logged before the callback runs, so it is recorded even if the
                // callback throws.
                Log.e("ExitLoginMvpModel", "onError: " + e.toString());
                callback.onError(e);
            }

            @Override
            public void onNext(MDL_AddRechargeBankCard_General mdl_addRechargeBankCard_general) {
                callback.onSuccess(mdl_addRechargeBankCard_general);
            }
        });
    }

}
