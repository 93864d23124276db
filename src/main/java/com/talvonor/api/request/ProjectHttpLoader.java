package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

/**
 * Despite the class name, this calls changeDepositoryBankMobile.
 */
public class ProjectHttpLoader {

    public void requestProjectHttp(String mobile, String bank,
                                                   String card, String amount,
                                                   final ResultCallback callback) {
        // The order is mobile, bank, card, amount, all strings passed through unchanged.
        ApiClient.getInstance().changeDepositoryBankMobile(mobile, bank, card, amount, new f_2<HttpResult_CG>() {
            @Override
            public void a() {

            }

            @Override
            public void a(Throwable e) {
                // The callback runs before the log call, so a throwing handler skips logging.
                callback.onResultError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void a(HttpResult_CG s) {
                callback.onResult(s);
            }
        });
    }
}
