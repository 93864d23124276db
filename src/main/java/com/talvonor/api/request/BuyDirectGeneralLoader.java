/*
 * Sends product id, purchase type, type, message, money and event to ApiClient.directBuyStepTwo.
 * It relays the MDL_BuyDirect_General result, or the failure, to a BuyDirectGeneralCallback.
 * DirectHttpLoader makes the directBuyStepOne call.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.BuyDirectGeneralCallback;
import com.talvonor.model.MDL_BuyDirect_General;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 购买
 */
public class BuyDirectGeneralLoader {

    public void requestBuyDirectGeneral(String productId, String purchaseType,
                                        String type, String message,
                                        String money, String event,
                                        final BuyDirectGeneralCallback callback) {
        ApiClient.getInstance().directBuyStepTwo(productId, purchaseType, type, message, money, event, new Observer<MDL_BuyDirect_General>() {
            // Completion carries no data and is ignored. Under the Observer contract it never
            // follows onError, so the caller hears of at most one failure.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onBuyDirectGeneralError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_BuyDirect_General s) {
                callback.onBuyDirectGeneralSuccess(s);
            }
        });
    }
}
