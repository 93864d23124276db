package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_MineTransfer_Sellprice;

import rx.f_2;

/**
 * Wraps sellPriceAdmin and hands its outcome to a RequestCallback.
 */
public class MineTransferSellpriceRequest {

    /**
     * Both ids go on unchanged.
     */
    public void requestMineTransferSellprice(String strId, String strLoanId, final RequestCallback callback) {
        ApiClient.getInstance().sellPriceAdmin(strId, strLoanId, new f_2<MDL_MineTransfer_Sellprice>() {
            @Override
            public void a() {

            }

            // The callback hears of the error first, and only then is it logged.
            @Override
            public void a(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void a(MDL_MineTransfer_Sellprice mineTransfer_sellPrice) {
                callback.onSuccess(mineTransfer_sellPrice);
            }
        });
    }

}
