package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.MDL_ChangeDepositoryRecord;
import com.talvonor.api2.ApiClient;

import rx.f_2;

public class ChangeDepositoryRecordLoader {

    /**
     * cif is passed through unchanged to changeDepositoryRecord.
     */
    public void requestChangeDepositoryRecord(String cif,
                                              final ResultCallback callback) {
        ApiClient.getInstance().changeDepositoryRecord(cif, new f_2<MDL_ChangeDepositoryRecord>() {
            @Override
            public void a() {

            }

            @Override
            public void a(Throwable e) {
                // The callback runs before the log call, so an exception in the handler skips
                // logging.
                callback.onResultError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void a(MDL_ChangeDepositoryRecord s) {
                // Success is delivered through the generic ResultCallback.
                callback.onResult(s);
            }
        });
    }
}
