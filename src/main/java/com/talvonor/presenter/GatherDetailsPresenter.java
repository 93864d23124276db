/*
 * Loads the gather details of one investment for the session user and routes the response to a
 * LendGatherDetailsView. The type fixed at construction decides whether loadGatherDetails sends a
 * request, and the reply comes back through onSuccess4, which delegates to handleDetails.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.request.LendGatherDetailsRepo;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_Lend_GatherDetails;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.LendGatherDetailsView;

public class GatherDetailsPresenter implements ResultCallbackS<MDL_Lend_GatherDetails> {
    private LendGatherDetailsView view;
    private Context context;
    private int type=0;
    private LendGatherDetailsRepo api;
    public GatherDetailsPresenter(Context context, LendGatherDetailsView view,int type) {
        this.view = view;
        this.context = context;
        this.type=type;
        api = new LendGatherDetailsRepo();
    }
    /**
     * Types 0 and 1 send the same request; any other type shows the spinner and sends none.
     */
    public void loadGatherDetails(String investmentId, boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            if(type==0||type==1){
                api.fetchLendGatherDetails(UserSession.userId,investmentId,this);
            }
        }
    }
    /**
     * Public, so it can also be called directly with a response. It hides the spinner first; then
     * error id "600" ends the session through SessionCache, "0" shows the data and any other id
     * becomes a toast.
     */
    public void handleDetails(MDL_Lend_GatherDetails data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            view.showData(data);
        }else{
            view.showToast(data.getErrorMsg());
        }
    }
    @Override
    public void onSuccess4(MDL_Lend_GatherDetails data) {
        handleDetails(data);
    }

    /**
     * Transport failures show the exception text through showError, with no toast.
     */
    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showError(e.toString());
    }
}
