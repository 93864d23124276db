/*
 * Queries registration status for a phone number through ApiClient.isRegisteredAdmin. The
 * MDL_ISRegister_CG goes to onSuccess4, or the failure goes to onError4 before it is logged.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_ISRegister_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class RegisterStatusRepo {

    /**
     * Same signature and model as RegisterStatusAltRepo; only the ApiClient method differs.
     */
    public void fetchRegisterStatus(String cphone, final ResultCallbackS callback) {
        ApiClient.getInstance().isRegisteredAdmin(cphone, new Observer<MDL_ISRegister_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_ISRegister_CG mdl_isRegister_cg) {
                callback.onSuccess4(mdl_isRegister_cg);
            }
        });
    }
}
