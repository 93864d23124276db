/*
 * Passes four card fields and a token straight to addRechargeCardStepOne and forwards the
 * resulting MDL_AddRechageCard_General, or the error, to the caller's callback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_AddRechageCard_General;

import rx.Observer;

/**
 * Reports through a ResultCallbackA, so any caller must supply that type.
 */
public class AddRechargeCardRequest {

    /**
     * Arguments go to ApiClient by position; all five are Strings, so reordering them still
     * compiles but changes what is sent.
     */
    public void requestAddRechargeCard(String cardNo, String cardAoutName, String cardUserName, String cardSaveBox, String token, final ResultCallbackA callback) {
        ApiClient.getInstance().addRechargeCardStepOne(cardNo,cardAoutName, cardUserName, cardSaveBox, token, new Observer<MDL_AddRechageCard_General>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Inside the anonymous Observer, getClass().getName() yields the anonymous class
                // name, com.talvonor.api.request.AddRechargeCardRequest$1, not the outer class
                // name.
                Log.e(getClass().getName(), "onError: " + e.toString());
                callback.onError(e);
            }

            @Override
            public void onNext(MDL_AddRechageCard_General mdl_addRechageCard_general) {
                callback.onSuccess(mdl_addRechageCard_general);
            }
        });
    }

}
