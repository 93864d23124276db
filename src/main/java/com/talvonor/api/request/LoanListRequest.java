/*
 * Fetches an MDL_Loan_List through ApiClient.loanListAdmin from a feature code, page size, page
 * number and ordering string, delivering it or the error to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_Loan_List;

import rx.Observer;

public class LoanListRequest {

    /**
     * Shares its result type with LoanListQueryRequest but calls loanListAdmin instead of
     * loanListNormal, with a feature code and ordering in place of status and unfreeze flag.
     */
    public void requestLoanList(String strFeatureCode, String strPageSize, String strPageNum, String strOrderBy, final RequestCallback callback) {
        ApiClient.getInstance().loanListAdmin(strFeatureCode, strPageSize, strPageNum, strOrderBy, new Observer<MDL_Loan_List>() {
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
