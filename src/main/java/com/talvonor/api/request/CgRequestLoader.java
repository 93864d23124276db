/*
 * Submits mobile, code, password, type and purposeCodeType to ApiClient.payPasswordChangeNormal.
 * It relays the HttpResult_CG or the error to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class CgRequestLoader {

    /**
     * All five values travel unchanged as plain Strings in this order. Nothing here checks them
     * for null or empty.
     */
    public void requestCgData(String mobile, String code,
                              String password, String type,
                              String purposeCodeType, final ResultCallback callback) {
        ApiClient.getInstance().payPasswordChangeNormal(mobile, code, password, type, purposeCodeType, new
                Observer<HttpResult_CG>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only e.toString() is logged. The stack trace stays in the Throwable
                        // handed to onResultError.
                        Log.e(getClass().getName(), "onError: "+e.toString());
                        callback.onResultError(e);
                    }

                    @Override
                    public void onNext(HttpResult_CG s) {
                        callback.onResult(s);
                    }
                });
    }
}
