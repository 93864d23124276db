package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

public class MineDateAltRepo {
    /**
     * Same arguments as MineDateRepo but calls the alternate client method.
     */
    public void fetchMineDateAlt(String userId, String token, final ResultCallbackS callback) {
        ApiClient.getInstance().getMineDateAlt(userId, token, new f_2<MDL_MineDate_CG>() {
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
            public void a(MDL_MineDate_CG mdl_mineDate_cg) {
                callback.onSuccess4(mdl_mineDate_cg);
            }
        });
    }
}
