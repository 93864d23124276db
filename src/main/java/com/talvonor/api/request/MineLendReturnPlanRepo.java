/*
 * Fetches a user's return plan through ApiClient.myReturnPlan. The MDL_MineLend_ReturnPlan_CG is
 * reported through RequestCallback.onSuccess, or the failure through onError and then logged.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.model.MDL_MineLend_ReturnPlan_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class MineLendReturnPlanRepo {
    /**
     * This is the only class here that takes a RequestCallback from com.talvonor.api.callback
     * rather than one of the com.talvonor.callback ResultCallback types.
     */
    public void fetchMineLendReturnPlan(String userId, String token, final RequestCallback callback) {
        ApiClient.getInstance().myReturnPlan(userId, token, new Observer<MDL_MineLend_ReturnPlan_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_MineLend_ReturnPlan_CG mdl_mineLend_returnPlan_cg) {
                callback.onSuccess(mdl_mineLend_returnPlan_cg);
            }
        });
    }
}
