/*
 * Submits a code for the logged-in user through HttpResultRequest and routes the reply to the
 * view. verifyCard starts the call with this presenter as its callback. onSuccess casts the reply
 * to HttpResult_CG and passes it to onVerifyResult, and onError shows a fixed network-failure
 * notice instead.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.HttpResultRequest;
import com.talvonor.view.CgResultAckView;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

public class BankCardVerifyPresenter implements RequestCallback {

    private Context context;
    private CgResultAckView view;
    private HttpResultRequest api;

    public BankCardVerifyPresenter(Context context, CgResultAckView view) {

        this.context = context;

        this.view = view;

        api = new HttpResultRequest();

    }


    /**
     * Skipped entirely when UserSession.userId is empty, so no request is made and no callback
     * follows; show only controls the loading indicator.
     */
    public void verifyCard(String code, boolean show) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (show)
                view.showLoading();
            api.requestHttpResult(UserSession.userId, code, this);
        }
    }

    /**
     * 处理请求回调
     * "0" 成功 "600" 无效token值（重复登录）
     */
    public void onVerifyResult(HttpResult_CG cg) {

        if (cg.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (cg.getErrorId().equals("0")) {
            // 成功
            view.showResult(cg);
        } else {
            view.showToast(cg.getErrorMsg());
        }
    }


    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        // The notice text comes from the network_failure string resource, not from the exception.
        view.showNotice(context.getResources().getString(R.string.network_failure));
    }

    @Override
    public void onSuccess(Object t) {
        onVerifyResult((HttpResult_CG) t);
    }
}
