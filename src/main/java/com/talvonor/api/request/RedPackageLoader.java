package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_Counpon_RedPackage;
import com.talvonor.api2.ApiClient;

import rx.f_2;

/**
 * 获取 福利 列表
 */
public class RedPackageLoader {

    /**
     * Uses rewardListAdmin, whereas RedPackageQueryLoader uses rewardListNormal; both return
     * MDL_Counpon_RedPackage.
     */
    public void requestRedPackage(String keys,
                                  final ResultCallback callback) {

        ApiClient.getInstance().rewardListAdmin(keys, new f_2<MDL_Counpon_RedPackage>() {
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
            public void a(MDL_Counpon_RedPackage mdlcrp) {
                callback.onResult(mdlcrp);
            }
        });
    }
}
