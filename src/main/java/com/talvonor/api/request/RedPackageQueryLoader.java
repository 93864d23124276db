/*
 * Calls ApiClient.rewardListNormal with key. It passes the MDL_Counpon_RedPackage result, or the
 * failure, to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_Counpon_RedPackage;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 获取 福利 列表
 */
public class RedPackageQueryLoader {

    /**
     * RedPackageLoader produces the same result type through rewardListAdmin. A receiver therefore
     * cannot tell from the object's type which of the two calls produced it.
     */
    public void queryRedPackage(String key,
                                  final ResultCallback callback) {

        ApiClient.getInstance().rewardListNormal(key, new Observer<MDL_Counpon_RedPackage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onResultError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_Counpon_RedPackage mdlcrp) {
                callback.onResult(mdlcrp);
            }
        });
    }
}
