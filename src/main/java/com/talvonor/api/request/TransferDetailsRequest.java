package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_TransferDatails_CG;

import rx.f_2;

/**
 * Sends a token; TransferDetailsByIdRequest makes a similar lookup without one.
 */
public class TransferDetailsRequest {

    /**
     * The token and credit id go on unchanged.
     */
    public void requestTransferDetails(String token, String creditId, final RequestCallback callback) {
        ApiClient.getInstance().transferDetails(token, creditId, new f_2<MDL_TransferDatails_CG>() {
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
            public void a(MDL_TransferDatails_CG transferDatails_cg) {
                callback.onSuccess(transferDatails_cg);
            }
        });
    }

}
