/*
 * Reports a finished recharge to the server for the logged-in user and shows the outcome.
 * submitRecharge sends the transaction sequence, token and txnPrch with this presenter as its
 * callback. onSuccess casts the reply into onRechargeResult, and onError shows the exception text
 * as a notice.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.RechargeSuccessRequest;
import com.talvonor.view.RechargeSuccessView;
import com.talvonor.model.MDL_RechargeSuccess_General;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CryptoUtils;
import com.talvonor.util.StringUtils;

public class RechargeSubmitPresenter
        implements RequestCallback {
    private Context context;
    private RechargeSuccessView view;
    private RechargeSuccessRequest api;

    public RechargeSubmitPresenter(Context context, RechargeSuccessView view) {

        this.context = context;

        this.view = view;

        api = new RechargeSuccessRequest();

    }


    public void submitRecharge(String transSeq, String token, String txnPrch, boolean show) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (show)
                view.showLoading();
            // The token goes through CryptoUtils.encrypt before sending, while transSeq and
            // txnPrch are sent as given; with an empty user id no request is made and no loading
            // is shown.
            api.requestRechargeSuccess(UserSession.userId, transSeq, CryptoUtils.encrypt(token), txnPrch, this);
        }
    }

    /**
     * 处理充值回调
     * "0" 成功 "600" 无效token值（重复登录）
     */
    public void onRechargeResult(MDL_RechargeSuccess_General g) {
        view.hideLoading();
        // "600" sends the user through SessionCache's expired-session handling, "0" gives the
        // model to showData, and anything else toasts the server message.
        if (g.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (g.getErrorId().equals("0")) {
            view.showData(g);
        } else {
            view.showToast(g.getErrorMsg());
        }
    }

    @Override
    public void onSuccess(Object t) {
        onRechargeResult((MDL_RechargeSuccess_General) t);
    }


    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        // Unlike the result path, no session check happens here; the raw exception text is what
        // the user sees.
        view.showNotice(e.toString());
    }

}
