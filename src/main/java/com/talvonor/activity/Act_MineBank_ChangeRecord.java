/*
 * Lists depository change records grouped by month. initData sets up a vertical RecyclerView with
 * a sectioned adapter and asks the presenter for records. The presenter answers through showList
 * or showMoreList, which keep the raw list in pendingList and start an AsyncTask that turns it
 * into header and item sections off the main thread. The task's result replaces the adapter data
 * and clears pendingList. onPause cancels a running task and onResume starts a new one for any
 * list still pending, so a pause in mid-build does not lose the page.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.adapter.MineBankChangeRecordAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_ChangeDepositoryRecord;
import com.talvonor.model.MDL_Section_ChangeDepositoryRecord_CG;
import com.talvonor.presenter.DepositoryRecordPresenter;
import com.talvonor.view.ChangeDepositoryRecordView;
import com.talvonor.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class Act_MineBank_ChangeRecord extends BaseActivity_CG implements ChangeDepositoryRecordView{
    @BindView(R.id.rcv_bankChangeRecord)
    RecyclerView rcv_bankChangeRecord;

    private View loadingView, errorView, emptyView;
    private DepositoryRecordPresenter presenter;
    private MineBankChangeRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean loading = false;
    /**
     * Passed to the adapter at creation as its initial, empty data; later results arrive through
     * setNewData.
     */
    private List<MDL_Section_ChangeDepositoryRecord_CG> records = new ArrayList<>();
    private ChangeRecordLoadTask loadTask;
    // The list whose sections are not shown yet; a task cancelled in onPause starts again on
    // resume.
    private List<MDL_ChangeDepositoryRecord.ListBean> pendingList;
    private int pageIndex = 0;

    public static Intent createIntent(Context context) {
        return createIntent(context, Act_MineBank_ChangeRecord.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_bank_change_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcv_bankChangeRecord.setLayoutManager(layoutManager);
        adapter = new MineBankChangeRecordAdapter(R.layout.item_minebank_change_record, R.layout.item_minebank_change_record_header, records);
        rcv_bankChangeRecord.setAdapter(adapter);
        presenter = new DepositoryRecordPresenter(this, this);
        // Loading starts only after the adapter is attached, since results go straight into it.
        presenter.loadRecords(true, true);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onPause() {
        // Only a task that is actually running is cancelled. A finished task keeps its reference,
        // and with pendingList already null nothing restarts.
        if (loadTask != null && !(loadTask.isCancelled()) && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
            loadTask = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // pendingList is still set only when the last build did not deliver, so this rebuilds from
        // the raw list.
        if (pendingList != null && loadTask == null) {
            loadTask = new ChangeRecordLoadTask();
            loadTask.execute(pendingList);
        }
    }

    @Override
    public void showList(List<MDL_ChangeDepositoryRecord.ListBean> list) {
        pendingList = list;
        // Overwrites loadTask without cancelling an earlier task, so onPause can reach only the
        // latest one.
        loadTask = new ChangeRecordLoadTask();
        loadTask.execute(list);
    }

    @Override
    public void showMoreList(List<MDL_ChangeDepositoryRecord.ListBean> list) {
        // Takes the same path as showList: the adapter data is replaced by sections built from
        // this list alone, not appended to.
        pendingList = list;
        loadTask = new ChangeRecordLoadTask();
        loadTask.execute(list);
    }

    class ChangeRecordLoadTask extends AsyncTask<List<MDL_ChangeDepositoryRecord.ListBean>, Integer, List<MDL_Section_ChangeDepositoryRecord_CG>> {

        @Override
        protected List<MDL_Section_ChangeDepositoryRecord_CG> doInBackground(List<MDL_ChangeDepositoryRecord.ListBean>... params) {
            return buildSections(params);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            handleProgress(values);
        }

        @Override
        protected void onPostExecute(List<MDL_Section_ChangeDepositoryRecord_CG> result) {
            handleResult(result);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * For records R1 (month A), R2 (month B) and R3 (month A) the output is header A, R1, R3,
         * header B, R2. Headers keep the order in which months first appear, and items keep input
         * order within a month.
         */
        protected List<MDL_Section_ChangeDepositoryRecord_CG> buildSections(List<MDL_ChangeDepositoryRecord.ListBean>... params) {
            if (isCancelled()) {
                return null;
            }
            List<MDL_Section_ChangeDepositoryRecord_CG> sectionList = new ArrayList<>();
            try {
                List<String> tempHeaders = new ArrayList<>();
                tempHeaders.clear();
                // Collects each distinct month label once, in order of first appearance; the
                // contains check turns repeats into no-ops.
                for (int i = 0; i < params[0].size(); i++) {//获取时间的
                    String headerTitle = DateUtils.formatDate("yyyy年MM", params[0].get(i).getReqTime());
                    if (i == 0) {
                        tempHeaders.add(headerTitle);
                    } else {
                        for (int j = 0; j < tempHeaders.size(); j++) {
                            if (!tempHeaders.contains(headerTitle)) {
                                tempHeaders.add(headerTitle);
                            }
                        }
                    }
                }
                sectionList.clear();
                for (int i = 0; i < tempHeaders.size(); i++) {//时间分类
                    sectionList.add(new MDL_Section_ChangeDepositoryRecord_CG(true, tempHeaders.get(i)));
                    // Rescans every record for each header, so the cost is headers times records,
                    // with a date format for each pair.
                    for (int j = 0; j < params[0].size(); j++) {
                        String time = DateUtils.formatDate("yyyy年MM", params[0].get(j).getReqTime());
                        if (time.equals(tempHeaders.get(i))) {
                            sectionList.add(new MDL_Section_ChangeDepositoryRecord_CG(params[0].get(j)));
                        }
                    }
                }
            } catch (Exception e) {
                // a failed record leaves the sections built so far
            }
            // An exception stops the build but still returns the sections made so far, which may
            // be empty or end with a header that has no items.
            return sectionList;
        }

        protected void handleProgress(Integer... values) {
            if (isCancelled()) {
                return;
            }
            super.onProgressUpdate(values);
        }

        protected void handleResult(List<MDL_Section_ChangeDepositoryRecord_CG> result) {
            // A cancelled task leaves the adapter and pendingList untouched, so onResume can
            // rebuild.
            if (isCancelled()) {
                return;
            }
            super.onPostExecute(result);
            dismissLoadingDialog();
            adapter.setNewData(result);
            // Cleared only after the data is shown, marking that nothing is left to rebuild.
            pendingList = null;
        }
    }

    @Override
    public void showError(String error) {
        logMessage(error);
    }

    @Override
    public void showToast(String result) {
        logMessage(result);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
