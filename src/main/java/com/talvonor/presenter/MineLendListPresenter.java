/*
 * Pages through the session user's lending records and keeps every loaded row in lends. The
 * constructor's type picks one of two repos, and loadMineLends sends loadedCount and pageSize as
 * offset and size. handleResult either replaces or extends the list, resets the offset to the
 * number of rows held, and records the server time for getSysTime.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.request.MineLendAltRepo;
import com.talvonor.api.request.MineLendRepo;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.MineLendListView;

import java.util.ArrayList;
import java.util.List;

public class MineLendListPresenter implements ResultCallbackS<MDL_MineLend> {
    private MineLendListView view;
    private Context context;
    private MineLendRepo api;
    private MineLendAltRepo idApi;
    private boolean firstPage = true;
    List<MDL_MineLend.InvestmentListBean> lends = new ArrayList<>();
    private int loadedCount = 0;
    private int pageSize = 10;
    private String sysTime;
    private int type = 0;

    public MineLendListPresenter(Context context, MineLendListView view, int type) {
        this.view = view;
        this.context = context;
        api = new MineLendRepo();
        idApi = new MineLendAltRepo();
        this.type = type;
    }

    public void loadMineLends(String loanMode, String limit, String lendId, boolean firstPage, boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            this.firstPage=firstPage;
            if(this.firstPage){
                loadedCount=0;
            }
            // Type 1 passes loanMode, limit and lendId, while type 0 passes only limit. Other
            // types show the spinner and send nothing.
            if(type==1){
                api.fetchMineLend(UserSession.userId,loanMode,limit,lendId, String.valueOf(loadedCount), String.valueOf(pageSize),this);
            }else if(type==0){
                idApi.fetchMineLendAlt(UserSession.userId,limit, String.valueOf(loadedCount), String.valueOf(pageSize),this);
            }

        }
    }
    public void handleResult(MDL_MineLend data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            // sysTime is updated by every successful page and stays null until the first one
            // arrives.
            sysTime=data.getSysTime();
            if(firstPage){
                loadedCount=data.getInvestmentList().size();
                lends.clear();
                lends.addAll(data.getInvestmentList());
                view.showList(data.getInvestmentList());
            }else{
                lends.addAll(data.getInvestmentList());
                loadedCount=lends.size();
                view.showPagedList(lends,data.getInvestmentList().size());
            }
        }else{
            // Server errors go to showError, not a toast, while transport failures show the
            // exception text as a toast.
            view.showError(data.getErrorMsg());
        }
    }
    @Override
    public void onSuccess4(MDL_MineLend data) {
        handleResult(data);
    }
    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showToast(e.toString());
    }
    public int getPageSize() {
        return pageSize;
    }
    public String getSysTime(){return sysTime;}
}
