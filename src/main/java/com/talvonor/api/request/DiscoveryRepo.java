/*
 * Requests the discovery list for a type and page number through ApiClient.discoveryList. The
 * MDL_Discovery_CG or the error goes to the ResultCallbackS listener.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Discovery_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class DiscoveryRepo {

    /**
     * No page size is sent here, unlike in DiscoveryPageRepo; type and page are forwarded exactly
     * as given.
     */
    public void fetchDiscovery(int type, int page, final ResultCallbackS callback) {
        ApiClient.getInstance().discoveryList(type, page, new Observer<MDL_Discovery_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_Discovery_CG mdl_discovery_cg) {
                callback.onSuccess4(mdl_discovery_cg);
            }
        });
    }
}
