/*
 * Passes a user id to ApiClient.updateUserMoney. It relays the MDL_User_UpdateMoney_General
 * result, or the failure, to an UpdateMoneyCallback.
 */
package com.talvonor.api.request;

import android.util.Log;

import com.talvonor.api.callback.UpdateMoneyCallback;
import com.talvonor.model.MDL_User_UpdateMoney_General;
import com.talvonor.api2.ApiClient;

import rx.Observer;

/**
 * 更新个人账户数据
 */
public class UpdateMoneyLoader {

    public void updateMoney(String userId, final UpdateMoneyCallback callback) {
        ApiClient.getInstance().updateUserMoney(userId, new Observer<MDL_User_UpdateMoney_General>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callback runs before logging, so if onUpdateMoneyError throws, the error is
                // not logged.
                callback.onUpdateMoneyError(e);
                Log.e(getClass().getName(), "onError: "+e.toString());
            }

            @Override
            public void onNext(MDL_User_UpdateMoney_General s) {
                callback.onUpdateMoneySuccess(s);
            }
        });
    }

}
