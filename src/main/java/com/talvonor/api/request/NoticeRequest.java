/*
 * Fetches MDL_Notice_ex data through ApiClient.platformNotice with an ordering column and
 * direction, passing the result or error to a RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_Notice_ex;

import rx.Observer;

public class NoticeRequest {

    /**
     * Only the two ordering ints are sent; no token or page number is passed.
     */
    public void requestNotice(int orderByColumnNumber, int orderByAsc, final RequestCallback callback) {
        ApiClient.getInstance().platformNotice(orderByColumnNumber, orderByAsc, new Observer<MDL_Notice_ex>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_Notice_ex notice_ex) {
                callback.onSuccess(notice_ex);
            }
        });
    }

}
