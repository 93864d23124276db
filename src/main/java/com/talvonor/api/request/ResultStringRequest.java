package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.BindCardCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.HttpResult_n_str;

import rx.f_2;

/**
 * Reports through a BindCardCallback and returns an HttpResult_n_str rather than a model object.
 */
public class ResultStringRequest {

    /**
     * The token comes first here, unlike step one where it comes last; keep this order when
     * calling.
     */
    public void requestResultString(String token, String cardEnumId, String cardBank, String cardOpenBank,
                                                   String cardNo, String cardOwner, String code, final BindCardCallback callback) {
        ApiClient.getInstance().addRechargeCardStepTwo(token,
                cardEnumId, cardBank, cardOpenBank, cardNo, cardOwner, code, new f_2<HttpResult_n_str>() {
                    @Override
                    public void a() {

                    }

                    // The error is logged first and then handed to the callback.
                    @Override
                    public void a(Throwable e) {
                        Log.e(getClass().getName(), "onError: " + e.toString());
                        callback.onError(e);
                    }

                    // The raw result is passed on unchanged; its contents are not inspected here.
                    @Override
                    public void a(HttpResult_n_str resultStr) {
                        callback.onSuccess(resultStr);
                    }
                });
    }

}
