/*
 * Sends a logout request for the current user. On success it clears local login state and
 * broadcasts the change over the default EventBus. logout builds the request from UserSession, and
 * onSuccess and onError receive the typed HttpResult_CG or the failure.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.event.LoginStateChangedEvent;
import com.talvonor.event.LogoutEvent;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.callback.ResultCallbackQ;
import com.talvonor.api.request.ExitLoginRepo;
import com.talvonor.view.CgReportView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CryptoUtils;

import org.greenrobot.eventbus.EventBus;

public class LogoutPresenter implements ResultCallbackQ<HttpResult_CG> {
    private CgReportView view;
    private ExitLoginRepo model;
    private Context context;

    @Override
    public void onSuccess(HttpResult_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("0")) {
            // Local state is cleared before the events are posted, so subscribers handling
            // LogoutEvent or LoginStateChangedEvent already see a logged-out session.
            UserSession.userId = "";
            SessionCache.clearLogin();
            UserSession.isLoggedIn = false;
            EventBus.getDefault().post(new LogoutEvent());
            EventBus.getDefault().post(new LoginStateChangedEvent());
            view.showReport(result);
        } else {
            // On failure the login state is kept, and the server message is shown both as a tip
            // and as a toast.
            view.showTip(result.getErrorMsg());
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A network failure leaves the session unchanged and only shows the localized failure
        // toast.
        view.showToast(context.getResources().getString(R.string.network_failure));
        view.hideLoading();
    }

    public LogoutPresenter(CgReportView view, Context context) {
        this.view = view;
        model = new ExitLoginRepo();
        this.context = context;
    }

    public void logout( boolean isLoading) {
        // With no common user, logout returns before showing loading or sending anything.
        if (UserSession.getCommonUser() == null) return;
        if (isLoading) view.showLoading();
        // The third argument is the current time in milliseconds as a decimal string, passed
        // through CryptoUtils.encrypt.
        model.exitLogin(UserSession.getCommonUser().getUserAccount(), UserSession.userId,
                CryptoUtils.encrypt(String.valueOf(System.currentTimeMillis())), this);
    }
}
