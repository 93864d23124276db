/*
 * Forwards six card-binding fields to ApiClient.firstBindCardStepOne. A failure goes to
 * onBindBankFirstError after it is logged. An emitted MDL_BindBankFrist_General goes to
 * onBindBankFirstSuccess.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.BindBankFirstCallback;
import com.talvonor.model.MDL_BindBankFrist_General;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 绑卡 第一步
 */
public class BindBankFirstLoader {

    /**
     * All six inputs are Strings passed by position, so swapping two of them still compiles but
     * sends the wrong fields. callback must be non-null because both handlers call it.
     */
    public void requestBindBankFirst(String mobile, String bank,
                                     String branch, String card,
                                     String type, String event,
                                     final BindBankFirstCallback callback) {
        ApiClient.getInstance().firstBindCardStepOne(mobile, bank, branch,
                card, type, event, new Observer<MDL_BindBankFrist_General>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getClass() here is the anonymous observer, so the tag is the outer class
                        // name with a $ suffix.
                        Log.e(getClass().getName(), "onError: "+e.toString());
                        callback.onBindBankFirstError(e);
                    }

                    @Override
                    public void onNext(MDL_BindBankFrist_General s) {
                        // The result reaches the caller only here; the empty no-argument onCompleted() sends
                        // nothing.
                        callback.onBindBankFirstSuccess(s);
                    }
                });
    }
}
