/*
 * Shows a pageable, filterable list of transfer items under a collapsing app bar and a
 * pull-to-refresh container, with a horizontal strip of investment-type chips above it. initData
 * builds both RecyclerViews and the refresh layout. onFirstVisible registers with EventBus,
 * creates the presenter and sends the first page request. initListeners routes chip clicks, three
 * filter drop-downs, pull-to-refresh and load-more into presenter.loadTransferList, whose results
 * come back through showList, showMoreList, showError and showToast. The filter codes,
 * selectedPapidIndex, pageIndex and noMoreData are shared by every request path, and
 * listener-driven requests rely on the presenter created in onFirstVisible.
 */
package com.talvonor.fragment_general;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.base.BaseFragment;
import com.talvonor.base.InvestmentTypeProvider;
import com.talvonor.dialog.TransferStatusPopup2;
import com.talvonor.event.ModelNu;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.FilteredTransferListPresenter;
import com.talvonor.view.TransferListAltView;
import com.talvonor.adapter.TabProduct_PapidInvestment_Transfer_CG;
import com.talvonor.adapter.TabProduct_Transfer_CG;
import com.talvonor.model.MDL_TransferList_CG;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click handler for the three filter bars, the adapter's load-more listener, the
 * presenter's view and a flag listener of the parent tab fragment.
 */
public class Tab_Product_Transfer_General_n extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, TransferListAltView, Tab_Product_General_n.OnFlagListener {
    private static final String FLAG_TYPE_KEY = "FLAG_TYPE";
    /**
     * Stored in the arguments by newInstance and compared in onFlagChanged, so the two must stay
     * equal for flag-driven refreshes to reach this fragment.
     */
    private static final String TAG_NAME = "Tab_Product_Transfer_General_n";
    @BindView(R.id.v_rootview)
    CoordinatorLayout v_rootview;
    @BindView(R.id.v_toolbar)
    View v_toolbar;
    @BindView(R.id.rcl_product_transfer_papidinvestment)
    RecyclerView rcl_product_transfer_papidinvestment;
    @BindView(R.id.v_transfer_Annualizedincome)
    View v_transfer_Annualizedincome;
    @BindView(R.id.v_transfer_Financialmaturity)
    View v_transfer_Financialmaturity;
    @BindView(R.id.v_transfer_state)
    View v_transfer_state;
    @BindView(R.id.tv_transfer_Annualizedincome)
    TextView tv_transfer_Annualizedincome;
    @BindView(R.id.tv_transfer_Financialmaturity)
    TextView tv_transfer_Financialmaturity;
    @BindView(R.id.tv_transfer_state)
    TextView tv_transfer_state;
    @BindView(R.id.rcl_product_transfer)
    RecyclerView rcl_product_transfer;
    private View emptyView;
    private FilteredTransferListPresenter presenter;
    private TransferStatusPopup2 filterPopup;
    private TabProduct_Transfer_CG transferAdapter;
    private TabProduct_PapidInvestment_Transfer_CG papidAdapter;
    private View loadingView;
    /**
     * Holds an item offset rather than a page number, because showList and showMoreList set it to
     * transferList.size(); after pages of 10 and 4 items it is 14.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Each filter code is the position picked in its popup, with 0 showing the default label; a
     * chip click sets all three to -1 instead.
     */
    private int stateFilter = 0;
    private int yieldFilter = 0;
    private int maturityFilter = 0;
    /**
     * Position of the selected chip, passed to every request; choosing any popup filter forces it
     * back to 0.
     */
    private int selectedPapidIndex = 0;
    /**
     * Set when a response returned fewer than pageSize items, so onLoadMoreRequested ends paging
     * instead of requesting more.
     */
    private boolean noMoreData = false;
    @BindView(R.id.mappbar)
    AppBarLayout mappbar;
    private boolean appBarExpanded = true;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    private boolean suppressItemClick = false;
    private View noNetworkView;
    /**
     * The same list instance backs the adapter via setNewData, so item click positions index
     * straight into it.
     */
    private List<MDL_TransferList_CG.RightAssignmentListBean> transferList = new ArrayList<>();
    /**
     * Set by the EventBus handler and consumed by onVisible, which defers the reload until the tab
     * is shown.
     */
    private boolean pendingRefresh = false;
    /**
     * False while a pull-down gesture is in progress, which blocks chip changes until the refresh
     * finishes or is cancelled.
     */
    private boolean refreshEnabled = true;

    /**
     * Only marks a pending refresh once the presenter exists, i.e. after the first visible call;
     * events arriving earlier are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelNu event) {
        if (presenter != null) {
            pendingRefresh = true;
        }
    }

    public static Tab_Product_Transfer_General_n newInstance() {
        Tab_Product_Transfer_General_n tatTabProduct_Regular_General_n = new Tab_Product_Transfer_General_n();
        Bundle arg = new Bundle();
        arg.putString(FLAG_TYPE_KEY, TAG_NAME);
        tatTabProduct_Regular_General_n.setArguments(arg);
        return tatTabProduct_Regular_General_n;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be inflated first because every bound view used below comes from it.
        inflateLayout(R.layout.fragment_tab_product_transfer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcl_product_transfer_papidinvestment.setLayoutManager(linearLayoutManager);
        papidAdapter = new TabProduct_PapidInvestment_Transfer_CG(InvestmentTypeProvider.getTransferInvestmentTypes());
        rcl_product_transfer_papidinvestment.setAdapter(papidAdapter);
        rcl_product_transfer_papidinvestment.addItemDecoration(new HorizontalSpaceDecoration(activity.getResources().getDimensionPixelOffset(R.dimen.space_20)));
        transferAdapter = new TabProduct_Transfer_CG(transferList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_product_transfer.setLayoutManager(manager);
        rcl_product_transfer.setAdapter(transferAdapter);
        rcl_product_transfer.addItemDecoration(new BottomSpaceDecoration(activity.getResources().getDimensionPixelOffset(R.dimen.space_14)));
        // Paging runs through the adapter's footer; the adapter calls onLoadMoreRequested when
        // rcl_product_transfer nears its end.
        transferAdapter.setLoadMoreView(new LoadMoreFooterView());
        transferAdapter.setOnLoadMoreListener(Tab_Product_Transfer_General_n.this, rcl_product_transfer);
        // Three placeholder views are swapped in as the adapter's empty view: loading at start,
        // emptyView after a successful load, noNetworkView after a failure with no data.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_direct, null);
        loadingView = LayoutInflater.from(activity).inflate(R.layout.empty_loading, null);
        noNetworkView = LayoutInflater.from(activity).inflate(R.layout.empty_nonetwork, null);
        transferAdapter.setEmptyView(loadingView);
        WN_Gray_RefreshHeader refreshHeader = new WN_Gray_RefreshHeader(activity);
        mrefresh.setRefreshHeader(refreshHeader);
        mrefresh.setEnableAutoLoadmore(true);
        mrefresh.setHeaderHeight(55.0F);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2f);
        mrefresh.setReboundDuration(200);
        // The refresh layout's own load-more stays off, and the adapter's load-more starts off
        // until showList or showError turns it on.
        mrefresh.setEnableLoadmore(false);



        transferAdapter.setEnableLoadMore(false);


    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Registration here pairs with unregister in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        presenter = new FilteredTransferListPresenter(this);
        // First request: offset 0, 10 items, with the seventh argument true as on every first-page
        // call; load-more calls pass false.
        presenter.loadTransferList(stateFilter, yieldFilter, maturityFilter, pageIndex, selectedPapidIndex, pageSize, true, false);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Acts only while the parent fragment is visible to the user, so a pending refresh waits
        // until the tab is really shown.
        if (getParentFragment().getUserVisibleHint()) {
            if (pendingRefresh) {
                //重新加载数据  置顶  还原初始化
                mappbar.setExpanded(true);
                mrefresh.setEnableRefresh(true);
                // Scrolls to the top only when there are rows, then autoRefresh fires the refresh
                // listener, which resets the offset and reloads.
                if (transferAdapter.getItemCount() > 0) {
                    rcl_product_transfer.smoothScrollToPosition(0);
                }
                mrefresh.autoRefresh();
                pendingRefresh = false;
            }
        }
    }

    @Override
    protected void initListeners() {
        v_transfer_Annualizedincome.setOnClickListener(this);
        v_transfer_Financialmaturity.setOnClickListener(this);
        v_transfer_state.setOnClickListener(this);
        transferAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A set flag swallows exactly one click and clears itself; onStateChanged also
                // clears it on every refresh state change.
                if (suppressItemClick) {
                    suppressItemClick = false;
                } else {
                    // The position maps directly into transferList because the adapter shows that
                    // same list.
                    ActivityLauncher.startThransferDetailCg(activity, transferList.get(position).getAssignmentId(), transferList.get(position).getProductType(), 0);
                }

            }
        });
        rcl_product_transfer.setNestedScrollingEnabled(true);
        papidAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the already-selected chip does nothing, and a chip change is refused
                // while a pull-down is in progress.
                if (!papidAdapter.getData().get(position).isSelect()) {
                    if (refreshEnabled) {
                        rcl_product_transfer_papidinvestment.smoothScrollToPosition(position);
                        //清除搜索
                        tv_transfer_state.setText("产品状态");
                        tv_transfer_Annualizedincome.setText("年化收益");
                        tv_transfer_Financialmaturity.setText("理财期限");
                        stateFilter = -1;
                        yieldFilter = -1;
                        maturityFilter = -1;
                        // Keeps exactly one chip selected before storing its position for the next
                        // request.
                        for (int i = 0; i < papidAdapter.getData().size(); i++) {
                            papidAdapter.getData().get(i).setSelect(false);
                        }
                        papidAdapter.getData().get(position).setSelect(true);
                        papidAdapter.notifyDataSetChanged();
                        selectedPapidIndex = position;
                        mappbar.setExpanded(true);
                        mrefresh.setEnableRefresh(true);
                        // The refresh is enabled first so autoRefresh can run even when the app
                        // bar had disabled it; the refresh listener then requests offset 0 for the
                        // new chip.
                        mrefresh.autoRefresh();
                    }
                }

            }
        });
        mappbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0);
                // any partial or full collapse disables it so a list scroll cannot start a
                // refresh.
                if (verticalOffset == 0) {
                    appBarExpanded = true;
                    if (mrefresh != null) {
                        mrefresh.setEnableRefresh(true);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (mrefresh != null) {
                        mrefresh.setEnableRefresh(false);
                    }
                    appBarExpanded = false;
                } else {
                    if (mrefresh != null) {
                        mrefresh.setEnableRefresh(false);
                    }
                    appBarExpanded = false;
                }
            }
        });


        //网络异常
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the no-network placeholder shows the loading view again and repeats
                // the first-page style request with the current filters and chip.
                transferAdapter.setEmptyView(loadingView);
                presenter.loadTransferList(stateFilter, yieldFilter, maturityFilter, pageIndex, selectedPapidIndex, pageSize, true, false);
            }
        });

        mrefresh.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader refreshLayout, float percent, int headerHeight, int extendHeight, int viewRealHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader refreshLayout, float percent, int headerHeight, int extendHeight, int viewRealHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader refreshLayout, int viewNewHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader refreshLayout, boolean error) {

            }

            @Override
            public void onFooterPulling(RefreshFooter refreshLayout, float percent, int rawHeight, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleasing(RefreshFooter refreshLayout, float percent, int rawHeight, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter refreshLayout, int viewNewHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter refreshLayout, boolean error) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            // Tracks a pull gesture: leaving None for PullDownToRefresh blocks chip changes, and
            // returning to None after a finished or cancelled refresh allows them again.
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState oldState, com.scwang.smartrefresh.layout.constant.RefreshState newState) {
                suppressItemClick = false;
                if (oldState == com.scwang.smartrefresh.layout.constant.RefreshState.None && newState == com.scwang.smartrefresh.layout.constant.RefreshState.PullDownToRefresh) {
                    refreshEnabled = false;
                } else if (oldState == com.scwang.smartrefresh.layout.constant.RefreshState.RefreshFinish && newState == com.scwang.smartrefresh.layout.constant.RefreshState.None) {//下拉刷新成功
                    refreshEnabled = true;
                } else if (oldState == com.scwang.smartrefresh.layout.constant.RefreshState.PullDownCanceled && newState == com.scwang.smartrefresh.layout.constant.RefreshState.None) {
                    refreshEnabled = true;
                }
            }


        });
        mrefresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from offset 0, clears the end-of-data flag and turns off
                // adapter load-more so the footer cannot fire during the reload; showList turns it
                // back on.
                pageIndex = 0;
                noMoreData = false;
                transferAdapter.setEnableLoadMore(false);
                presenter.loadTransferList(stateFilter, yieldFilter, maturityFilter, pageIndex, selectedPapidIndex, pageSize, true, false);
            }

        });
        mrefresh.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Appends from the current offset, with the seventh argument false as for other
                // load-more requests.
                presenter.loadTransferList(stateFilter, yieldFilter, maturityFilter, pageIndex, selectedPapidIndex, pageSize, false, false);
            }


        });


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }


    @Override
    public void onFlagChanged(String flag) {
        // Reruns onVisible only for the flag that matches this fragment, so a pending refresh is
        // applied when the parent switches to it.
        if (flag.equals(TAG_NAME)) {
            onVisible();
        }
    }

    /**
     * Restarts paging at offset 0 without touching the refresh header or adapter load-more; the
     * filter popup uses it after a choice.
     */
    public void reloadFirstPage() {
        pageIndex = 0;
        noMoreData = false;
        presenter.loadTransferList(stateFilter, yieldFilter, maturityFilter, pageIndex, selectedPapidIndex, pageSize, true, false);
    }

    /**
     * Selects only the first chip and scrolls the strip back to it, matching selectedPapidIndex
     * being forced to 0 by a filter choice.
     */
    private void resetPapidSelection() {
        for (int i = 0; i < papidAdapter.getData().size(); i++) {
            if (i == 0) {
                papidAdapter.getData().get(i).setSelect(true);
            } else {
                papidAdapter.getData().get(i).setSelect(false);
            }
        }
        papidAdapter.notifyDataSetChanged();
        rcl_product_transfer_papidinvestment.smoothScrollToPosition(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_transfer_state: {
                // A popup opens with the current choice highlighted only when chip 0 is selected;
                // under any other chip it opens with -1.
                showFilterPopup(0, selectedPapidIndex == 0 ? stateFilter : -1);
                break;
            }
            case R.id.v_transfer_Annualizedincome: {
                showFilterPopup(1, selectedPapidIndex == 0 ? yieldFilter : -1);
                break;
            }
            case R.id.v_transfer_Financialmaturity: {
                showFilterPopup(2, selectedPapidIndex == 0 ? maturityFilter : -1);
                break;
            }
        }
    }

    /**
     * filterType 0 sets the state filter, 1 the yield filter and 2 the maturity filter; the
     * listener writes the picked position into that code.
     */
    private void showFilterPopup(final int filterType, int selectedIndex) {
        filterPopup = new TransferStatusPopup2(getActivity(), filterType, selectedIndex);
        filterPopup.setOnStatusSelectListener(new TransferStatusPopup2.OnStatusSelectListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (filterType) {
                    case 0:
                        // Position 0 restores the default label, any other uses the popup item's
                        // text; coming from another chip clears the other two filters, so filters
                        // combine only under chip 0.
                        stateFilter = position;
                        if (stateFilter == 0) {
                            tv_transfer_state.setText("产品状态");
                        } else {
                            tv_transfer_state.setText(parent.getAdapter().getItem(position).toString());
                        }
                        // Example: with chip 2 selected, picking yield position 3 gives
                        // yieldFilter 3, stateFilter 0, maturityFilter 0 and selectedPapidIndex 0.
                        if (selectedPapidIndex != 0) {
                            yieldFilter = 0;
                            maturityFilter = 0;
                            tv_transfer_Annualizedincome.setText("年化收益");
                            tv_transfer_Financialmaturity.setText("理财期限");
                        }
                        selectedPapidIndex = 0;
                        break;
                    case 1:
                        yieldFilter = position;
                        if (yieldFilter == 0) {
                            tv_transfer_Annualizedincome.setText("年化收益");
                        } else {
                            tv_transfer_Annualizedincome.setText(parent.getAdapter().getItem(position).toString());
                        }
                        if (selectedPapidIndex != 0) {
                            stateFilter = 0;
                            maturityFilter = 0;
                            tv_transfer_state.setText("产品状态");
                            tv_transfer_Financialmaturity.setText("理财期限");
                        }
                        selectedPapidIndex = 0;
                        break;
                    case 2:
                        maturityFilter = position;
                        if (maturityFilter == 0) {
                            tv_transfer_Financialmaturity.setText("理财期限");
                        } else {
                            tv_transfer_Financialmaturity.setText(parent.getAdapter().getItem(position).toString());
                        }
                        if (selectedPapidIndex != 0) {
                            stateFilter = 0;
                            yieldFilter = 0;
                            tv_transfer_state.setText("产品状态");
                            tv_transfer_Annualizedincome.setText("年化收益");
                        }
                        selectedPapidIndex = 0;
                        break;
                }
                // The chip strip is reset before reloading so the selection shown matches the chip
                // index the request uses.
                resetPapidSelection();
                reloadFirstPage();
            }
        });
        // Shown below the toolbar with a 5 pixel vertical offset.
        filterPopup.showAsDropDown(v_toolbar, 0, 5);
    }

    @Override
    public void showList(List<MDL_TransferList_CG.RightAssignmentListBean> list) {
        // Presenter callbacks do nothing when mrefresh is null, which is how this and the other
        // result methods skip updates once the views are unbound.
        if (mrefresh != null) {
            transferAdapter.setEnableLoadMore(true);
            transferAdapter.setEmptyView(emptyView);
            mrefresh.finishRefresh();
            transferList.clear();
            transferList.addAll(list);
            // The next offset is the count of loaded items; noMoreData and the footer end state
            // both use a short page as the signal, so 7 items of 10 ends paging.
            pageIndex = transferList.size();
            if (list.size() < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            // Re-passing the same list keeps the adapter backed by transferList after it was
            // cleared and refilled.
            transferAdapter.setNewData(transferList);
            if (transferAdapter.getData().size() < pageSize) {
                transferAdapter.loadMoreEnd();
            } else {
                transferAdapter.loadMoreComplete();
            }
        }
    }


    @Override
    public void showMoreList(List<MDL_TransferList_CG.RightAssignmentListBean> list) {
        if (mrefresh != null) {
            // Re-enables the pull-to-refresh that onLoadMoreRequested disabled before requesting
            // the page.
            mrefresh.setEnableRefresh(true);
            transferList.addAll(list);
            pageIndex = transferList.size();
            transferAdapter.setNewData(transferList);
            // A short page ends paging: with 10 loaded and 4 returned, pageIndex becomes 14,
            // noMoreData is set and the footer shows its end state.
            if (list.size() < pageSize) {
                noMoreData = true;
                transferAdapter.loadMoreEnd();
            } else {
                transferAdapter.loadMoreComplete();
                noMoreData = false;
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (mrefresh != null) {
            logMessage(errorMsg);
            mrefresh.setEnableRefresh(true);

            // Finishes the refresh animation after 400 ms, then shows the no-network placeholder
            // when nothing is loaded or a failed footer when rows exist.
            mrefresh.finishRefresh(400);
            transferAdapter.setEnableLoadMore(true);
            if (transferAdapter.getData().size() <= 0) {
                transferAdapter.setEmptyView(noNetworkView);
            } else {
                transferAdapter.loadMoreFail();
            }
        }
    }

    /**
     * Ignores the message text and logs the network-failure string resource, otherwise handling
     * the list like showError.
     */
    @Override
    public void showToast(String message) {
        if (mrefresh != null) {
            mrefresh.setEnableRefresh(true);
            transferAdapter.setEnableLoadMore(true);
            mrefresh.finishRefresh();
            logMessageResource(R.string.network_failure);

            if (transferAdapter.getData().size() <= 0) {
                transferAdapter.setEmptyView(noNetworkView);
            } else {
                transferAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showNotice(String notice) {
        logMessage(notice);
    }

    @Override
    public void showLoading() {
        showLoading4();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests more only when at least a full page is loaded; with fewer rows the call does
        // nothing, since showList has already ended the footer.
        if (transferAdapter.getData().size() >= pageSize) {
            if (noMoreData) {
                transferAdapter.loadMoreEnd();
            } else {
                //加载更多
                mrefresh.setEnableRefresh(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadTransferList(stateFilter, yieldFilter, maturityFilter, pageIndex, selectedPapidIndex, pageSize, false, false);
                    }
                }, 350);

            }
        }
    }


    /**
     * Spaces the chips: every chip gets spacing on its left, the first gets double, and the last
     * also gets spacing on its right; with spacing s the first has 2s left and the last has s
     * right.
     */
    public class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public HorizontalSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = this.spacing;
            // The last index comes from the adapter's item count, so the right margin follows the
            // data size.
            int last = parent.getAdapter().getItemCount() - 1;
            if (parent.getChildPosition(view) == 0) {
                outRect.left = this.spacing * 2;
            }
            if (parent.getChildPosition(view) == last) {
                outRect.right = this.spacing;
            }
        }
    }

    /**
     * Gives every transfer row the same bottom gap, with no special case for the last row.
     */
    public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public BottomSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = this.spacing;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, pairing with the registration made in onFirstVisible.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
