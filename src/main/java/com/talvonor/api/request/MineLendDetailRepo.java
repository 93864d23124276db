/*
 * Requests one investment's detail by user id, token and docId through
 * ApiClient.myInvestmentDetail. The MDL_MineLendDetail_CG or the error goes to a ResultCallbackS.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_MineLendDetail_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class MineLendDetailRepo {
    /**
     * The order userId, token, docId is kept in the ApiClient call. All three are strings, so
     * swapping them would still compile.
     */
    public void fetchMineLendDetail(String userId, String token, String docId, final ResultCallbackS callback) {
        ApiClient.getInstance().myInvestmentDetail(userId, token, docId, new Observer<MDL_MineLendDetail_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_MineLendDetail_CG mdl_mineLendDetail_cg) {
                callback.onSuccess4(mdl_mineLendDetail_cg);
            }
        });
    }
}
