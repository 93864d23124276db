/*
 * Forwards key, an id and two paging ints to ApiClient.companyProjectList. It relays the
 * MDL_CompanyProjectList result, or the failure, to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_CompanyProjectList;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 获取机构项目列表
 */
public class CompanyProjectListLoader {

    /**
     * page and pageCount are passed through unchecked, so zero or negative values reach ApiClient
     * as they are.
     */
    public void requestCompanyProjectList(String key, String id,
                                          int page, int pageCount,
                                          final ResultCallback callback) {
        ApiClient.getInstance().companyProjectList(key, id, page, pageCount, new Observer<MDL_CompanyProjectList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(getClass().getName(), "onError: "+e.toString());
                callback.onResultError(e);
            }

            @Override
            public void onNext(MDL_CompanyProjectList s) {
                callback.onResult(s);
            }
        });
    }
}
