/*
 * Posts a form through ApiClient.borrowAdmin with user id, loan amount, use range, use days, pay
 * type, repay type, invest company and app source, all as strings. The HttpResult_CG or the error
 * goes to a ResultCallbackJ.
 */
package com.talvonor.api.request;

import com.talvonor.callback.ResultCallbackJ;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class FormSubmitRepo {
    public void submitForm(String userId, String loanAmount, String useRange,
                           String useDays, String payType, String repayType,
                           String investCompany, String appSource,
                           final ResultCallbackJ callback) {

        ApiClient.getInstance().borrowAdmin(userId, loanAmount, useRange, useDays, payType, repayType, investCompany, appSource, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                // Unlike every other request class here, this one passes failures on without a log
                // line, so only the listener sees them.
                callback.onError16(error);
            }

            @Override
            public void onNext(HttpResult_CG httpResult_CG) {
               callback.onSuccess16(httpResult_CG);
            }
        });
    }
}
