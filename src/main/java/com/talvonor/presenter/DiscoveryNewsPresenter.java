/*
 * Loads a page of discovery news through DiscoveryPageRepo and shows it in the view. loadNews
 * sends the request with this presenter as callback. The cast response goes to handleResult.
 * onError4 shows the localized network failure text.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_Discovery_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.DiscoveryPageRepo;
import com.talvonor.view.DiscoveryNewsAltView;

public class DiscoveryNewsPresenter implements ResultCallbackS {
    private DiscoveryNewsAltView view;
    private DiscoveryPageRepo model;
    private Context context;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_Discovery_CG) o);
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showError(context.getResources().getString(R.string.network_failure));
    }

    public DiscoveryNewsPresenter(Context context, DiscoveryNewsAltView view) {
        this.context = context;
        this.view = view;
        model = new DiscoveryPageRepo();
    }

    /**
     * index and pageSize are passed through unchanged. No page position is stored here, so
     * repeated calls need the caller to advance index.
     */
    public void loadNews(int index, int pageSize, boolean loading) {
        if (loading) view.showLoading();
        model.fetchDiscoveryPage(index, pageSize, this);
    }

    public void handleResult(MDL_Discovery_CG result) {
        view.hideLoading();
        // On errorId "0" the news list is shown. Any other value shows the server message as a
        // toast.
        if (result.getErrorId().equals("0")) {
            view.showList(result.getNewsList());
        } else {
            view.showToast(result.getErrorMsg());
        }
    }
}
