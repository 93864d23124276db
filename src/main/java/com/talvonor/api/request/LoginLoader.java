/*
 * Sends the phone number, the password and two jpush values to ApiClient.loginNormal. It relays
 * the MDL_Login result to onLoginSuccess, or the failure to onLoginError.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.LoginCallback;
import com.talvonor.model.MDL_Login;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 用户 登入
 */
public class LoginLoader {

    /**
     * The password is forwarded as a plain String and is neither kept nor logged here. jpushSystem
     * and jpushKey follow in that order.
     */
    public void requestLogin(String mobilePhone, String password,
                             String jpushSystem,
                             String jpushKey,
                             final LoginCallback callback) {
        ApiClient.getInstance().loginNormal(mobilePhone, password,
                jpushSystem, jpushKey, new Observer<MDL_Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onLoginError(e);
                        Log.e(getClass().getName(), "onError: "+e.toString());
                    }

                    @Override
                    public void onNext(MDL_Login s) {
                        callback.onLoginSuccess(s);
                    }
                });
    }
}
