/*
 * Requests one page of transfer list data from ApiClient.myTransferListNormal, taking a token plus
 * column, order and page numbers as ints, and relays the MDL_MineTransferList_CG or error to a
 * RequestCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_MineTransferList_CG;

import rx.Observer;

public class MineTransferListPageRequest {

    /**
     * Same parameters and model as MineTransferListRequest; the only difference is the
     * myTransferListNormal endpoint method.
     */
    public void requestMineTransferListPage(String token, int columnNumber, int orderBy, int page, final RequestCallback callback) {
        ApiClient.getInstance().myTransferListNormal(token, columnNumber, orderBy, page, new Observer<MDL_MineTransferList_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void onNext(MDL_MineTransferList_CG minetransferlist_cg) {
                callback.onSuccess(minetransferlist_cg);
            }
        });
    }

}
