/*
 * Looks up extension data by mobile number through ApiClient.extensionManage and passes the
 * MDL_Extension_CG to onSuccess4. On failure the error is logged first, then handed to onError4.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Extension_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class ExtensionRepo {
    /**
     * mobileNo is forwarded as given; no format check happens here.
     */
    public void fetchExtension(String mobileNo, final ResultCallbackS callback) {
        ApiClient.getInstance().extensionManage(mobileNo, new Observer<MDL_Extension_CG>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                Log.e(getClass().getName(), "onError: " + error.toString());
                callback.onError4(error);
            }

            @Override
            public void onNext(MDL_Extension_CG mdl_extension_cg) {
                callback.onSuccess4(mdl_extension_cg);
            }
        });
    }
}
