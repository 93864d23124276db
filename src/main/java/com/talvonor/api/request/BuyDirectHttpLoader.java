/*
 * Hands mobile, bank, branch, card, type and event to ApiClient.bindCardNormal.
 * BindBankFirstLoader sends the same field list to firstBindCardStepOne. The HttpResult_CG or the
 * error goes to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class BuyDirectHttpLoader {

    public void requestBuyDirectHttp(String mobile, String bank,
                                     String branch, String card,
                                     String type, String event,
                                     final ResultCallback callback) {
        ApiClient.getInstance().bindCardNormal(mobile, bank, branch,
                card, type, event, new Observer<HttpResult_CG>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(getClass().getName(), "onError: "+e.toString());
                        callback.onResultError(e);
                    }

                    @Override
                    public void onNext(HttpResult_CG s) {
                        // Other loaders here pass different model types to this same onResult
                        // method. A ResultCallback shared between them can tell the results apart
                        // only by runtime type.
                        callback.onResult(s);
                    }
                });
    }
}
