/*
 * Sends phone number, verification code, password, channel id and an encrypted parameter string to
 * ApiClient.loginAdmin and reports the MDL_Login_CG or failure through LoginCallback's own pair of
 * methods.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.LoginCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_Login_CG;

import rx.Observer;

public class LoginRequest {

    /**
     * Uses LoginCallback rather than RequestCallback, so results arrive at onLoginSuccess and
     * onLoginError instead of onSuccess and onError.
     */
    public void requestLogin(String phoneNumber, String verificationCode, String pwd, String channelId,
                                            String encryptParameterStr, final LoginCallback callback) {
        ApiClient.getInstance().loginAdmin(phoneNumber, verificationCode, pwd, channelId, encryptParameterStr,
                new Observer<MDL_Login_CG>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to onLoginError first and are logged only after it returns.
                        callback.onLoginError(e);
                        Log.e(getClass().getName(), "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(MDL_Login_CG loginCG) {
                        callback.onLoginSuccess(loginCG);
                    }
                });
    }

}
