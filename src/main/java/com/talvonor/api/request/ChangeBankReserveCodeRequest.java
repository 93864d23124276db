/*
 * Sends phone number, id, amount and token to ApiClient.changeBankReserveCode and relays the
 * HttpResult_CG, or the thrown error, to the supplied callback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

/**
 * Reports through a ResultCallbackA.
 */
public class ChangeBankReserveCodeRequest {

    /**
     * All four request values are Strings handed on in the same order they arrive, so a swapped
     * pair compiles but sends each value in the wrong slot.
     */
    public void requestChangeBankReserveCode(String phoneNumber, String id, String amount, String token, final ResultCallbackA callback) {
        ApiClient.getInstance().changeBankReserveCode(phoneNumber, id, amount, token, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                Log.e(getClass().getName(), "onError: "+e.toString() );
                callback.onError(e);
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cg) {
                // Each value the Observer receives triggers one onSuccess call; a stream that
                // emitted twice would notify twice.
                callback.onSuccess(httpResult_cg);
            }
        });
    }

}
