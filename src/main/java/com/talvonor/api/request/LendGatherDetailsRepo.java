/*
 * Fetches gather details for a user and token through ApiClient.gatherDetails. The
 * MDL_Lend_GatherDetails goes to onSuccess4, or the error goes to onError4 and is then logged.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Lend_GatherDetails;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class LendGatherDetailsRepo {

    public void fetchLendGatherDetails(String userId, String token, final ResultCallbackS callback) {
        ApiClient.getInstance().gatherDetails(userId, token, new Observer<MDL_Lend_GatherDetails>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                // getClass() resolves to the anonymous observer class, so the tag is that inner
                // class's name rather than LendGatherDetailsRepo.
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_Lend_GatherDetails mdl_lend_gatherDetails) {
                callback.onSuccess4(mdl_lend_gatherDetails);
            }
        });
    }
}
