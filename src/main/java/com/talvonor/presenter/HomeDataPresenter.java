/*
 * Loads secondary home-screen data through HomeSecondaryRepo and shows it in the view.
 * loadHomeData sends versionNumber and userId with this presenter as callback. onSuccess4 routes
 * the response into handleResult. onError4 shows the localized network failure text.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_Home_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.HomeSecondaryRepo;
import com.talvonor.view.HomeAltView;

public class HomeDataPresenter implements ResultCallbackS {
    private HomeAltView view;
    private HomeSecondaryRepo model;
    private String lastKey;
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

    public HomeDataPresenter(Context context, HomeAltView view) {
        this.context = context;
        this.view = view;
        model = new HomeSecondaryRepo();
    }

    /**
     * versionNumber and userId come from the caller unchanged. This presenter does not read
     * UserSession.
     */
    public void loadHomeData(String versionNumber, String userId, boolean isLoading) {
        if (isLoading) view.showLoading();
        model.fetchHomeSecondary(versionNumber, userId, this);
    }

    public void handleResult(MDL_Home_CG result) {
        view.hideLoading();
        // On errorId "0" the whole response goes to showData. Any other value shows the server
        // message as a toast.
        if (result.getErrorId().equals("0")) {
            view.showData(result);
        } else {
            view.showToast(result.getErrorMsg());
        }
    }
}
