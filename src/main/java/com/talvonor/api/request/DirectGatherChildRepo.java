/*
 * Loads one page of sub-projects for a bidding id through ApiClient.groupSubProjects. The
 * MDL_DirectGatherChild model goes to onSuccess4; errors go to onError4 and are then logged.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_DirectGatherChild;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class DirectGatherChildRepo {

    /**
     * Page index and size pass through unchanged with no range check here, so a zero or negative
     * value reaches ApiClient as it is.
     */
    public void fetchDirectGatherChild(String pCurrBiddingID, int pPageIndex, int pPageSize, final ResultCallbackS callback) {
        ApiClient.getInstance().groupSubProjects(pCurrBiddingID, pPageIndex, pPageSize, new Observer<MDL_DirectGatherChild>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_DirectGatherChild mdl_directGatherChild) {
                callback.onSuccess4(mdl_directGatherChild);
            }
        });
    }
}
