/*
 * Sends full name, phone number, verification code and an encrypted parameter string to
 * ApiClient.registerAdmin and passes the MDL_Register_CG or the error to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_Register_CG;

import rx.Observer;

public class RegisterRequest {

    /**
     * RegisterStepOneRequest reports via ResultCallbackA while this uses RequestCallback, so a
     * caller of both must supply both callback types.
     */
    public void requestRegister(String fullName, String phoneNumber, String verificationCode, String encryptParameterStr, final RequestCallback callback) {
        ApiClient.getInstance().registerAdmin(fullName, phoneNumber, verificationCode, encryptParameterStr, new Observer<MDL_Register_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_Register_CG mdl_register_cg) {
                callback.onSuccess(mdl_register_cg);
            }
        });
    }

}
