/*
 * Manages a user's transfer listings on one MineTransferView. It pages the list of items under
 * transfer, submits a transfer change and revokes a transfer, each through its own callback
 * interface implemented by this class. The constructor's mode builds exactly one set of three
 * requests, and every later call dispatches on that same mode, so each load method touches only
 * the set that exists. Replies come back to onSuccess, onTransfer and onRevokeSuccess; each hides
 * the spinner and checks error ids "600" and "0" before reaching the view.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.request.MineTransferListPageRequest;
import com.talvonor.api.request.MineTransferListRequest;
import com.talvonor.api.request.MineTransferRequest;
import com.talvonor.api.request.MineTransferRevokeAltRequest;
import com.talvonor.api.request.MineTransferRevokeRequest;
import com.talvonor.api.request.MineTransferUpdateRequest;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.callback.TransferCallback;
import com.talvonor.api.callback.RevokeCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_MineTransferList_CG;
import com.talvonor.model.MDL_MineTransfer_CG;
import com.talvonor.model.MDL_MineTransfer_Revoke_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.MineTransferView;

import java.util.ArrayList;
import java.util.List;

public class TransferPresenter implements RequestCallback<MDL_MineTransferList_CG>,TransferCallback<MDL_MineTransfer_CG> ,RevokeCallback<MDL_MineTransfer_Revoke_CG>{
    private MineTransferView view;
    //个人中心-我的转让-转让中列表
    private MineTransferListRequest transferApi;
    //个人中心-我的转让-修改我的转让
    private MineTransferRequest transferUpdateApi;
    //个人中心-我的转让-撤销我的转让
    private MineTransferRevokeRequest transferRevokeApi;
    //个人中心-我的转让-转让中列表
    private   MineTransferListPageRequest transferListApi;
     //个人中心-我的转让-修改我的转让
    private MineTransferUpdateRequest transferListUpdateApi;
     //个人中心-我的转让-撤销我的转让
    private   MineTransferRevokeAltRequest transferRevokeListApi;
    private Context context;
    private boolean firstPage=true;
    /**
     * Rows loaded so far across pages, cleared only by a successful first-page reply.
     */
    private List<MDL_MineTransferList_CG.ZhuanrangListBean> items=new ArrayList<>();
    private int loadedCount=0;
    private int pageSize=10;
    private int mode=0;
    /**
     * Mode 1 creates the MineTransferListRequest, MineTransferRequest and
     * MineTransferRevokeRequest set, and mode 0 creates the page, update and alt-revoke set. For
     * any other mode all six stay null, and the load methods then only hide the spinner.
     */
    public TransferPresenter(MineTransferView view,Context context,int mode) {
        this.view = view;
        this.context=context;
        if(mode==1){
            transferApi = new MineTransferListRequest();
            transferUpdateApi = new MineTransferRequest();
            transferRevokeApi = new MineTransferRevokeRequest();
        }else if(mode==0){
            transferListApi = new MineTransferListPageRequest();
            transferListUpdateApi = new MineTransferUpdateRequest();
            transferRevokeListApi = new MineTransferRevokeAltRequest();
        }
        this.mode=mode;
    }
    /**
     * Sends loadedCount and pageSize as ints. A first-page call resets the offset to 0 first, and
     * the stored firstPage flag later tells handleTransferList whether to replace or append.
     */
    public void loadTransfers(int investmentId , boolean firstPage , boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            this.firstPage=firstPage;
            if(this.firstPage){
                loadedCount=0;
            }
            if(mode==0){
                transferListApi.requestMineTransferListPage(UserSession.userId,investmentId,loadedCount,pageSize,this);
            }else if(mode==1){
                transferApi.requestMineTransferList(UserSession.userId,investmentId,loadedCount,pageSize,this);
            }else{
                view.hideLoading();
            }
        }
    }
    /**
     * Mode 0 calls updateMineTransfer and mode 1 calls requestMineTransfer, with the same five
     * arguments. The reply reaches onTransfer or onTransferError.
     */
    public void submitTransfer(String investmentId , String price , String flag, String transferId, boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if(showLoading){
                view.showLoading();
            }
            if(mode==0){
                transferListUpdateApi.updateMineTransfer(UserSession.userId,investmentId,price,flag,transferId,this);
            }else if(mode==1){
                transferUpdateApi.requestMineTransfer(UserSession.userId,investmentId,price,flag,transferId,this);
            }else{
                view.hideLoading();
            }
        }

    }
    /**
     * Revokes through the alt request in mode 0 and the plain one in mode 1. Results come back
     * through onRevokeSuccess and onRevokeError.
     */
    public void revokeTransfer(String investmentId,String flag, boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if(showLoading){
                view.showLoading();
            }
            if(mode==0){
                transferRevokeListApi.requestMineTransferRevokeAlt(UserSession.userId,investmentId,flag,this);
            }else if(mode==1){
                transferRevokeApi.requestMineTransferRevoke(UserSession.userId,investmentId,flag,this);
            }else{
                view.hideLoading();
            }
        }
    }
    public void handleTransferList(MDL_MineTransferList_CG data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            // Example: a first page of 10 rows sets loadedCount to 10. A next page of 6 makes it
            // 16, and showPagedList gets all 16 items plus the count 6.
            if(firstPage){
             items.clear();
             items.addAll(data.getZhuanrangList());
             loadedCount=items.size();
             view.showList(items);
            }else{
                items.addAll(data.getZhuanrangList());
                loadedCount+=data.getZhuanrangList().size();
                view.showPagedList(items,data.getZhuanrangList().size());
            }
        }else{
            // Server errors in all three flows go to showTip or showNotice, while transport
            // failures go to showPrompt.
            view.showTip(data.getErrorMsg());
        }
    }

    @Override
    public void onSuccess(MDL_MineTransferList_CG data) {
        handleTransferList(data);
    }

    /**
     * A failed list request shows the raw exception text, whereas failed transfer and revoke
     * requests show the localized network-failure string.
     */
    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        view.showPrompt(e.toString());
    }

    @Override
    public void onTransfer(MDL_MineTransfer_CG data) {
        handleTransfer(data);
    }
    /**
     * Uses the same error-id handling as the list and revoke handlers; a successful change is
     * passed whole to showData.
     */
    public void handleTransfer(MDL_MineTransfer_CG data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            view.showData(data);
        }else{
            view.showTip(data.getErrorMsg());
        }
    }

    @Override
    public void onTransferError(Throwable e) {
        view.hideLoading();
        view.showPrompt(context.getResources().getString(R.string.network_failure));
    }

    @Override
    public void onRevokeSuccess(MDL_MineTransfer_Revoke_CG data) {
        handleRevoke(data);
    }
    /**
     * A successful revoke is shown through showSummary and a refused one through showNotice.
     */
    public void handleRevoke(MDL_MineTransfer_Revoke_CG data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            view.showSummary(data);
        }else{
            view.showNotice(data.getErrorMsg());
        }
    }

    @Override
    public void onRevokeError(Throwable e) {
        view.hideLoading();
        view.showPrompt(context.getResources().getString(R.string.network_failure));
    }
    /**
     * Returns the page size of 10 rows that loadTransfers sends.
     */
    public int getPageSize() {
        return pageSize;
    }
}
