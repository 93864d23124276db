/*
 * Pages through a user's loan list, fetching pageSize rows at a time from one of two requests
 * chosen by sourceType. loadLoans resets or keeps the offset and sends loadedCount as the start
 * index. handleResult then either replaces or appends to the loans list and moves loadedCount to
 * the number of rows now held. The first-page flag set by loadLoans is read later by handleResult,
 * so a second load made before the first reply arrives changes how that earlier reply is merged.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.request.LoanListQueryRequest;
import com.talvonor.api.request.LoanListRequest;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_Loan_List;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.LoanListView;

import java.util.ArrayList;
import java.util.List;

public class LoanListPresenter implements RequestCallback<MDL_Loan_List> {
    private LoanListView view;
    private LoanListRequest remoteApi;
    private LoanListQueryRequest localApi;
    private boolean firstPage=true;
    List<MDL_Loan_List.BorrowingListBean> loans=new ArrayList<>();
    /**
     * Offset of the next page, sent as a string together with pageSize.
     */
    private int loadedCount=0;
    private int pageSize=10;
    private int sourceType;
    private Context context;
    public LoanListPresenter(Context context, LoanListView view, int sourceType) {
        this.view = view;
        remoteApi = new LoanListRequest();
        localApi = new LoanListQueryRequest();
        this.sourceType=sourceType;
        this.context=context;
    }
    public void loadLoans(String userId, boolean firstPage , boolean showLoading){
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            this.firstPage=firstPage;
            // A first-page load restarts from offset 0; otherwise the offset left by the previous
            // reply is reused.
            if(this.firstPage){
                loadedCount=0;
            }
            if(sourceType==1){
                remoteApi.requestLoanList(UserSession.userId,userId,String.valueOf(loadedCount), String.valueOf(pageSize),this);
            }else if(sourceType==0){
                localApi.requestLoanListQuery(UserSession.userId,userId,String.valueOf(loadedCount), String.valueOf(pageSize),this);
            }

        }
    }
    public void handleResult(MDL_Loan_List data){
        view.hideLoading();
        if(data.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(data.getErrorId().equals("0")){
            // Example: a first page of 10 rows sets loadedCount to 10. A following page of 4 rows
            // is appended, loadedCount becomes 14, and showPagedList receives all 14 rows plus the
            // new-row count 4.
            if(firstPage){
                loadedCount=data.getBorrowingList().size();
                loans.clear();
                loans.addAll(data.getBorrowingList());
                view.showList(data.getBorrowingList());
            }else{
                loans.addAll(data.getBorrowingList());
                loadedCount=loans.size();
                view.showPagedList(loans,data.getBorrowingList().size());
            }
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

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onSuccess(MDL_Loan_List data) {
        handleResult(data);
    }
}
