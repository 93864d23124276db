/*
 * Loads a user's transaction records page by page, keeps them all in records and shows them
 * grouped into month sections. The recordType given to the constructor picks which request
 * loadRecords uses. Replies return through onSuccess to handleResponse. It replaces or extends the
 * list according to the isRefresh flag saved by the last loadRecords, then rebuilds every section
 * from the full list.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.model.MDL_Section_TransactionRecord_CG;
import com.talvonor.model.MDL_TransactionRecord_CG;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.TransactionRecordPageRequest;
import com.talvonor.api.request.TransactionRecordRequest;
import com.talvonor.view.SectionTransactionRecordView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordPresenter implements RequestCallback {

    private Context context;
    private TransactionRecordRequest recordModel;
    private TransactionRecordPageRequest sectionModel;
    private SectionTransactionRecordView view;
    private boolean isRefresh = true;
    private List<MDL_TransactionRecord_CG.TradeDetailListBean> records = new ArrayList<>();
    /**
     * Holds the number of records loaded so far and is sent as the offset of the next page.
     */
    private int page = 0;
    private int pageSize = 15;
    private int recordType = 0;

    //接口返回结果回调
    @Override
    public void onSuccess(Object Response) {
        handleResponse((MDL_TransactionRecord_CG) Response);
    }

    public TransactionRecordPresenter(Context context, SectionTransactionRecordView view,int type) {
        this.view = view;
        recordModel = new TransactionRecordRequest();
        sectionModel = new TransactionRecordPageRequest();
        recordType = type;
        this.context = context;
    }

    //加载交易记录，recordType 为 1 或 0 时分别使用不同的请求
    public void loadRecords(int type, boolean isRefresh, boolean showLoading) {
        // Without a user id nothing happens.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                this.view.showLoading();
            }
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                this.page = 0;
            }
            // A recordType other than 0 or 1 sends no request.
            if (recordType == 1) {
                this.recordModel.requestTransactionRecord(UserSession.userId, type, this.page, this.pageSize, this);
            } else if (recordType == 0) {
                this.sectionModel.requestTransactionRecordPage(UserSession.userId, type, this.page, this.pageSize, this);
            }
        }
    }



    //交易记录请求返回
    public void handleResponse(MDL_TransactionRecord_CG response) {
        this.view.hideLoading();
        if (response.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (response.getErrorId().equals("0")) {
            // A refresh hands the sections to showMorePagedList and a load-more hands them to
            // showPagedList. Both also get the size of the new batch, for example 15, with
            // sections built from the whole list.
            if (this.isRefresh) {
                records.clear();
                records.addAll(response.getTradeDetailList());
                this.page = records.size();
                this.view.showMorePagedList(buildSections(records), response.getTradeDetailList().size());
            } else {
                records.addAll(response.getTradeDetailList());
                this.page = records.size();
                this.view.showPagedList(buildSections(records), response.getTradeDetailList().size());
            }
        } else {
            this.view.showError(response.getErrorMsg());
        }
    }

    //接口错误处理
    @Override
    public void onError(Throwable error) {
        this.view.hideLoading();
        // The throwable's toString text is shown to the user as a toast.
        this.view.showToast(error.toString());
    }

    /**
     * Groups records by the "yyyy年MM" of their create time, in first-seen order: each month gets a
     * header entry followed by its records in list order. Records from March, March and February
     * give [March header, r1, r2, February header, r3]; an empty list gives an empty result.
     */
    private List<MDL_Section_TransactionRecord_CG> buildSections(List<MDL_TransactionRecord_CG.TradeDetailListBean> recordList) {
        List<MDL_Section_TransactionRecord_CG> mData = new ArrayList<>();
        List<String> mDate = new ArrayList<>();
        mDate.clear();
        //通过交易记录获取年月，
        for (int i = 0; i < recordList.size(); i++) {
            String enddate = DateUtils.formatDate("yyyy年MM", recordList.get(i).getCreateTime());
            if (i == 0) {
                mDate.add(enddate);
            } else {
                for (int j = 0; j < mDate.size(); j++) {
                    // Adds the month at most once, since contains is true for the rest of the loop
                    // after the first add.
                    if (!mDate.contains(enddate)) {
                        mDate.add(enddate);
                    }
                }
            }
        }
        mData.clear();
        //通过获取的年月分组
        for (int i = 0; i < mDate.size(); i++) {
            mData.add(new MDL_Section_TransactionRecord_CG(true, mDate.get(i)));
            // Each month rescans the whole list, so the work grows with months times records.
            for (int j = 0; j < recordList.size(); j++) {
                if (DateUtils.formatDate("yyyy年MM", recordList.get(j).getCreateTime()).equals(mDate.get(i))) {
                    mData.add(new MDL_Section_TransactionRecord_CG(recordList.get(j)));
                }
            }
        }
        return mData;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Number of records held across all pages loaded since the last refresh.
     */
    public int getRecordCount() {
        return records.size();
    }
}
