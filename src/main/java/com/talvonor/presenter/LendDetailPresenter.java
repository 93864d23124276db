/*
 * Loads one lending detail record for the session user and passes it to a MineLendDetailView. Two
 * repos exist, and the type given to the constructor picks between them on every load; both
 * replies arrive at onSuccess4 and are judged by handleDetail.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.request.MineLendDetailAltRepo;
import com.talvonor.api.request.MineLendDetailRepo;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_MineLendDetail_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.MineLendDetailView;

public class LendDetailPresenter implements ResultCallbackS<MDL_MineLendDetail_CG> {
    private MineLendDetailView view;
    private Context context;
    private MineLendDetailRepo api;
    private MineLendDetailAltRepo secondApi;
    private int type=0;
    public LendDetailPresenter(Context context, MineLendDetailView view,int type) {
        this.view = view;
        this.context = context;
        api = new MineLendDetailRepo();
        secondApi = new MineLendDetailAltRepo();
        this.type=type;
    }
    public void loadLendDetail(String userId,String minglvId, boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            // Type 1 uses MineLendDetailRepo and sends minglvId, while type 0 uses the alternate
            // repo, which receives no minglvId. Any other type shows the spinner but sends
            // nothing, so the spinner stays open.
            if(type==1){
                api.fetchMineLendDetail(UserSession.userId,userId, minglvId,this);
            }else if(type==0){
                secondApi.fetchMineLendDetailAlt(UserSession.userId,userId, this);
            }
        }
    }
    /**
     * Error id "600" goes to SessionCache.handleSessionExpired, "0" shows the data and anything
     * else becomes a toast.
     */
    public void handleDetail(MDL_MineLendDetail_CG data){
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
    public void onSuccess4(MDL_MineLendDetail_CG data) {
        handleDetail(data);
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showError(e.toString());
    }
}
