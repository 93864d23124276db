/*
 * Sends five client strings, cAndroid, crChannel, cEventID, cfrom and cversion, to
 * ApiClient.loginAdmin. The MDL_Login_CG or the failure goes to a ResultCallbackS.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Login_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class LoginCgRepo {

    /**
     * Unlike LoginRepo.login, this method takes no user id or password. The two methods share a
     * name but deliver different model types.
     */
    public void login(String cAndroid, String crChannel, String cEventID, String cfrom, String cversion, final ResultCallbackS callback) {
        ApiClient.getInstance().loginAdmin(cAndroid, crChannel, cEventID, cfrom, cversion, new Observer<MDL_Login_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_Login_CG mdl_login_cg) {
                callback.onSuccess4(mdl_login_cg);
            }
        });
    }
}
