/*
 * Calls ApiClient.registerNormalStepTwo with full name, phone number, verify code and an encrypted
 * parameter string, forwarding the MDL_RegisterSecond_General or error to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_RegisterSecond_General;

import rx.Observer;

public class RegisterSecondRequest {

    /**
     * fullName and phoneNumber are sent again here alongside verifyCode; this class holds no
     * state, so nothing is carried over from any earlier call.
     */
    public void requestRegisterSecond(String fullName, String phoneNumber, String verifyCode,
                                                     String encryptParameterStr, final RequestCallback callback) {
        ApiClient.getInstance().registerNormalStepTwo(fullName, phoneNumber, verifyCode, encryptParameterStr, new Observer<MDL_RegisterSecond_General>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_RegisterSecond_General mdl_registerSecond_general) {
                callback.onSuccess(mdl_registerSecond_general);
            }
        });
    }

}
