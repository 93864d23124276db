/*
 * Fetches the repayment plan of one tender for the session user and shows it on a
 * MineLendReturnPlanView. The mode passed to the constructor picks the request on every load, and
 * both requests deliver through onSuccess and onError.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.request.MineLendReturnPlanRepo;
import com.talvonor.api.request.ReturnPlanRequest;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_MineLend_ReturnPlan_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.MineLendReturnPlanView;

public class ReturnPlanPresenter implements RequestCallback<MDL_MineLend_ReturnPlan_CG> {
    private MineLendReturnPlanView view;
    private Context context;
    private ReturnPlanRequest api;
    private MineLendReturnPlanRepo secondApi;
    private int loadedCount = 0;
    private int pageSize = 15;
    private int mode = 0;
    public ReturnPlanPresenter(Context context, MineLendReturnPlanView view,int mode) {
        this.view = view;
        this.context = context;
        this.mode = mode;
        api = new ReturnPlanRequest();
        secondApi = new MineLendReturnPlanRepo();
    }

    public void loadReturnPlan( String tenderId, boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            // Mode 1 uses MineLendReturnPlanRepo and mode 0 uses ReturnPlanRequest; both receive
            // the same two ids. For any other mode the spinner shown at the start stays open,
            // because no request is sent.
            if(mode==1){
                secondApi.fetchMineLendReturnPlan(UserSession.userId,tenderId,this);
            }else if(mode==0){
                api.requestReturnPlan(UserSession.userId,tenderId,this);
            }

        }
    }
    /**
     * Error id "600" ends the session, "0" shows the whole plan, and other ids reach the view both
     * as an error and as a toast.
     */
    public void handleReturnPlan(MDL_MineLend_ReturnPlan_CG data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            view.showData(data);
        }else{
            view.showError(data.getErrorMsg());
            view.showToast(data.getErrorMsg());
        }
    }
    @Override
    public void onSuccess(MDL_MineLend_ReturnPlan_CG data) {
        handleReturnPlan(data);
    }
    /**
     * Transport failures show the exception text through showError only.
     */
    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        view.showError(e.toString());
    }
}
