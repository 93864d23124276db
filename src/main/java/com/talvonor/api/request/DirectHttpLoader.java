package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.DirectHttpCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

/**
 * Calls directBuyStepOne; BuyDirectGeneralLoader calls directBuyStepTwo with an overlapping set of
 * values.
 */
public class DirectHttpLoader {

    public void requestDirectHttp(String money, String type,
                                  String productId, String purchaseType,
                                  String event, final DirectHttpCallback callback) {
        // The order is money, type, productId, purchaseType, event, which differs from the
        // step-two order.
        ApiClient.getInstance().directBuyStepOne(money, type, productId, purchaseType, event, new f_2<HttpResult_CG>() {
            @Override
            public void a() {

            }

            @Override
            public void a(Throwable e) {
                // The callback runs before the log call, so a throwing handler skips logging.
                callback.onDirectHttpError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void a(HttpResult_CG s) {
                callback.onDirectHttpSuccess(s);
            }
        });
    }
}
