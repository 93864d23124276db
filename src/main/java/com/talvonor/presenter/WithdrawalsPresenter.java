/*
 * Loads profile data and the withdrawal balance for the session user with two separate requests
 * that share this object as their callback. loadMineData and loadBalance each return at once when
 * UserSession.userId is empty. Profile replies pass through handleMineData, which also stores the
 * data in UserSession via setUser, and balance replies are handled in onWithdrawalsBalanceSuccess.
 * Both paths send error id "600" to SessionCache.handleSessionExpired.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.request.MineDateRepo;
import com.talvonor.api.request.WithdrawalsBalanceFetcher;
import com.talvonor.api.callback.WithdrawalsBalanceCallback;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.MineDateView;
import com.talvonor.view.RechargeWithdrawalsView;

/**
 * Serves two views. Profile data goes to the MineDateView, and the withdrawal balance goes to the
 * RechargeWithdrawalsView through WithdrawalsBalanceCallback.
 */
public class WithdrawalsPresenter implements  WithdrawalsBalanceCallback<MDL_WithdrawalsBalance_CG>,ResultCallbackS<MDL_MineDate_CG> {
    private MineDateView view;
    private RechargeWithdrawalsView balanceView;
    private MineDateRepo api;
    private Context context;
    private WithdrawalsBalanceFetcher balanceApi;
    public WithdrawalsPresenter(Context context,MineDateView view,RechargeWithdrawalsView balanceView) {
        this.context = context;
        this.view = view;
        this.balanceView=balanceView;
        api = new MineDateRepo();
        balanceApi = new WithdrawalsBalanceFetcher();
    }

    /**
     * The repo receives both the session user id and the requested userId, and the reply arrives
     * at onSuccess4.
     */
    public void loadMineData(String userId, boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            api.fetchMineDate(UserSession.userId,userId,this);
        }
    }

    public  void  loadBalance(boolean showLoading){
        if(!StringUtils.isEmpty(UserSession.userId)){
            if (showLoading) {
                // The balance request shows its spinner on the profile view, but onWithdrawalsBalanceSuccess
                // hides it on balanceView.
                view.showLoading();
            }
            balanceApi.requestWithdrawalsBalance(UserSession.userId,this);
        }
    }
    public void handleMineData(MDL_MineDate_CG data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            // UserSession.setUser runs before showData, so the session holds the new profile by
            // the time the view renders it.
            UserSession.setUser(data);
            view.showData(data);
        }else{
            view.showToast(data.getErrorMsg());
        }
    }
    @Override
    public void onSuccess4(MDL_MineDate_CG data) {
           handleMineData(data);
    }

    /**
     * Shows the localized network-failure string as an error; the exception itself is dropped.
     */
    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showError(context.getResources().getString(R.string.network_failure));
    }

    /**
     * balanceView.hideLoading runs first for every reply and again after a successful summary.
     * Error id "0" shows the summary, and other ids show the server message as a prompt.
     */
    @Override
    public void onWithdrawalsBalanceSuccess(MDL_WithdrawalsBalance_CG data){
        balanceView.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            balanceView.showSummary(data);
            balanceView.hideLoading();
        }else{
            balanceView.showPrompt(data.getErrorMsg());
        }
    }

    /**
     * The exception text is shown as a notice before the balance spinner is hidden.
     */
    @Override
    public void onWithdrawalsBalanceError(Throwable e) {
        balanceView.showNotice(e.toString());
        balanceView.hideLoading();
    }
}
