/*
 * Passes eight purchase fields to ApiClient.buyDirectProduct and reports through a
 * BuyDirectCgCallback. An emitted MDL_BuyDirect_CG reaches onBuyDirectCgSuccess, and a failure
 * reaches onBuyDirectCgError.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.BuyDirectCgCallback;
import com.talvonor.model.MDL_BuyDirect_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 购买
 */
public class BuyDirectCgLoader {

    /**
     * The eight Strings are forwarded in exactly this order, so this parameter order has to line
     * up with buyDirectProduct's.
     */
    public void requestBuyDirectCg(String message, String purchaseType,
                                   String type, String name,
                                   String money, String id,
                                   String postPageRequest, String event,
                                   final BuyDirectCgCallback callback) {
        ApiClient.getInstance().buyDirectProduct(message, purchaseType,
                type, name, money, id, postPageRequest, event, new Observer<MDL_BuyDirect_CG>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback runs before the log line, so if onBuyDirectCgError throws,
                        // the error never reaches the log.
                        callback.onBuyDirectCgError(e);
                        Log.e(getClass().getName(), "onError: "+e.toString());
                    }

                    @Override
                    public void onNext(MDL_BuyDirect_CG s) {
                        callback.onBuyDirectCgSuccess(s);
                    }
                });
    }
}
