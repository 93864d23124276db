/*
 * Passes key to ApiClient.companyList. It hands the MDL_Company_List result, or the failure, to a
 * ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_Company_List;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 机构列表
 */
public class CompanyListLoader {

    public void requestCompanyList(String key,
                                   final ResultCallback callback) {
        ApiClient.getInstance().companyList(key, new Observer<MDL_Company_List>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is logged first and then reported, so the log entry exists even if
                // onResultError throws.
                Log.e(getClass().getName(), "onError: "+e.toString());
                callback.onResultError(e);
            }

            @Override
            public void onNext(MDL_Company_List s) {
                callback.onResult(s);
            }
        });
    }
}
