package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

public class HttpResultRepo {
    /**
     * The answer JSON string is passed through as given, with no check here.
     */
    public void fetchHttpResult(String userId, String questionAnswerJson, String questionType, final ResultCallbackS callback) {
        ApiClient.getInstance().getHttpResult(userId, questionAnswerJson, questionType, new f_2<HttpResult_CG>() {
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
            public void a(HttpResult_CG httpResult_cG) {
                callback.onSuccess4(httpResult_cG);
            }
        });
    }
}
