package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

public class DirectDetailsRepo {
    public void fetchDirectDetails(String userId, final ResultCallbackS callback) {
        // The callback is raw; the result arrives untyped at onSuccess4.
        ApiClient.getInstance().getDirectDetails(userId, new f_2<MDL_DirectDetails_CG>() {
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
            public void a(MDL_DirectDetails_CG mdl_directDetails_cg) {
                callback.onSuccess4(mdl_directDetails_cg);
            }
        });
    }
}
