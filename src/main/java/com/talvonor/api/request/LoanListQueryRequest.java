/*
 * Queries a loan list through ApiClient.loanListNormal using status, page size, page number and an
 * unfreeze flag, all passed as Strings, and relays the MDL_Loan_List or error to a
 * RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_Loan_List;

import rx.Observer;

public class LoanListQueryRequest {

    /**
     * Page size and number arrive as Strings rather than ints, so any numeric formatting is left
     * to the caller.
     */
    public void requestLoanListQuery(String strStatus, String strPageSize, String strPageNum, String strIsUnfreeze, final RequestCallback callback) {
        ApiClient.getInstance().loanListNormal(strStatus, strPageSize, strPageNum, strIsUnfreeze, new Observer<MDL_Loan_List>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_Loan_List mdl_loan_list) {
                callback.onSuccess(mdl_loan_list);
            }
        });
    }

}
