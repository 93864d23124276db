/*
 * Passes values, title, trxPwd, isMobile and viewCode to ApiClient.myTransferNormal and reports
 * the MDL_MineTransfer_CG or the error through TransferCallback's onTransfer and onTransferError.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.TransferCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_MineTransfer_CG;

import rx.Observer;

public class MineTransferUpdateRequest {

    /**
     * Takes the same five Strings as MineTransferRequest.requestMineTransfer; the two differ only
     * in calling myTransferNormal rather than myTransfer.
     */
    public void updateMineTransfer(String values, String title, String trxPwd, String isMobile,
                                              String viewCode, final TransferCallback callback) {
        ApiClient.getInstance().myTransferNormal(values, title, trxPwd, isMobile, viewCode,
                new Observer<MDL_MineTransfer_CG>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure reaches the callback before logging, so a throwing handler
                        // prevents the log entry.
                        callback.onTransferError(e);
                        Log.e(getClass().getName(), "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(MDL_MineTransfer_CG minetransfer_cg) {
                        callback.onTransfer(minetransfer_cg);
                    }
                });
    }

}
