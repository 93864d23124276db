package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_MineLend_ReturnPlan_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class MineLendReturnPlanRepo {
    /**
     * User id and token are forwarded unchanged to the client.
     */
    public void fetchMineLendReturnPlan(String userId, String token, final ResultCallbackS callback) {
        ApiClient.getInstance().getMineLendReturnPlan(userId, token, new Observer<MDL_MineLend_ReturnPlan_CG>() {
            // Completion is ignored; only success or error reaches the callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                // The callback runs first, so an exception thrown there skips the log.
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_MineLend_ReturnPlan_CG mdl_mineLend_returnPlan_cg) {
                callback.onSuccess4(mdl_mineLend_returnPlan_cg);
            }
        });
    }
}
