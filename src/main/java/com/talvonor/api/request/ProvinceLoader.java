/*
 * Takes no request inputs: it calls ApiClient.provinceList and reports the MDL_Province_CG result,
 * or the failure, through a ProvinceCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ProvinceCallback;
import com.talvonor.model.MDL_Province_CG;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 获取 省份信息
 */
public class ProvinceLoader {

    public void requestProvinces(final ProvinceCallback callback) {

        ApiClient.getInstance().provinceList(new Observer<MDL_Province_CG>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before logging, so a throwing onProvinceError leaves no log
                // entry.
                callback.onProvinceError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_Province_CG s) {
                callback.onProvinceSuccess(s);
            }
        });
    }
}
