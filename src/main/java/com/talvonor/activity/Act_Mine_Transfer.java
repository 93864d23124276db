/*
 * Lists the user's transfers, filtered by a status picked from a drop-down popup. It supports
 * pull-to-refresh and paging through the adapter's load-more footer. Tapping a row opens the
 * confirm screen or offers to revoke, depending on the row's fields. initData builds the list and
 * refresh header, registers listeners, then requests the first page; the presenter answers through
 * the MineTransferView callbacks, which swap the empty view, end the refresh animation and set the
 * footer. Pull-to-refresh is turned off while a next-page request is pending and turned back on by
 * showPagedList, showError or showPrompt.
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
import com.talvonor.adapter.MineTransferAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.RevokePromptPopup;
import com.talvonor.dialog.TransferStatusPopup;
import com.talvonor.event.ModelXi;
import com.talvonor.model.MDL_MineTransferList_CG;
import com.talvonor.model.MDL_MineTransfer_CG;
import com.talvonor.model.MDL_MineTransfer_Revoke_CG;
import com.talvonor.presenter.TransferPresenter;
import com.talvonor.view.MineTransferView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的转让
 */
public class Act_Mine_Transfer extends BaseActivity_CG implements BaseQuickAdapter.RequestLoadMoreListener, MineTransferView, OnRefreshListener {

    @BindView(R.id.rcl_transfer)
    RecyclerView rcl_transfer; // 我的转让列表
    @BindView(R.id.tv_transfer_title)
    TextView tv_transfer_title; // 标题
    @BindView(R.id.v_transfer_top)
    View v_transfer_top; // 下拉框
    @BindView(R.id.refresh)
    SmartRefreshLayout mrefresh;

    private MineTransferAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The list given to the adapter at construction. Later pages reach the adapter through
     * setNewData.
     */
    private List<MDL_MineTransferList_CG.ZhuanrangListBean> data;

    private int selectedType = 0; // 选中的转让类型
    private boolean loadingMore = false; // 正在加载更多数据，防止多次加载

    private View emptyView; // 没有数据
    private View loadingView; // 加载数据中
    private View noNetworkView; // 没有网络

    private TransferPresenter presenter; // 我的转让presenter
    private RevokePromptPopup revokeDialog; // 撤销转让弹框
    /**
     * showPagedList sets it to the reported total, and showList sets it to the list size.
     * updateLoadMoreState compares it with the page size.
     */
    private int loadedCount = 0; // 已加载的数据
    private int versionFlag = 0;

    public Act_Mine_Transfer() {
        // Creates the list before initData passes it to the adapter.
        data = new ArrayList<>();
    }

    /**
     * Gives every row a top gap of spacing pixels, and the first row double. With 10, row 0 gets
     * 20 and the rest get 10.
     */
    public class TransferSpaceDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public TransferSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.top = spacing;
            if (parent.getChildPosition(view) == 0)
                outRect.top = spacing * 2;
        }
    }

    /**
     * Builds the launch Intent. The extra key must match the one initData reads back.
     */
    public static Intent newIntent(Context context, int versionFlag) {
        return createIntent(context, Act_Mine_Transfer.class).putExtra("KEY_VERSION_FLAG", versionFlag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelXi event) {
        // Ignored before initData has created the presenter and after unbinding. Otherwise it
        // scrolls back to row 0 and starts the refresh animation, which calls onRefresh through
        // the listener registered in initListeners.
        if (presenter == null || isViewDestroyed()) return;
        if (adapter.getItemCount() > 0)
            rcl_transfer.smoothScrollToPosition(0);
        mrefresh.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_transfer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 0);
        presenter = new TransferPresenter(this, this, versionFlag);
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_transfer, null); // 空白数据
        loadingView = LayoutInflater.from(this).inflate(R.layout.empty_transfer_loading, null); // 加载中
        noNetworkView = LayoutInflater.from(this).inflate(R.layout.empty_nonetwork, null); // 无网络
        // The adapter receives the same version flag as the presenter.
        adapter = new MineTransferAdapter(data, versionFlag);
        layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, // 纵向排列
                false);
        rcl_transfer.setLayoutManager(layoutManager);
        adapter.setLoadMoreView(new LoadMoreFooterView()); // 加载更多
        rcl_transfer.setAdapter(adapter);
        // Gives 10 pixels between rows and 20 above the first.
        rcl_transfer.addItemDecoration(new TransferSpaceDecoration(10));

        // Starts on the loading layout with load-more off. showList, showError or showPrompt turn
        // load-more on later.
        adapter.setEmptyView(loadingView);
        adapter.setEnableLoadMore(false);
        mrefresh.setRefreshHeader(new WN_Gray_RefreshHeader(this));
        mrefresh.setEnableAutoLoadmore(true);
        mrefresh.setHeaderHeight(70.0F);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2.0F);
        mrefresh.setReboundDuration(400);

        // Listeners are registered before the first request, so the retry view and the refresh
        // listener are in place when a callback shows them.
        initListeners();
        presenter.loadTransfers(selectedType, true, false);
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        // Binding load-more to rcl_transfer lets the adapter watch that list's scrolling to decide
        // when to call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rcl_transfer);
        mrefresh.setOnRefreshListener(this);
        // 点击整个item，跳转到确认转让或者跳转到提示撤销转让弹框
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openTransferItem(adapter, position);
            }
        });


        // Clicks on child views the adapter registers lead to the same handler as a tap on the
        // whole row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openTransferItem(adapter, position);
            }
        });

        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading layout again before the retry request, so the no-network page
                // does not stay up while it runs.
                adapter.setEmptyView(loadingView); // 将数据改成加载中
                presenter.loadTransfers(selectedType, true, false);
            }
        });
    }

    /**
     * item点击事件
     */
    private void openTransferItem(BaseQuickAdapter adapter, int position) {

        // Any exception here, such as a non-numeric assignmentId reaching Long.parseLong or a null
        // field, is caught, and the tap then does nothing.
        try {

            // position indexes the adapter's data list directly.
            final MDL_MineTransferList_CG.ZhuanrangListBean item = (MDL_MineTransferList_CG.ZhuanrangListBean) adapter.getData().get(position);

            // 是否可以跳转到确认转让（确认转让需要buyType字段为“1”、assignmentId字段为“0”、 investmentStatus字段为“8”、 kzrFlag字段为“1”）
            if (item.getBuyType().equals("1") && item.getAssignmentId().equals("0") && item.getInvestmentStatus().equals("8") && item.getKzrFlag().equals("1")) {
                // Passes the whole row and the version flag to the confirm screen.
                ActivityLauncher.startMineTransferConfirm(this, item, versionFlag);
            }
            // 跳转到提示撤销转让弹框
            else if (Long.parseLong(item.getAssignmentId()) > 0 && item.getAssignmentStatus().equals("1")) {

                // Reached when assignmentId parses above 0 and assignmentStatus is "1", e.g.
                // assignmentId "35" with status "1". Each such tap builds a new popup.
                revokeDialog = new RevokePromptPopup(this);

                // 撤销转让
                revokeDialog.setOnRevokeActionListener(new RevokePromptPopup.OnRevokeActionListener() {
                    @Override
                    public void onConfirm(TextView tv_confirm) {
                        revokeDialog.dismiss();
                        // item is final and captured by this listener, so confirming revokes the
                        // row that was tapped, using its investment and assignment ids.
                        presenter.revokeTransfer(item.getInvestmentId(), item.getAssignmentId(), true); // 撤销转让
                    }
                });

                // Shown against v_rootview with the revoke prompt text from resources.
                revokeDialog.show(findViewById(R.id.v_rootview), getResources().getString(R.string.mine_transfer_prompt_revoke));
            }
            // 其他状态不处理
            else if ((Long.parseLong(item.getAssignmentId()) > 0 && item.getAssignmentStatus().equals("4"))
                    || (Long.parseLong(item.getAssignmentId()) > 0 && item.getAssignmentStatus().equals("2"))
                    || Long.parseLong(item.getAssignmentId()) <= 0 || !item.getAssignmentStatus().equals("3")) {
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        adapter.setEnableLoadMore(false);
        presenter.loadTransfers(selectedType, true, false);
    }

    @Override
    public void onLoadMoreRequested() {

        if (isViewDestroyed()) return;

        // Asks for the next page only when at least a full page is shown, e.g. 10 rows with a page
        // size of 10. Pull-to-refresh is disabled meanwhile so a refresh cannot overlap. The
        // request runs 400 ms later on a Handler bound to the calling thread's looper.
        if (adapter.getData().size() >= presenter.getPageSize() && !loadingMore) {

            mrefresh.setEnableRefresh(false);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadTransfers(selectedType, false, false);
                }
            }, 400);
        }
    }

    @OnClick({R.id.iv_selectType, R.id.iv_break})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_break:
                finish();
                break;
            // 选择类型
            case R.id.iv_selectType:

                TransferStatusPopup statusPopup = new TransferStatusPopup(Act_Mine_Transfer.this, selectedType);

                statusPopup.setListener(new TransferStatusPopup.OnStatusSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 restores the fixed title. Any other position shows that popup
                        // row's label. The reload passes true as the last argument.
                        selectedType = position;
                        if (selectedType == 0) {
                            tv_transfer_title.setText("我的转让");
                        } else {
                            tv_transfer_title.setText(parent.getAdapter().getItem(position).toString());
                        }
                        presenter.loadTransfers(selectedType, true, true);
                    }
                });

                statusPopup.showAsDropDown(v_transfer_top, 0, 0);
                break;
        }
    }


    @Override
    public void showData(MDL_MineTransfer_CG result) {

    }

    @Override
    public void showPagedList(List<MDL_MineTransferList_CG.ZhuanrangListBean> zhuanrangList, int nTotalCount) {
        if (isViewDestroyed()) return;
        mrefresh.setEnableRefresh(true);
        loadedCount = nTotalCount;
        adapter.setEmptyView(emptyView);
        adapter.setNewData(zhuanrangList);
        updateLoadMoreState();
    }

    @Override
    public void showList(List<MDL_MineTransferList_CG.ZhuanrangListBean> zhuanrangList) {

        if (isViewDestroyed()) return;
        adapter.setEnableLoadMore(true);
        loadedCount = zhuanrangList.size();
        adapter.setEmptyView(emptyView);
        mrefresh.finishRefresh(400);
        adapter.setNewData(zhuanrangList);
        updateLoadMoreState();
        if (adapter.getData().size() > 0)
            rcl_transfer.smoothScrollToPosition(0);
    }

    /**
     * 更新加载更多数据状态
     */
    private void updateLoadMoreState() {
        // Example: with a page size of 10, a loadedCount of 6 switches the footer to end-of-list.
        // A loadedCount of 10 leaves it ready for another page.
        if (loadedCount < presenter.getPageSize()) { // 已加载完毕，更新footer为全部加载完毕，状态不再改变
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete(); // 加载完毕，更新footer为加载更多
        }
    }

    @Override
    public void showSummary(MDL_MineTransfer_Revoke_CG result) {
        if (isViewDestroyed()) return;
        presenter.loadTransfers(selectedType, true, true);
    }

    @Override
    public void showError(String msg) {
        if (isViewDestroyed()) return;
        mrefresh.setEnableRefresh(true);
        adapter.setEnableLoadMore(true);
        mrefresh.finishRefresh(400);
        if (adapter.getData().size() <= 0)
            adapter.setEmptyView(noNetworkView);
            // 加载更多失败
        else
            adapter.loadMoreFail();
        logMessage(msg.toString());
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showNotice(String msg) {
        if (isViewDestroyed()) return;
        mrefresh.finishRefresh(400);
        logMessage(msg);
    }

    @Override
    public void showPrompt(String noticeString) {
        if (isViewDestroyed()) return;
        logMessage(getResources().getString(R.string.network_failure));
        mrefresh.finishRefresh(400);
        mrefresh.setEnableRefresh(true);
        adapter.setEnableLoadMore(true);
        if (adapter.getData().size() <= 0)
            adapter.setEmptyView(noNetworkView);
        else
            adapter.loadMoreFail();
    }

    @Override
    public void showTip(String tips) {
        if (isViewDestroyed()) return;
        logMessage(tips);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * mrefresh is the flag here. The binding's unbind() sets it to null.
     */
    private boolean isViewDestroyed() {
        return mrefresh == null;
    }

}
