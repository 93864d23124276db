/*
 * Loads the session user's red packets and keeps them in coupons for a CouponRedPackageView.
 * sourceType chooses RedPackageLoader (1) or RedPackageQueryLoader (0). handleResult replaces the
 * list on a first-page load and appends otherwise, using the first-page flag stored by
 * loadCoupons.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.request.RedPackageLoader;
import com.talvonor.api.request.RedPackageQueryLoader;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_Counpon_RedPackage;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.CouponRedPackageView;

import java.util.ArrayList;
import java.util.List;

public class RedPackagePresenter implements ResultCallback<MDL_Counpon_RedPackage> {
    private CouponRedPackageView view;
    private RedPackageLoader remoteApi;
    private RedPackageQueryLoader localApi;
    private boolean firstPage=true;
    List<MDL_Counpon_RedPackage.HbListBean> coupons=new ArrayList<>();
    private int loadedCount=0;
    private int pageSize=10;
    private int sourceType=0;
    private Context context;
    public RedPackagePresenter(Context context, CouponRedPackageView view, int sourceType) {
        this.view = view;
        remoteApi = new RedPackageLoader();
        this.context=context;
        localApi = new RedPackageQueryLoader();
        this.sourceType=sourceType;
    }
    /**
     * Neither loader receives loadedCount or pageSize; both take only the session user id, so the
     * first-page flag decides only how the reply is merged.
     */
    public void loadCoupons(boolean firstPage , boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            this.firstPage=firstPage;
            if(this.firstPage){
                loadedCount=0;
            }
            if(sourceType==1){
                remoteApi.requestRedPackage(UserSession.userId,this);
            }else if(sourceType==0){
                localApi.queryRedPackage(UserSession.userId,this);
            }

        }
    }
    public void handleResult(MDL_Counpon_RedPackage data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            // A first page sets loadedCount to its own size, and later pages add their size to it,
            // so pages of 10 and then 10 give 20.
            if(firstPage){
                loadedCount=data.getHb_list().size();
                coupons.clear();
                coupons.addAll(data.getHb_list());
                view.showList(data.getHb_list());
            }else{
                coupons.addAll(data.getHb_list());
                loadedCount=loadedCount+data.getHb_list().size();
                view.showPagedList(coupons,data.getHb_list().size());
            }
        }else{
            // Server errors appear twice, through showError and as a toast. Error id "600" instead
            // ends the session.
            view.showError(data.getErrorMsg());
            view.showToast(data.getErrorMsg());
        }
    }

    /**
     * The exception text goes only to showError; no toast is shown for transport failures.
     */
    @Override
    public void onResultError(Throwable e) {
        view.hideLoading();
        view.showError(e.toString());
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onResult(MDL_Counpon_RedPackage data) {
        handleResult(data);
    }
}
