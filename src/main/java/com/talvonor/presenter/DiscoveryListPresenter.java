/*
 * Loads a page of discovery news through DiscoveryRepo and shows it in the view. loadNews starts
 * the request with this presenter as callback. onSuccess4 passes the response to handleResult.
 * onError4 shows the localized network failure text.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_Discovery_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.DiscoveryRepo;
import com.talvonor.view.DiscoveryNewsView;

public class DiscoveryListPresenter implements ResultCallbackS {
    private DiscoveryNewsView view;
    private Context context;
    private DiscoveryRepo model;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_Discovery_CG) o);
    }

    public DiscoveryListPresenter(Context context, DiscoveryNewsView view) {
        this.context = context;
        this.view = view;
        model = new DiscoveryRepo();
    }

    /**
     * index and pageSize are forwarded unchanged. The presenter keeps no paging state, so the
     * caller decides which page to ask for.
     */
    public void loadNews(int index, int pageSize, boolean loading) {
        if (loading) view.showLoading();
        model.fetchDiscovery(index, pageSize, this);
    }

    public void handleResult(MDL_Discovery_CG result) {
        view.hideLoading();
        // On errorId "0" the news list goes to the view. Any other value becomes a toast.
        if (result.getErrorId().equals("0")) {
            view.showList(result.getNewsList());
        } else {
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showError(context.getResources().getString(R.string.network_failure));
    }
}
