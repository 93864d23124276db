/*
 * Sends a system value to ApiClient.appVersion. It relays the MDL_Version_Update result, or the
 * error, to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_Version_Update;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * Android 升级版本通知
 */
public class VersionUpdateLoader {

    /**
     * system is passed through as given, with no null or empty check.
     */
    public void requestVersionUpdate(String system, final ResultCallback callback) {
        ApiClient.getInstance().appVersion(system, new Observer<MDL_Version_Update>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(getClass().getName(), "onError: "+e.toString());
                callback.onResultError(e);
            }

            @Override
            public void onNext(MDL_Version_Update s) {
                callback.onResult(s);
            }
        });
    }
}
