/*
 * Fetches detail data for one direct item and passes it to the view. The mode fixed at
 * construction picks the request object: mode 1 calls DirectDetailsLoader with method and
 * projectId, and mode 0 calls DirectDetailsRepo with method only. Both report back through
 * onSuccess4 and onError4, and a successful response goes on to handleResult.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.DirectDetailsLoader;
import com.talvonor.api.request.DirectDetailsRepo;
import com.talvonor.view.DirectDetailsView;

public class DirectDetailsPresenter implements ResultCallbackS {
    private DirectDetailsView view;
    private DirectDetailsLoader detailsModel;
    private DirectDetailsRepo listModel;
    /**
     * Set only by the constructor, so every load from this instance uses the same request path.
     */
    private int mode = 0;
    private Context context;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_DirectDetails_CG) o);
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showNotice(context.getResources().getString(R.string.network_failure));
    }

    public DirectDetailsPresenter(Context context, DirectDetailsView view, int mode) {
        this.context = context;
        this.view = view;
        detailsModel = new DirectDetailsLoader();
        listModel = new DirectDetailsRepo();
        this.mode = mode;
    }

    public void loadDetails(String method, String projectId, boolean loading) {
        if (loading) view.showLoading();
        // projectId is used only in mode 1. Any mode other than 0 or 1 sends no request.
        if (mode == 1) {
            detailsModel.requestDirectDetails(method, projectId, this);
        } else if (mode == 0) {
            listModel.fetchDirectDetails(method, this);
        }
    }

    public void handleResult(MDL_DirectDetails_CG result) {
        view.hideLoading();
        // On errorId "0" the whole response object goes to the view. Any other value shows the
        // server message as a toast only.
        if (result.getErrorId().equals("0")) {
            view.showData(result);
        } else {
            view.showToast(result.getErrorMsg());
        }
    }
}
