/*
 * Logs a user in through ApiClient.loginNormal with user id, password, magicbox and magicbox2. The
 * MDL_Login result goes to onSuccess4, or the error goes to onError4 before it is logged.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Login;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class LoginRepo {
    /**
     * The password string is forwarded as it is; this method does not transform it.
     */
    public void login(String userId, String password, String magicbox, String magicbox2, final ResultCallbackS callback) {
        ApiClient.getInstance().loginNormal(userId, password, magicbox, magicbox2, new Observer<MDL_Login>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_Login mdl_login) {
                callback.onSuccess4(mdl_login);
            }
        });
    }
}
