package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackA;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.api2.ApiClient;

import rx.f_2;

public class AutoInvestmentFlagRepo {

    /**
     * The callback is raw, so its onSuccess receives the model as an untyped object.
     */
    public void fetchAutoInvestmentFlag(String userId, final ResultCallbackA callback) {
        ApiClient.getInstance().getAutoInvestmentFlag(userId, new f_2<MDL_AutoInvestment_Flag>() {
            // Completion is ignored; callers learn only of success or error.
            @Override
            public void a() {

            }

            @Override
            public void a(Throwable error) {
                // The callback runs before logging, so a throw inside it skips the log line.
                callback.onError(error);
                Log.e(getClass().getName(), "onError: " + error.toString());
            }

            @Override
            public void a(MDL_AutoInvestment_Flag mdl_autoInvestment_flag) {
                callback.onSuccess(mdl_autoInvestment_flag);
            }
        });
    }
}
