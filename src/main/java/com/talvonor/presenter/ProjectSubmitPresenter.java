/*
 * Submits an investment form for the signed-in user through one of two request objects, chosen by
 * the type given at construction. submit forwards the form values, and the outcome returns through
 * onSuccess16 or onError16. The response can lead to session expiry handling, a result screen, or
 * a toast.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.callback.ResultCallbackJ;
import com.talvonor.api.request.FormSubmitAltRepo;
import com.talvonor.api.request.FormSubmitRepo;
import com.talvonor.view.CgResultView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

public class ProjectSubmitPresenter implements ResultCallbackJ<HttpResult_CG> {
    private CgResultView view;
    private FormSubmitAltRepo model;
    private FormSubmitRepo listModel;
    private Context context;
    /**
     * 0 selects FormSubmitAltRepo and 1 selects FormSubmitRepo. The value is fixed for the
     * presenter's lifetime.
     */
    private int type;

    @Override
    public void onSuccess16(HttpResult_CG result) {
        view.hideLoading();
        // errorId "600" is tested before "0" and hands the context to
        // SessionCache.handleSessionExpired.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (result.getErrorId().equals("0")) {
            view.showResult(result);
        } else {
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onError16(Throwable e) {
        view.hideLoading();
        view.showError(context.getResources().getString(R.string.network_failure));
    }

    public ProjectSubmitPresenter(Context context, CgResultView view, int type) {
        this.context = context;
        this.view = view;
        this.type = type;
        model = new FormSubmitAltRepo();
        listModel = new FormSubmitRepo();
    }

    public void submit(String projectId, String orderFlag, String investmentMoney,
                       String repayTypeId, String bonus, String investmentPhase, String userPassword, boolean isLoading) {
        // Without a user id the call returns at once, with no loading indicator and no callback.
        if (StringUtils.isEmpty(UserSession.userId)) return;
        if (isLoading) view.showLoading();
        if (type == 0) {
            // All seven form strings are forwarded unchanged. The user id is read from UserSession
            // at call time.
            model.submitFormAlt(UserSession.userId, projectId, orderFlag, investmentMoney, repayTypeId, bonus,
                    investmentPhase, userPassword, this);
        } else if (type == 1) {
            listModel.submitForm(UserSession.userId, projectId, orderFlag, investmentMoney, repayTypeId, bonus,
                    investmentPhase, userPassword, this);
        } else {
            // For any other type nothing is sent, so the loading indicator is hidden right away
            // because no callback will arrive.
            view.hideLoading();
        }
    }
}
