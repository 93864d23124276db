/*
 * Queries the session user's withdrawals balance through WithdrawalsBalanceQuery and reacts to the
 * reply. loadBalance starts the query without touching the loading indicator. onResult passes the
 * reply to handleBalance, which on success stores it through UserSession.updateWithdrawalsBalance
 * before calling the view.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.request.WithdrawalsBalanceQuery;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.BasicRefreshView;

/**
 * 提现-可提现额度获得
 */
public class WithdrawalsBalancePresenter implements ResultCallback {
    private WithdrawalsBalanceQuery balanceQueryApi;

    private Context context;
    private BasicRefreshView view;

    public WithdrawalsBalancePresenter(Context context, BasicRefreshView view) {
        this.view = view;
        this.context = context;
        balanceQueryApi = new WithdrawalsBalanceQuery();
    }

    public void loadBalance() {
        // Without a user id nothing is queried.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            balanceQueryApi.queryWithdrawalsBalance(UserSession.userId, this);
        }
    }

    @Override
    public void onResult(Object t) {
        handleBalance((MDL_WithdrawalsBalance_CG) t);
    }

    public void handleBalance( MDL_WithdrawalsBalance_CG result) {
        // "600" hands off to SessionCache, "0" updates UserSession and then the view, and other
        // ids hide the spinner and show the server message through showError.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else {
            if (result.getErrorId().equals("0")) {
                UserSession.updateWithdrawalsBalance(result);
                view.showLoading();
            } else {
                view.hideLoading();
                view.showError(result.getErrorMsg());
            }
        }
    }

    @Override
    public void onResultError(Throwable e) {
        // A transport failure only hides the spinner; no message is shown.
        view.hideLoading();
    }
}
