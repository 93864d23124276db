package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

public class DirectListRepo {
    /**
     * Argument order here differs from DirectListPageRepo; Status comes second.
     */
    public void fetchDirectList(int pType, int Status, int pEndTime, int pTag, int pBorrowType, int pPageIndex, int pPageSize, final ResultCallbackS callback) {
        ApiClient.getInstance().getDirectList(pType, Status, pEndTime, pTag, pBorrowType, pPageIndex, pPageSize, new f_2<MDL_DirectList_CG>() {
            // Completion is ignored; only success or error reaches the callback.
            @Override
            public void a() {

            }

            @Override
            public void a(Throwable error) {
                // The callback runs first, so an exception thrown there skips the log.
                callback.onError4(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void a(MDL_DirectList_CG mdlDirectListCG) {
                callback.onSuccess4(mdlDirectListCG);
            }
        });
    }
}
