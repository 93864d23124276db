/*
 * Fetches extension data for the signed-in user and shows it in the view. Requests use
 * UserSession.userId. The response can mean success, an expired session, or another error.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.model.MDL_Extension_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.ExtensionRepo;
import com.talvonor.view.ExtensionView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

public class ExtensionPresenter implements ResultCallbackS {
    private ExtensionView view;
    private ExtensionRepo model;
    private Context context;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_Extension_CG) o);
    }

    @Override
    public void onError4(Throwable e) {
        // Network errors only hide the loading indicator and show no message.
        view.hideLoading();
    }

    public ExtensionPresenter(Context context, ExtensionView view) {
        this.view = view;
        this.context = context;
        model = new ExtensionRepo();
    }

    public void loadExtension(boolean loading) {
        // Without a user id, nothing is sent and no loading indicator is shown.
        if (StringUtils.isEmpty(UserSession.userId)) return;
        if (loading) view.showLoading();
        model.fetchExtension(UserSession.userId, this);
    }

    public void handleResult(MDL_Extension_CG result) {
        view.hideLoading();
        // errorId "600" is checked before "0". It hands the context to
        // SessionCache.handleSessionExpired instead of updating the view.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (result.getErrorId().equals("0")) {
            view.showData(result);
        } else {
            view.showToast(result.getErrorMsg());
        }
    }
}
