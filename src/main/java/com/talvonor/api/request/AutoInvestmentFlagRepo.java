/*
 * Requests the auto-investment flag for a user through the shared ApiClient singleton and passes
 * the outcome to a ResultCallbackA. The emitted model goes to onSuccess; a failure goes to onError
 * and is then logged.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackA;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class AutoInvestmentFlagRepo {

    public void fetchAutoInvestmentFlag(String userId, final ResultCallbackA callback) {
        ApiClient.getInstance().autoInvestmentFlag(userId, new Observer<MDL_AutoInvestment_Flag>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
                // Inside the anonymous observer, getClass() returns the observer's own inner class
                // rather than AutoInvestmentFlagRepo, so the log tag is that inner class's name.
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_AutoInvestment_Flag mdl_autoInvestment_flag) {
                callback.onSuccess(mdl_autoInvestment_flag);
            }
        });
    }
}
