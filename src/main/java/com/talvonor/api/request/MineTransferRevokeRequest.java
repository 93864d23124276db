/*
 * Forwards token, id and trxPwd to ApiClient.myTransferRevoke and routes the resulting
 * MDL_MineTransfer_Revoke_CG, or the error, to a RevokeCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RevokeCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_MineTransfer_Revoke_CG;

import rx.Observer;

public class MineTransferRevokeRequest {

    /**
     * All three arguments are Strings passed positionally, so swapping id and trxPwd still
     * compiles but sends each in the other's slot.
     */
    public void requestMineTransferRevoke(String token, String id, String trxPwd, final RevokeCallback callback) {
        ApiClient.getInstance().myTransferRevoke(token, id, trxPwd, new Observer<MDL_MineTransfer_Revoke_CG>() {
            // Nothing happens on completion; a stream that completes without emitting leaves the
            // callback uncalled.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onRevokeError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_MineTransfer_Revoke_CG mineTransfer_revoke_cg) {
                callback.onRevokeSuccess(mineTransfer_revoke_cg);
            }
        });
    }

}
