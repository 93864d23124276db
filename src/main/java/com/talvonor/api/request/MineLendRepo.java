/*
 * Lists a user's investments through ApiClient.myInvestments, filtered by type, beginDate, endDate
 * and state. The MDL_MineLend or the error goes to a ResultCallbackS.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class MineLendRepo {

    /**
     * The dates and state are strings forwarded without parsing, so their format is whatever the
     * caller supplies.
     */
    public void fetchMineLend(String userId, String token, String type, String beginDate, String endDate, String state, final ResultCallbackS callback) {
        ApiClient.getInstance().myInvestments(userId, token, type, beginDate, endDate, state, new Observer<MDL_MineLend>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_MineLend mdl_mineLend) {
                callback.onSuccess4(mdl_mineLend);
            }
        });
    }
}
