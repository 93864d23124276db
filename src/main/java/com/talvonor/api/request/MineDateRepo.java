/*
 * Loads personal info for a user id and token through ApiClient.personalInfo. The MDL_MineDate_CG
 * or the error goes to a ResultCallbackS listener.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class MineDateRepo {

    public void fetchMineDate(String userId, String token, final ResultCallbackS callback) {
        ApiClient.getInstance().personalInfo(userId, token, new Observer<MDL_MineDate_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                // The listener hears of the failure first; the log line runs only if onError4
                // returns normally.
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_MineDate_CG mdl_mineDate_cg) {
                callback.onSuccess4(mdl_mineDate_cg);
            }
        });
    }
}
