/*
 * Requests an amount update for the session user through UpdateMoneyLoader and shows the outcome.
 * updateMoney starts the call with this presenter as callback. onUpdateMoneySuccess and
 * onUpdateMoneyError both hide the loading indicator before acting.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.request.UpdateMoneyLoader;
import com.talvonor.api.callback.UpdateMoneyCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_User_UpdateMoney_General;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.UpdateMoneyView;

public class UpdateMoneyPresenter implements UpdateMoneyCallback<MDL_User_UpdateMoney_General> {
    private Context context;
    private UpdateMoneyView view;
    private UpdateMoneyLoader updateMoneyApi;

    public UpdateMoneyPresenter(Context context, UpdateMoneyView view) {
        this.view = view;
        this.context = context;
        updateMoneyApi = new UpdateMoneyLoader();
    }

    public void updateMoney(boolean showLoading) {
        // With no user id nothing is sent and the spinner stays hidden.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            updateMoneyApi.updateMoney(UserSession.userId, this);
        }
    }

    @Override
    public void onUpdateMoneySuccess(MDL_User_UpdateMoney_General general) {
        view.hideLoading();
        // "600" defers to SessionCache.handleSessionExpired and returns, "0" passes the result to
        // showData, and other ids toast the server message.
        if (general.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (general.getErrorId().equals("0")) {
                view.showData(general);
            } else {
                view.showToast(general.getErrorMsg());
            }
        }
    }

    @Override
    public void onUpdateMoneyError(Throwable e) {
        view.hideLoading();
        // Transport failures toast the network-failure string, not the exception.
        view.showToast(context.getResources().getString(R.string.network_failure));
    }
}
