/*
 * Sends a logout request carrying user id, token and loginPwd through ApiClient.logout. The
 * HttpResult_CG or the error is reported to a ResultCallbackQ.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackQ;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class ExitLoginRepo {

    public void exitLogin(String userId, String token, String loginPwd, final ResultCallbackQ callback) {
        ApiClient.getInstance().logout(userId, token, loginPwd, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                // This class logs under the fixed tag ExitLoginMvpModel. It logs before notifying
                // the callback, so the error is recorded even if the listener throws.
                Log.e("ExitLoginMvpModel", "onError: " + error.toString());
                callback.onError(error);
            }

            @Override
            public void onNext(HttpResult_CG httpResultCG) {
                callback.onSuccess(httpResultCG);
            }
        });
    }
}
