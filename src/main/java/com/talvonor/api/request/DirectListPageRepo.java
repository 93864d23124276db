/*
 * Requests a paged direct-zone list through ApiClient.directZoneNormal, forwarding seven int
 * filters in the order page, pRows, pType, pEndTime, pTag, pBorrowType, Status. The
 * MDL_DirectList_CG or the error goes to a ResultCallbackS.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class DirectListPageRepo {

    /**
     * DirectListRepo.fetchDirectList takes the same kind of values but puts the paging arguments
     * last. Every parameter is an int, so mixing up the two orders at a call site still compiles.
     */
    public void fetchDirectListPage(int page, int pRows, int pType, int pEndTime, int pTag, int pBorrowType, int Status, final ResultCallbackS callback) {
        ApiClient.getInstance().directZoneNormal(page, pRows, pType, pEndTime, pTag, pBorrowType, Status, new Observer<MDL_DirectList_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void onNext(MDL_DirectList_CG mdlDirectListCG) {
                callback.onSuccess4(mdlDirectListCG);
            }
        });
    }
}
