/*
 * Fetches recommended projects through RecommendedProjectRepo and passes each successful list to
 * the view. loadRecommend records the refresh flag and resets the offset, then sends a request
 * that carries only the callback. onSuccess4 and onError4 route the outcome to handleResult or to
 * a network failure notice.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_HomeRecommedProject_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.RecommendedProjectRepo;
import com.talvonor.view.RecommendProjectView;

import java.util.ArrayList;
import java.util.List;

public class RecommendProjectPresenter implements ResultCallbackS {
    private RecommendProjectView view;
    private RecommendedProjectRepo model;
    private boolean isRefresh = true;
    List<MDL_HomeRecommedProject_CG.RecommmendList> recList = new ArrayList<>();
    private Context context;
    private int offset = 0;
    /**
     * Fixed at 15 and read by callers through getPageSize.
     */
    private int pageSize = 15;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_HomeRecommedProject_CG) o);
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showNotice(context.getResources().getString(R.string.network_failure));
    }

    public RecommendProjectPresenter(RecommendProjectView view, Context context) {
        this.view = view;
        this.context = context;
        model = new RecommendedProjectRepo();
    }

    public void loadRecommend(boolean isRefresh, boolean isLoading) {
        if (isLoading) view.showLoading();
        this.isRefresh = isRefresh;
        if (this.isRefresh) offset = 0;
        // No paging values are sent, so refresh and non-refresh calls make the same request.
        model.fetchRecommendedProjects(this);
    }

    public void handleResult(MDL_HomeRecommedProject_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("0")) {
            // recList is cleared on every success, while the view is given the list straight from
            // the response.
            recList.clear();
            view.showList(result.getRecommmendList());
        } else {
            // A non-zero errorId shows the server message both as a notice and as a toast.
            view.showNotice(result.getErrorMsg());
            view.showToast(result.getErrorMsg());
        }
    }

    public int getPageSize() {
        return pageSize;
    }
}
