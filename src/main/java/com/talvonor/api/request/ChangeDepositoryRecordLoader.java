/*
 * Passes a cif value to ApiClient.changeDepositoryRecord. The MDL_ChangeDepositoryRecord result or
 * the failure goes to a ResultCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_ChangeDepositoryRecord;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class ChangeDepositoryRecordLoader {

    /**
     * cif is not checked here, so whatever the caller passes, including null or empty, reaches
     * ApiClient unchanged.
     */
    public void requestChangeDepositoryRecord(String cif,
                                              final ResultCallback callback) {
        ApiClient.getInstance().changeDepositoryRecord(cif, new Observer<MDL_ChangeDepositoryRecord>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onResultError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_ChangeDepositoryRecord s) {
                callback.onResult(s);
            }
        });
    }
}
