/*
 * Loads recommended home projects through ApiClient.homeRecommendProjects. The
 * MDL_HomeRecommedProject_CG goes to onSuccess4, or the error goes to onError4 and is then logged.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_HomeRecommedProject_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class RecommendedProjectRepo {

    public void fetchRecommendedProjects(final ResultCallbackS callback) {
        ApiClient.getInstance().homeRecommendProjects(new Observer<MDL_HomeRecommedProject_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                // Because the listener is called first, an exception it throws skips the log line.
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_HomeRecommedProject_CG mdl_homeRecommedProject_cg) {
                callback.onSuccess4(mdl_homeRecommedProject_cg);
            }
        });
    }
}
