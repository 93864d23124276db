/*
 * Calls ApiClient.myReturnPlanNormal with a token and credit id and delivers the
 * MDL_MineLend_ReturnPlan_CG, or the error, to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_MineLend_ReturnPlan_CG;

import rx.Observer;

/**
 * Has no fields, so calls on one instance share nothing but the ApiClient instance they fetch.
 */
public class ReturnPlanRequest {

    /**
     * Returns at once; the result reaches the callback later through the Observer overloads below.
     */
    public void requestReturnPlan(String token, String creditId, final RequestCallback callback) {
        ApiClient.getInstance().myReturnPlanNormal(token, creditId, new Observer<MDL_MineLend_ReturnPlan_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Under the Rx Observer contract onError ends the stream, so after this no onNext
                // follows and the callback hears no success.
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_MineLend_ReturnPlan_CG mdl_mineLend_returnPlan_cg) {
                callback.onSuccess(mdl_mineLend_returnPlan_cg);
            }
        });
    }

}
