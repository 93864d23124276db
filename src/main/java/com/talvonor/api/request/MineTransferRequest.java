/*
 * Passes values, title, trxPwd, isMobile and viewCode to ApiClient.myTransfer and reports the
 * MDL_MineTransfer_CG or the error to a TransferCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.TransferCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_MineTransfer_CG;

import rx.Observer;

public class MineTransferRequest {

    /**
     * isMobile is a String, not a boolean, so whatever text the caller gives is sent unchanged.
     */
    public void requestMineTransfer(String values, String title, String trxPwd, String isMobile,
                                              String viewCode, final TransferCallback callback) {
        ApiClient.getInstance().myTransfer(values, title, trxPwd, isMobile, viewCode,
                new Observer<MDL_MineTransfer_CG>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onTransferError(e);
                        Log.e(getClass().getName(), "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(MDL_MineTransfer_CG minetransfer_cg) {
                        // Success goes to TransferCallback.onTransfer, the counterpart of the
                        // onTransferError used for failures.
                        callback.onTransfer(minetransfer_cg);
                    }
                });
    }

}
