/*
 * Sends money, type, product id, purchase type and event to ApiClient.directBuyStepOne. It relays
 * the HttpResult_CG or the failure to a DirectHttpCallback. BuyDirectGeneralLoader makes the
 * directBuyStepTwo call.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.DirectHttpCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class DirectHttpLoader {

    /**
     * This list starts with money, while BuyDirectGeneralLoader's starts with productId. Callers
     * have to check positions, since every argument apart from the callback is a String.
     */
    public void requestDirectHttp(String money, String type,
                                  String productId, String purchaseType,
                                  String event, final DirectHttpCallback callback) {
        ApiClient.getInstance().directBuyStepOne(money, type, productId, purchaseType, event, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onDirectHttpError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(HttpResult_CG s) {
                callback.onDirectHttpSuccess(s);
            }
        });
    }
}
