/*
 * Pages through a child list with an item offset and a fixed page size of 10. loadChildren resets
 * the offset on a refresh and requests from the current offset. handleResult advances the offset
 * by the returned item count, then tells the view whether to replace or append the list. isHasMore
 * reports whether the last page was full. Both success and network failure start by calling
 * view.refresh.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_DirectGatherChild;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.DirectGatherChildRepo;
import com.talvonor.view.DirectGatherChildView;

public class DirectGatherChildPresenter implements ResultCallbackS {
    private DirectGatherChildView view;
    private DirectGatherChildRepo model;
    /**
     * Number of items already loaded. It is the start position of the next request.
     */
    private int offset = 0;
    private int pageSize = 10;
    private boolean isRefresh = true;
    private Context context;
    private boolean hasMore = false;

    @Override
    public void onSuccess4(Object o) {
        handleResult((MDL_DirectGatherChild) o);
    }

    @Override
    public void onError4(Throwable e) {
        view.refresh();
        view.showError(context.getResources().getString(R.string.network_failure));
    }

    public DirectGatherChildPresenter(DirectGatherChildView view, Context context) {
        this.view = view;
        this.context = context;
        model = new DirectGatherChildRepo();
    }

    public void loadChildren(String method, boolean isRefresh, boolean isLoading) {
        if (isLoading) view.hideLoading();
        this.isRefresh = isRefresh;
        if (isRefresh) offset = 0;
        model.fetchDirectGatherChild(method, offset, pageSize, this);
    }

    public void handleResult(MDL_DirectGatherChild result) {
        // Runs before the errorId check, so it happens on every response. A non-zero errorId
        // leaves offset, hasMore and the list unchanged.
        view.refresh();
        if (result.getErrorId().equals("0")) {
            // false once a response returns fewer items than a full page
            hasMore = result.getInvestmentList().size() >= pageSize;
            if (isRefresh) {
                // A refresh that returns 10 items sets offset to 10. The next load then asks from
                // 10, and a reply of 4 items makes the offset 14.
                offset = result.getItemCount();
                view.showList(result.getInvestmentList());
            } else {
                offset = offset + result.getItemCount();
                view.showMoreList(result.getInvestmentList());
            }
            // A short page, fewer than 10 items, also triggers view.showLoading after the list has
            // been delivered.
            if (result.getItemCount() < pageSize) view.showLoading();
        }
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
