package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_MineLendDetail_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

public class MineLendDetailAltRepo {
    /**
     * Unlike MineLendDetailRepo, this takes no document id.
     */
    public void fetchMineLendDetailAlt(String userId, String token, final ResultCallbackS callback) {
        ApiClient.getInstance().getMineLendDetailAlt(userId, token, new f_2<MDL_MineLendDetail_CG>() {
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
            public void a(MDL_MineLendDetail_CG mdl_mineLendDetail_cg) {
                callback.onSuccess4(mdl_mineLendDetail_cg);
            }
        });
    }
}
