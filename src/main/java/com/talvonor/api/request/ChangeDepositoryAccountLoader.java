/*
 * Sends mobile, message, bank, card, province, city and bankName to
 * ApiClient.changeDepositoryAccount. The MDL_ChangeDepositoryAccount result goes to
 * onChangeDepositoryAccountSuccess and a failure to onChangeDepositoryAccountError.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.ChangeDepositoryAccountCallback;
import com.talvonor.model.MDL_ChangeDepositoryAccount;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class ChangeDepositoryAccountLoader {

    /**
     * bank and bankName are distinct arguments, passed third and seventh. Because all seven are
     * Strings, a misordered call compiles without warning.
     */
    public void requestChangeDepositoryAccount(String mobile, String message,
                                               String bank, String card, String province,
                                               String city, String bankName, final ChangeDepositoryAccountCallback callback) {
        ApiClient.getInstance().changeDepositoryAccount(mobile, message, bank,
                card, province, city, bankName, new Observer<MDL_ChangeDepositoryAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback fires before the log line, so a throwing
                        // onChangeDepositoryAccountError leaves no log entry.
                        callback.onChangeDepositoryAccountError(e);
                        Log.e(getClass().getName(), "onError: "+e.toString());
                    }

                    @Override
                    public void onNext(MDL_ChangeDepositoryAccount s) {
                        callback.onChangeDepositoryAccountSuccess(s);
                    }
                });
    }
}
