/*
 * Calls ApiClient.directDetails with an id and a confirm value. It reports through
 * ResultCallbackS, which is imported from com.talvonor.callback rather than api.callback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class DirectDetailsLoader {

    public void requestDirectDetails(String id, String confirm,
                                     final ResultCallbackS callback) {
        ApiClient.getInstance().directDetails(id, confirm, new Observer<MDL_DirectDetails_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // This loader uses the onError4 and onSuccess4 pair of ResultCallbackS. Switching
                // to another numbered pair would change which handler the receiver runs.
                callback.onError4(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_DirectDetails_CG s) {
                callback.onSuccess4(s);
            }
        });
    }
}
