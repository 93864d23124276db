/*
 * Loads home-screen data through HomeRepo and shows it in the view. loadHome sends versionNumber
 * and userId with this presenter as callback. A successful response goes to handleResult, and a
 * network failure shows the localized network_failure text.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_Home_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.HomeRepo;
import com.talvonor.view.HomeView;

public class HomePresenter implements ResultCallbackS {
    private HomeView view;
    private HomeRepo model;
    private Context context;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_Home_CG) o);
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showError(context.getResources().getString(R.string.network_failure));
    }

    public HomePresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
        model = new HomeRepo();
    }

    /**
     * Both values are forwarded unchanged. The caller supplies the user id instead of it being
     * read from UserSession.
     */
    public void loadHome(String versionNumber, String userId, boolean isLoading) {
        if (isLoading) view.showLoading();
        model.fetchHome(versionNumber, userId, this);
    }

    public void handleResult(MDL_Home_CG result) {
        view.hideLoading();
        // On errorId "0" the whole response is shown. Other values become a toast.
        if (result.getErrorId().equals("0")) {
            view.showData(result);
        } else {
            view.showToast(result.getErrorMsg());
        }
    }
}
