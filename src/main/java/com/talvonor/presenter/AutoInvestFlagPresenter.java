/*
 * Fetches the auto-investment flag for the logged-in user and hands the result to an
 * AutoInvestmentFlagView. loadFlag sends the request with this presenter as the callback, so
 * onSuccess and onError close any spinner that loadFlag opened.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.request.AutoInvestmentFlagRepo;
import com.talvonor.callback.ResultCallbackA;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.session.UserSession;
import com.talvonor.view.AutoInvestmentFlagView;

/**
 * Presenter for the auto-invest flag; it receives its own fetch result through ResultCallbackA.
 */
public class AutoInvestFlagPresenter implements ResultCallbackA<MDL_AutoInvestment_Flag> {
    private AutoInvestmentFlagView view;
    private Context context;
    private AutoInvestmentFlagRepo api;


    public AutoInvestFlagPresenter(Context context, AutoInvestmentFlagView view) {
        this.view = view;
        this.context=context;
        api = new AutoInvestmentFlagRepo();
    }

    /**
     * Does nothing, and shows no spinner, when UserSession.userId is empty. The repo is given the
     * session id, not a caller-supplied one.
     */
    public void loadFlag(boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            api.fetchAutoInvestmentFlag(UserSession.userId,this);
        }
    }
    @Override
    public void onSuccess(MDL_AutoInvestment_Flag data) {
        view.hideLoading();
        // Error id "0" shows the flag, and any other id shows the server message as a toast. There
        // is no "600" branch here, so that id also ends up as a toast.
        if(data.getErrorId().equals("0")){
            view.showData(data);
        }else{
            view.showToast(data.getErrorMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        view.showToast(context.getResources().getString(R.string.network_failure));
        view.showError(e.toString());
    }
}
