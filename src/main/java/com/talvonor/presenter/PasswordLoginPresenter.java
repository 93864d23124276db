/*
 * Sends a credential request for the session user and routes the reply to a CgResultRefreshView.
 * login encrypts the mobile, the password and the current time, then calls
 * ChangeLoginPasswordRequest with this presenter as callback. onSuccess and onError receive the
 * outcome.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.request.ChangeLoginPasswordRequest;
import com.talvonor.api.request.LoginRequest;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.util.CryptoUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.CgResultRefreshView;

public class PasswordLoginPresenter implements RequestCallback{
    private ChangeLoginPasswordRequest api;
    private LoginRequest profileApi;
    private Context context;
    private CgResultRefreshView view;

    public PasswordLoginPresenter(Context context, CgResultRefreshView view) {
        this.view = view;
        this.context = context;
        api = new ChangeLoginPasswordRequest();
        profileApi = new LoginRequest();
    }

    public void login( String mobile, String password, boolean showLoading) {
        // Both mobile and password must be non-empty; the session user id is not checked here.
        if (!StringUtils.isEmpty(mobile) && !StringUtils.isEmpty(password)) {
            if (showLoading) {
                view.showLoading();
            }
            // The timestamp is System.currentTimeMillis() turned into its decimal string before
            // encryption, so each call sends a different value.
            api.requestChangeLoginPassword(UserSession.userId, CryptoUtils.encrypt(mobile), CryptoUtils.encrypt(password), CryptoUtils.encrypt(System.currentTimeMillis() + ""), this);
        }
    }

    @Override
    public void onSuccess(Object t) {
        handleResult((HttpResult_CG) t);
    }

    public void handleResult( HttpResult_CG result) {
        view.hideLoading();
        // "600" ends in SessionCache.handleSessionExpired, "0" shows the result, and other ids
        // toast the server message.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (result.getErrorId().equals("0")) {
                view.showResult(result);
            } else {
                view.showToast(result.getErrorMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        // Transport failures toast the exception's own text.
        view.showToast(e.toString());
    }
}
