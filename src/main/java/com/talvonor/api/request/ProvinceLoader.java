package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ProvinceCallback;
import com.talvonor.model.MDL_Province_CG;
import com.talvonor.api2.ApiClient;

import rx.f_2;

/**
 * 获取 省份信息
 */
public class ProvinceLoader {

    /**
     * Takes no request arguments; only the callback is needed.
     */
    public void requestProvinces(final ProvinceCallback callback) {

        ApiClient.getInstance().provinceList(new f_2<MDL_Province_CG>(){

            @Override
            public void a() {

            }

            @Override
            public void a(Throwable e) {
                // The callback runs before the log call, so an exception in onProvinceError
                // prevents logging.
                callback.onProvinceError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void a(MDL_Province_CG s) {
                callback.onProvinceSuccess(s);
            }
        });
    }
}
