/*
 * Loads the red packages available for an investment and keeps them in a list that grows across
 * pages. The type given at construction picks one of two request objects. onSuccess handles
 * session expiry first, then either replaces or extends redPackages according to the isRefresh
 * flag stored by the last loadRedPackages call. On both paths the view receives the whole
 * accumulated list, not just the new page.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.model.MDL_Investment_RedPackage;
import com.talvonor.callback.ResultCallbackR;
import com.talvonor.api.request.InvestmentRedPackageAltRepo;
import com.talvonor.api.request.InvestmentRedPackageRepo;
import com.talvonor.view.InvestmentRedPackageView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RedPackagePresenter2 implements ResultCallbackR<MDL_Investment_RedPackage> {
    private InvestmentRedPackageView view;
    private InvestmentRedPackageAltRepo model;
    private InvestmentRedPackageRepo listModel;
    private boolean isRefresh = true;
    private Context context;
    /**
     * Created in the constructor, so onSuccess can clear or append without a null check. The same
     * list object is handed to the view on every success.
     */
    private List<MDL_Investment_RedPackage.HbListBean> redPackages;
    /**
     * 0 selects InvestmentRedPackageAltRepo and 1 selects InvestmentRedPackageRepo.
     */
    private int type = 0;

    @Override
    public void onSuccess(MDL_Investment_RedPackage result) {
        view.hideLoading();
        // errorId "600" is checked before "0" and hands the context to
        // SessionCache.handleSessionExpired, leaving the list unchanged.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (result.getErrorId().equals("0")) {
            if (isRefresh) {
                // With 5 packages held, a refresh returning 3 leaves 3 for showList. A non-refresh
                // call returning 3 makes 8 for showMoreList.
                redPackages.clear();
                redPackages.addAll(result.getHb_list());
                view.showList(redPackages);
            } else {
                redPackages.addAll(result.getHb_list());
                view.showMoreList(redPackages);
            }
        } else {
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        view.showError(context.getResources().getString(R.string.network_failure));
    }

    public RedPackagePresenter2(Context context, InvestmentRedPackageView view, int type) {
        this.context = context;
        this.view = view;
        model = new InvestmentRedPackageAltRepo();
        listModel = new InvestmentRedPackageRepo();
        this.type = type;
        redPackages = new ArrayList<>();
    }

    public void loadRedPackages(String projectId, String orderFlag, String userMoney,
                                boolean isRefresh, boolean isLoading) {
        // Without a user id, nothing is sent and no loading indicator appears.
        if (StringUtils.isEmpty(UserSession.userId)) return;
        if (isLoading) view.showLoading();
        // Must be set before the request so that onSuccess sees the mode of this call.
        this.isRefresh = isRefresh;
        if (type == 0) {
            model.fetchInvestmentRedPackageAlt(UserSession.userId, projectId, orderFlag, userMoney, this);
        } else if (type == 1) {
            listModel.fetchInvestmentRedPackage(UserSession.userId, projectId, orderFlag, userMoney, this);
        } else {
            // For an unknown type no request is sent, so the loading indicator is hidden at once.
            view.hideLoading();
        }
    }

}
