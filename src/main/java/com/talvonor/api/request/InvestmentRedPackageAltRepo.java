/*
 * Requests the red-package list for a bid and applyAmount, with user id and token, through
 * ApiClient.investRedPackageList. The MDL_Investment_RedPackage or the error goes to a
 * ResultCallbackR.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.callback.ResultCallbackR;
import com.talvonor.model.MDL_Investment_RedPackage;
import com.talvonor.api2.ApiClient;

import rx.Observer;

public class InvestmentRedPackageAltRepo {
    /**
     * applyAmount is a string and is forwarded without parsing. InvestmentRedPackageRepo takes the
     * same arguments but calls investRedPackageListAdmin.
     */
    public void fetchInvestmentRedPackageAlt(String userId, String token, String bidId, String applyAmount, final ResultCallbackR callback) {
        ApiClient.getInstance().investRedPackageList(userId, token, bidId, applyAmount, new Observer<MDL_Investment_RedPackage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                Log.e(getClass().getName(), "onError: " + error.toString());
                callback.onError(error);
            }

            @Override
            public void onNext(MDL_Investment_RedPackage mdlirp) {
                callback.onSuccess(mdlirp);
            }
        });
    }
}
