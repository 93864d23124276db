/*
 * Fetches direct-detail data for one user id through ApiClient.directDetailsNormal. The resulting
 * MDL_DirectDetails_CG goes to the callback's onSuccess4, and any error goes to onError4.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class DirectDetailsRepo {
    public void fetchDirectDetails(String userId, final ResultCallbackS callback) {
        ApiClient.getInstance().directDetailsNormal(userId, new Observer<MDL_DirectDetails_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                // The callback runs before the log line, so an exception thrown by the listener
                // stops the error from being logged.
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_DirectDetails_CG mdl_directDetails_cg) {
                callback.onSuccess4(mdl_directDetails_cg);
            }
        });
    }
}
