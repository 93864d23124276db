/*
 * Submits a form through ApiClient.borrow with eight string fields, including pMobile, pVcode,
 * magicbox and magicbox2. The HttpResult_CG is reported through onSuccess16, or the error through
 * onError16, on a ResultCallbackJ.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackJ;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class FormSubmitAltRepo {
    /**
     * All eight values are strings passed by position to borrow, so their order here must match
     * that method's parameters.
     */
    public void submitFormAlt(String userId, String pTranNo, String cSubmit, String cAgree, String pMobile, String pVcode, String magicbox, String magicbox2, final ResultCallbackJ callback) {

        ApiClient.getInstance().borrow(userId, pTranNo, cSubmit, cAgree, pMobile, pVcode, magicbox, magicbox2, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError16(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(HttpResult_CG httpResult_CG) {
                callback.onSuccess16(httpResult_CG);
            }
        });
    }
}
