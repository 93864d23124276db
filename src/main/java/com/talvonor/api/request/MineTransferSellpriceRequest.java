/*
 * Calls ApiClient.sellPriceAdmin with an id and a loan id and passes the
 * MDL_MineTransfer_Sellprice it emits, or the error, to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_MineTransfer_Sellprice;

import rx.Observer;

public class MineTransferSellpriceRequest {

    /**
     * Returns nothing; the two ids are forwarded unchanged and unchecked, so null or empty values
     * reach ApiClient as given.
     */
    public void requestMineTransferSellprice(String strId, String strLoanId, final RequestCallback callback) {
        ApiClient.getInstance().sellPriceAdmin(strId, strLoanId, new Observer<MDL_MineTransfer_Sellprice>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_MineTransfer_Sellprice mineTransfer_sellPrice) {
                callback.onSuccess(mineTransfer_sellPrice);
            }
        });
    }

}
