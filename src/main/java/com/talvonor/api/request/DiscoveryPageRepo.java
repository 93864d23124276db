package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Discovery_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

public class DiscoveryPageRepo {

    /**
     * Page index and size go to the client unchanged, with no range check here.
     */
    public void fetchDiscoveryPage(int pPageIndex, int pPageSize, final ResultCallbackS callback) {
        ApiClient.getInstance().getDiscoveryPage(pPageIndex, pPageSize, new f_2<MDL_Discovery_CG>() {
            // Completion is ignored; only success or error reaches the callback.
            @Override
            public void a() {

            }

            @Override
            public void a(Throwable error) {
                // The callback runs first, so an exception thrown there skips the log.
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void a(MDL_Discovery_CG mdl_discovery_cg) {
                callback.onSuccess4(mdl_discovery_cg);
            }
        });
    }
}
