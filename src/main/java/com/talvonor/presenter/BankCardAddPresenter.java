/*
 * Sends a request that adds a recharge bank card for the logged-in user and turns the reply into
 * view calls. sendCode starts the request with this presenter as its callback. onSuccess casts the
 * reply and hands it to onAddCardResult, and onError reports the failure; both paths hide the
 * loading indicator first.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.AddRechargeBankCardRequest;
import com.talvonor.view.AddRechargeBankCardView;
import com.talvonor.model.MDL_AddRechargeBankCard_General;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

public class BankCardAddPresenter
        implements RequestCallback {
    private Context context;
    private AddRechargeBankCardView view;
    private AddRechargeBankCardRequest api;


    public BankCardAddPresenter(Context context, AddRechargeBankCardView view) {
        this.view = view;

        this.context = context;

        api = new AddRechargeBankCardRequest();
    }


    /**
     * Does nothing when UserSession.userId is empty: no loading is shown and no callback follows.
     * status only decides whether the loading indicator appears before the request.
     */
    public void sendCode(boolean status, String BankCard) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (status)
                view.showLoading();
            api.requestAddRechargeBankCard(UserSession.userId, BankCard, this);
        }

    }


    public void onAddCardResult(MDL_AddRechargeBankCard_General h) {
        view.hideLoading();
        // Error id "600" hands the expired session to SessionCache, "0" passes the whole model to
        // the view, and any other id shows the server's message as a toast.
        if (h.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (h.getErrorId().equals("0")) {
            view.showData(h);
        } else
            view.showToast(h.getErrorMsg());

    }


    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        // The toast shows a fixed network-failure string from resources, while showError receives
        // the exception text.
        view.showToast(context.getResources().getString(R.string.network_failure));
        view.showError(e.toString());
    }

    @Override
    public void onSuccess(Object t) {
        onAddCardResult((MDL_AddRechargeBankCard_General) t);
    }

}
