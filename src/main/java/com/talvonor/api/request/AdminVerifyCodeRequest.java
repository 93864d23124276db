/*
 * Forwards a phone number and parameter string to ApiClient.adminVerifyCode and reports the
 * emitted HttpResult_CG, or the error, to a ResultCallbackA.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_CG;

import rx.Observer;

public class AdminVerifyCodeRequest {

    public void requestAdminVerifyCode(String phoneNumber, String paramStr, final ResultCallbackA callback) {
        ApiClient.getInstance().adminVerifyCode(phoneNumber, paramStr, new Observer<HttpResult_CG>() {
            // Under the Rx Observer contract completion follows any onNext, and the callback has
            // nothing to learn from it, so this stays empty.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Logged before the callback so the message appears even if the handler throws.
                Log.e(getClass().getName(), "onError: "+e.toString() );
                callback.onError(e);
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cg) {
                callback.onSuccess(httpResult_cg);
            }
        });
    }

}
