/*
 * Sends mobile, bank, card and amount to ApiClient.changeDepositoryBankMobile. It relays the
 * HttpResult_CG or the failure to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class ProjectHttpLoader {

    /**
     * amount is a String like the other inputs and is not parsed or range-checked here. A
     * malformed value is reported only through onResultError, if ApiClient or the server rejects
     * it.
     */
    public void requestProjectHttp(String mobile, String bank,
                                                   String card, String amount,
                                                   final ResultCallback callback) {
        ApiClient.getInstance().changeDepositoryBankMobile(mobile, bank, card, amount, new Observer<HttpResult_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onResultError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(HttpResult_CG s) {
                callback.onResult(s);
            }
        });
    }
}
