/*
 * Loads profile data for a user and passes it to a MineDateDetailView, also storing it in
 * UserSession through setCommonUser. loadMineDate sends the request, and the reply returns through
 * onSuccess4 to handleMineDate.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.request.MineDateAltRepo;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.MineDateDetailView;

public class MineDatePresenter implements  ResultCallbackS<MDL_MineDate_CG> {
    private MineDateDetailView view;
    private MineDateAltRepo api;
    private Context context;
    public MineDatePresenter(Context context,MineDateDetailView view) {
        this.context = context;
        this.view = view;
        api = new MineDateAltRepo();
    }
    /**
     * Skipped entirely when no session user id is set. The repo gets both the session id and the
     * requested userId.
     */
    public void loadMineDate(String userId, boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            api.fetchMineDateAlt(UserSession.userId,userId,this);
        }
    }

    public void handleMineDate(MDL_MineDate_CG data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            // UserSession is updated before the view is told, so code reached from showData
            // already sees the new values.
            UserSession.setCommonUser(data);
            view.showData(data);
        }else{
            view.showToast(data.getErrorMsg());
        }
    }

    @Override
    public void onSuccess4(MDL_MineDate_CG data) {
        handleMineDate(data);
    }

    /**
     * Failures show the same network-failure string twice, as a toast and as an error; the
     * exception itself is not shown.
     */
    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showToast(context.getResources().getString(R.string.network_failure));
        view.showError(context.getResources().getString(R.string.network_failure));
    }
}
