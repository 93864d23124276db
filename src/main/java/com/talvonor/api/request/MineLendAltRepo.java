/*
 * Requests investment records through ApiClient.myInvestmentsNormal using docId, bizId, user id
 * and token. The MDL_MineLend or the error goes to a ResultCallbackS.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class MineLendAltRepo {
    /**
     * Its four arguments differ from MineLendRepo's, which filters by type, date range and state,
     * though both yield an MDL_MineLend.
     */
    public void fetchMineLendAlt(String docId, String bizId, String userId, String token, final ResultCallbackS callback) {
        ApiClient.getInstance().myInvestmentsNormal(docId, bizId, userId, token, new Observer<MDL_MineLend>() {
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
