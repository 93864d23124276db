package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api2.ApiClient;
import com.talvonor.model.MDL_MineTransferList_CG;

import rx.f_2;

/**
 * This class takes the same parameters as MineTransferListRequest but calls myTransferListNormal
 * instead.
 */
public class MineTransferListPageRequest {

    /**
     * The column, order and page ints are passed on unchanged.
     */
    public void requestMineTransferListPage(String token, int columnNumber, int orderBy, int page, final RequestCallback callback) {
        ApiClient.getInstance().myTransferListNormal(token, columnNumber, orderBy, page, new f_2<MDL_MineTransferList_CG>() {
            @Override
            public void a() {

            }

            // The callback hears of the error first, and only then is it logged.
            @Override
            public void a(Throwable e) {
                callback.onError(e);
                Log.e(getClass().getName(), "onError: " + e.toString());
            }

            @Override
            public void a(MDL_MineTransferList_CG minetransferlist_cg) {
                callback.onSuccess(minetransferlist_cg);
            }
        });
    }

}
