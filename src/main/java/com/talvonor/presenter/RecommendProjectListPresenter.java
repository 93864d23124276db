/*
 * Fetches recommended projects through RecommendedProjectPageRepo and shows the list from each
 * successful response. The request carries only the callback, so loadRecommend's refresh flag and
 * offset reset do not change what is asked for. Network failures show the localized failure text
 * as a notice.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_HomeRecommedProject_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.RecommendedProjectPageRepo;
import com.talvonor.view.RecommendProjectAltView;

import java.util.ArrayList;
import java.util.List;

public class RecommendProjectListPresenter implements ResultCallbackS {
    private RecommendProjectAltView view;
    private RecommendedProjectPageRepo model;
    private boolean isRefresh = true;
    List<MDL_HomeRecommedProject_CG.RecommmendList> recList = new ArrayList<>();
    private Context context;
    private int offset = 0;
    /**
     * Fixed at 15 and exposed through getPageSize for callers that need the page length.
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

    public RecommendProjectListPresenter(RecommendProjectAltView view, Context context) {
        this.view = view;
        this.context = context;
        model = new RecommendedProjectPageRepo();
    }

    public void loadRecommend(boolean isRefresh, boolean isLoading) {
        if (isLoading) view.showLoading();
        this.isRefresh = isRefresh;
        if (this.isRefresh) offset = 0;
        // Only this presenter is passed, so every call asks for the same data regardless of
        // isRefresh.
        model.fetchRecommendedProjectsPage(this);
    }

    public void handleResult(MDL_HomeRecommedProject_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("0")) {
            // recList is emptied on each success. The view receives the response's own list, not
            // recList.
            recList.clear();
            view.showList(result.getRecommmendList());
        } else {
            // Failures show the server message twice, as a notice and as a toast.
            view.showNotice(result.getErrorMsg());
            view.showToast(result.getErrorMsg());
        }
    }

    public int getPageSize() {
        return pageSize;
    }
}
