/*
 * Fetches home banner data through ApiClient.homeBannerNormal with the same two strings as
 * HomeRepo. It yields the same MDL_Home_CG model for a ResultCallbackS.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Home_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class HomeSecondaryRepo {
    public void fetchHomeSecondary(String pCfrom, String pCversion, final ResultCallbackS callback) {
        ApiClient.getInstance().homeBannerNormal(pCfrom, pCversion, new Observer<MDL_Home_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                // Logging comes before the callback, so the error is recorded even if the listener
                // throws.
                Log.e(getClass().getName(), "onError: " + error.toString());
                callback.onError4(error);
            }

            @Override
            public void onNext(MDL_Home_CG mdl_home_cg) {
                callback.onSuccess4(mdl_home_cg);
            }
        });
    }
}
