/*
 * Sends a user's questionAnswerJson string and question type to ApiClient.forgetLoginPassword. The
 * HttpResult_CG or the error is passed on through a ResultCallbackS.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class HttpResultRepo {
    /**
     * The callback is a raw ResultCallbackS, so onSuccess4 receives the HttpResult_CG with no
     * check against the listener's type argument.
     */
    public void fetchHttpResult(String userId, String questionAnswerJson, String questionType, final ResultCallbackS callback) {
        ApiClient.getInstance().forgetLoginPassword(userId, questionAnswerJson, questionType, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(HttpResult_CG httpResult_cG) {
                callback.onSuccess4(httpResult_cG);
            }
        });
    }
}
