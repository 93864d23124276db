/*
 * Calls ApiClient.cityList with one key. It relays the MDL_Citys_CG result to onCitysSuccess, or
 * the error to onCitysError.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.CitysCallback;
import com.talvonor.model.MDL_Citys_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 获取 城市信息
 */
public class CitysLoader {

    public void requestCitys(String key,
                                      final CitysCallback callback) {
        ApiClient.getInstance().cityList(key, new Observer<MDL_Citys_CG>() {
            // Completion is ignored, so only the success or error handler tells the caller that
            // the request has finished.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onCitysError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_Citys_CG s) {
                callback.onCitysSuccess(s);
            }
        });
    }

}
