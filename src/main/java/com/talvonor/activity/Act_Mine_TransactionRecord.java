/*
 * Shows a paged, sectioned list of transaction records, filtered by a type picked from a drop-down
 * popup. initData reads the version flag from the launching Intent and builds the list. It then
 * creates the presenter and asks it for the first page. The presenter answers through the
 * SectionTransactionRecordView callbacks, which swap the adapter's empty view between the loading,
 * no-records and no-network layouts and set the load-more footer. The list callbacks check
 * isViewDestroyed first, so replies that arrive after the bindings are cleared do nothing.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.TransactionRecordAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.TransactionTypePopup;
import com.talvonor.model.MDL_Section_TransactionRecord_CG;
import com.talvonor.presenter.TransactionRecordPresenter;
import com.talvonor.view.SectionTransactionRecordView;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.views.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */
public class Act_Mine_TransactionRecord extends BaseActivity_CG implements BaseQuickAdapter.RequestLoadMoreListener, SectionTransactionRecordView {

    @BindView(R.id.rcl_transcatonrecord)
    RecyclerView rcl_transcatonrecord; // 交易记录列表
    @BindView(R.id.tv_transaction_title)
    TextView tv_transaction_title; // 标题
    @BindView(R.id.v_transactionrecord_top)
    View v_transactionrecord_top; // 下拉框

    private TransactionRecordAdapter adapter; // 交易记录适配器
    private LinearLayoutManager layoutManager;
    private View emptyView; // 没有交易记录
    private View loadingView; // 数据加载中

    private TransactionRecordPresenter presenter;
    private View noNetworkView; // 没有网络

    /**
     * Position picked in the type popup. It is passed to every loadRecords call, including the
     * no-network retry and paging, so a retry or next page keeps the current filter.
     */
    private int selectedType = 0; // 选中的交易记录类型
    private boolean loadingMore = false; // 是否正在加载更多数据

    private List<MDL_Section_TransactionRecord_CG> data = new ArrayList<>(); // 交易记录的数据

    /**
     * Holds the count reported by the latest page callback. updateLoadMoreState compares it with
     * the presenter's page size to decide whether another page can exist.
     */
    private int totalCount = 0;
    /**
     * Read from the KEY_VERSION_FLAG extra, defaulting to 0, and handed to the presenter.
     */
    private int versionFlag = 0;

    /**
     * Builds the launch Intent. The extra key must match the one initData reads back.
     */
    public static Intent newIntent(Context context, int versionFlag) {
        return createIntent(context, Act_Mine_TransactionRecord.class).putExtra("KEY_VERSION_FLAG", versionFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_transaction_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        initViews();
        // initViews runs before this, so the adapter and its empty views already exist when the
        // first request below can produce a callback.
        presenter = new TransactionRecordPresenter(this, this, versionFlag);
        // First-page request. The no-network retry uses the same arguments. The type popup passes
        // true as the last argument, and paging passes false as the second.
        presenter.loadRecords(selectedType, true, false);
    }

    private void initViews() {
        // Inflated with no parent so the adapter can take them as its empty view. One of the three
        // shows whenever the list has no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_transactionrecord, null); // 没有交易记录
        loadingView = LayoutInflater.from(this).inflate(R.layout.empty_notice_loading, null); // 加载中
        noNetworkView = LayoutInflater.from(this).inflate(R.layout.empty_nonetwork, null); // 无网络

        adapter = new TransactionRecordAdapter(R.layout.item_transactionrecord, // item布局
                R.layout.item_transactionrecord_header, // item_header布局
                data);
        layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false);
        rcl_transcatonrecord.setLayoutManager(layoutManager);
        rcl_transcatonrecord.setAdapter(adapter);
        // Adds a 2-pixel top gap to every row, section headers included.
        rcl_transcatonrecord.addItemDecoration(new TransactionRecordSpaceDecoration(2));
        adapter.setLoadMoreView(new LoadMoreFooterView()); // 加载更多
        adapter.setOnLoadMoreListener(this, rcl_transcatonrecord);
        // The list starts on the loading layout until the first callback replaces it.
        adapter.setEmptyView(loadingView);
        adapter.setEnableLoadMore(false);

        // 点击重新加载数据
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to the loading layout before retrying, so the no-network page does
                // not stay up while the request runs.
                adapter.setEmptyView(loadingView); // 加载中
                presenter.loadRecords(selectedType, true, false);
            }
        });

    }

    /**
     * Back closes the screen. The type button opens a popup anchored under
     * v_transactionrecord_top, with the current type preselected.
     */
    @OnClick({R.id.iv_selectType, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // 选择类型
            case R.id.iv_selectType:
                TransactionTypePopup typePopup = new TransactionTypePopup(Act_Mine_TransactionRecord.this, selectedType);
                typePopup.setOnTypeSelectListener(new TransactionTypePopup.OnTypeSelectListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 restores the fixed title. Any other position shows that popup
                        // row's label, e.g. position 2 shows whatever item 2 of the popup's
                        // adapter prints.
                        selectedType = position;
                        if (selectedType == 0) {
                            tv_transaction_title.setText("交易记录");
                        } else {
                            tv_transaction_title.setText(parent.getAdapter().getItem(position).toString());
                        }
                        presenter.loadRecords(selectedType, true, true);
                    }
                });
                typePopup.showAsDropDown(v_transactionrecord_top);
                break;
        }
    }

    @Override
    public void showPagedList(List<MDL_Section_TransactionRecord_CG> records, int totalCount) {
        if (isViewDestroyed()) return;
        this.totalCount = totalCount;
        adapter.setEmptyView(emptyView);
        adapter.setNewData(records);
        updateLoadMoreState();
    }

    @Override
    public void showMorePagedList(List<MDL_Section_TransactionRecord_CG> records, int totalCount) {
        if (isViewDestroyed()) return;
        this.totalCount = totalCount;
        adapter.setEmptyView(emptyView);
        adapter.setNewData(records);
        if (adapter.getData().size() > 0)
            rcl_transcatonrecord.smoothScrollToPosition(0);
        updateLoadMoreState();
    }

    @Override
    public void showError(String msg) {
        if (isViewDestroyed()) return;
        logMessage(msg);
        try {
            if (adapter.getData().size() > 0)
                adapter.loadMoreFail();
            else
                adapter.setEmptyView(emptyView); // 没有交易记录显示
        } catch (Exception ex) {
        }
    }

    @Override
    public void showToast(String msg) {
        if (isViewDestroyed()) return;
        logMessage(getResources().getString(R.string.network_failure));
        if (adapter.getData().size() <= 0)
            adapter.setEmptyView(noNetworkView);
        else if (adapter.isLoadMoreEnable())
            adapter.loadMoreFail();
    }

    @Override
    public void showNotice(String textNotice) {
        logMessage(textNotice);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoadMoreRequested() {
        if (isViewDestroyed()) return;

        if (presenter.getRecordCount() >= presenter.getPageSize() && !loadingMore) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadRecords(selectedType, false, false);
                }
            }, 350);
        }
    }

    /**
     * 更新加载更多数据状态
     */
    private void updateLoadMoreState() {
        // Example: with a page size of 10, a totalCount of 7 switches the footer to end-of-list,
        // and it stops asking. A totalCount of 10 puts it back in the load-more state.
        if (totalCount < presenter.getPageSize()) { // 已加载完毕，更新footer为全部加载完毕，状态不再改变
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete(); // 加载完毕，更新footer为加载更多
        }
    }

    /**
     * item分割
     */
    private class TransactionRecordSpaceDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public TransactionRecordSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
        }
    }

    /**
     * 当前Activity是否销毁
     */
    public boolean isViewDestroyed() {
        return rcl_transcatonrecord == null;
    }

}
