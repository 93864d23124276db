/*
 * Passes an int mode and a key to ApiClient.bankList. It hands the MDL_OpenBandAddress result, or
 * the error, to an OpenBandAddressCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.OpenBandAddressCallback;
import com.talvonor.model.MDL_OpenBandAddress;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 开户行地址获取
 */
public class OpenBandAddressLoader {

    /**
     * mode goes through unchecked, so any int, including zero or a negative one, reaches bankList
     * as given.
     */
    public void requestOpenBandAddress(int mode, String key,
                                       final OpenBandAddressCallback callback) {
        ApiClient.getInstance().bankList(mode, key, new Observer<MDL_OpenBandAddress>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onOpenBandAddressError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_OpenBandAddress s) {
                callback.onOpenBandAddressSuccess(s);
            }
        });
    }
}
