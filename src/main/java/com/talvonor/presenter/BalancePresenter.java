/*
 * Fetches the session user's amount through UserAmountLoader and turns the reply into view calls.
 * loadBalance starts the request with this presenter as callback, onResult and onResultError
 * receive the outcome, and handleBalance sorts the reply's error id into session expiry, data or a
 * message.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.request.UserAmountLoader;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_UserAmount_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.UserAmountView;

public class BalancePresenter implements ResultCallback {

    private UserAmountView view;
    private UserAmountLoader balanceApi;
    private Context context;

    public BalancePresenter(UserAmountView view, Context context) {
        this.view = view;
        this.context = context;
        balanceApi = new UserAmountLoader();
    }

    public void loadBalance( boolean showLoading) {
        // Without a user id no request is sent and no spinner appears, so the view stays as it
        // was.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            balanceApi.requestUserAmount(UserSession.userId, this);
        }
    }

    @Override
    public void onResult(Object t) {
        handleBalance((MDL_UserAmount_CG) t);
    }

    public void handleBalance( MDL_UserAmount_CG result) {
        view.hideLoading();
        // Error id "600" hands off to SessionCache.handleSessionExpired and stops, "0" passes the
        // data to the view, and any other id toasts the server's message.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (result.getErrorId().equals("0")) {
                view.showData(result);
            } else {
                view.showToast(result.getErrorMsg());
            }
        }
    }

    @Override
    public void onResultError(Throwable e) {
        view.hideLoading();
        // Transport failures toast one fixed network-failure string, not the exception text.
        view.showToast(context.getResources().getString(R.string.network_failure));
    }
}
