/*
 * Sends product id, real, balance and id to ApiClient.transferBuyStepTwo. It reports the emitted
 * MDL_BuyThransfer_General, or the failure, through a BuyTransferGeneralCallback. DepositLoader
 * issues the transferBuyStepOne call.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.BuyTransferGeneralCallback;
import com.talvonor.model.MDL_BuyThransfer_General;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class BuyTransferGeneralLoader {

    /**
     * productId and id are separate Strings forwarded in this order. Mixing the two up would still
     * compile.
     */
    public void requestBuyTransferGeneral(String productId, String real,
                                          String balance, String id,
                                          final BuyTransferGeneralCallback callback) {
        ApiClient.getInstance().transferBuyStepTwo(productId, real, balance, id, new Observer<MDL_BuyThransfer_General>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onBuyTransferGeneralError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_BuyThransfer_General s) {
                callback.onBuyTransferGeneralSuccess(s);
            }
        });
    }
}
