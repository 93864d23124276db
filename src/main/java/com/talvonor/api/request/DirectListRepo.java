/*
 * Requests the same list model as DirectListPageRepo, but through ApiClient.directZone, with the
 * filters first and pPageIndex and pPageSize last. The MDL_DirectList_CG goes to onSuccess4; a
 * failure goes to onError4 before it is logged.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class DirectListRepo {
    /**
     * All seven values are plain ints passed by position, so the caller must keep this exact
     * order; the compiler cannot catch a mix-up.
     */
    public void fetchDirectList(int pType, int Status, int pEndTime, int pTag, int pBorrowType, int pPageIndex, int pPageSize, final ResultCallbackS callback) {
        ApiClient.getInstance().directZone(pType, Status, pEndTime, pTag, pBorrowType, pPageIndex, pPageSize, new Observer<MDL_DirectList_CG>() {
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
