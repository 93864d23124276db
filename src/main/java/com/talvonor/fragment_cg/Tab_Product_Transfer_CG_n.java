/*
 * Shows a paged list of transfer listings under a horizontal strip of investment types and three
 * filter dropdowns, with pull-to-refresh and load-more paging. The first time the fragment becomes
 * visible, it registers for events, creates the presenter and requests the first page. The
 * presenter answers through showList, showMoreList, showError or showToast, which fill the shared
 * transferList and set pageOffset to the number of items held. Every request passes the current
 * filters, strip index, offset and page size. An incoming event only marks the list stale, and
 * onVisible later acts on that mark.
 */
package com.talvonor.fragment_cg;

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
import com.talvonor.adapter.TabProduct_PapidInvestment_Transfer_CG;
import com.talvonor.adapter.TabProduct_Transfer_CG;
import com.talvonor.base.BaseFragment;
import com.talvonor.base.InvestmentTypeProvider;
import com.talvonor.dialog.TransferStatusPopup2;
import com.talvonor.event.ModelNu;
import com.talvonor.model.MDL_ProductThansferPapidInvestment_Type_CG;
import com.talvonor.model.MDL_TransferList_CG;
import com.talvonor.presenter.TransferListPresenter;
import com.talvonor.view.TransferListView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直购转让列表
 */
public class Tab_Product_Transfer_CG_n extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, TransferListView,
        Tab_Product_CG_n.FlagListener {
    /**
     * Key under which newInstance stores this fragment's flag in its arguments.
     */
    private static final String FLAG_TYPE_KEY = "FLAG_TYPE";
    /**
     * Serves both as the flag stored in the arguments and as the value onFlagReceived compares
     * against.
     */
    private static final String TAG = "Tab_Product_Transfer_CG_n";
    private TabProduct_Transfer_CG transferAdapter;
    private TransferListPresenter presenter;
    private TabProduct_PapidInvestment_Transfer_CG papidInvestmentAdapter;
    @BindView(R.id.tv_transfer_state)
    TextView tv_transfer_state;
    @BindView(R.id.tv_transfer_Annualizedincome)
    TextView tv_transfer_Annualizedincome;
    @BindView(R.id.tv_transfer_Financialmaturity)
    TextView tv_transfer_Financialmaturity;
    @BindView(R.id.v_transfer_state)
    View v_transfer_state;
    @BindView(R.id.v_transfer_Annualizedincome)
    View v_transfer_Annualizedincome;
    @BindView(R.id.v_transfer_Financialmaturity)
    View v_transfer_Financialmaturity;
    @BindView(R.id.rcl_product_transfer)
    RecyclerView rcl_product_transfer;
    @BindView(R.id.rcl_product_transfer_papidinvestment)
    RecyclerView rcl_product_transfer_papidinvestment;
    private View emptyNetworkView, emptyDirectView, emptyLoadingView;
    @BindView(R.id.v_toolbar)
    View v_toolbar;
    /**
     * pageOffset counts the items already loaded and is sent as the offset of the next request. It
     * returns to 0 on every refresh. A page with fewer than pageSize (10) items marks the end of
     * the list.
     */
    private int pageOffset = 0, pageSize = 10;
    /**
     * The three filters hold the index picked in their popup, and 0 means no filter, with the
     * default label shown. papidPosition is the selected index in the investment-type strip and is
     * sent with every request.
     */
    private int stateFilter = 0, incomeFilter = 0, maturityFilter = 0, papidPosition = 0;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    /**
     * noMoreData is set from the size of the last page and checked in onLoadMoreRequested, so no
     * further page is requested once a short page has arrived.
     */
    private boolean pageReset = false, noMoreData = false;
    List<MDL_TransferList_CG.RightAssignmentListBean> transferList = new ArrayList<>();
    /**
     * Set by an incoming event and cleared once onVisible has started a refresh.
     */
    private boolean needRefresh = false;
    @BindView(R.id.mappbar)
    AppBarLayout mappbar;
    private boolean appBarExpanded = true,        //是否处于展开状态
            ignoreItemClick = false,        //是否忽略下一次条目点击
            refreshEnabled = true;        //是否能够刷新
    @BindView(R.id.v_rootview)
    CoordinatorLayout v_rootview;
    /**
     * A new popup is built on every filter tap and kept here.
     */
    private TransferStatusPopup2 dropdownPopup;
    //排序
    private String mSortIncome = "-1", mSortDate = "-1";

    //收到事件后标记需要刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelNu event) {
        //判断数据是否已请求
        if (presenter != null) {
            // Only marks the list when the presenter already exists, which is from the first
            // visibility on. Events before that are dropped because onFirstVisible loads fresh
            // data anyway.
            needRefresh = true;
        }
    }

    @Override
    public void onFlagReceived(String flag) {
        // A flag equal to TAG makes this fragment re-run its visibility check, which applies any
        // pending refresh.
        if (flag.equals(TAG)) {
            onVisible();
        }
    }

    public static Tab_Product_Transfer_CG_n newInstance() {
        // Stores TAG under FLAG_TYPE_KEY so the arguments identify this tab.
        Tab_Product_Transfer_CG_n fragment_type = new Tab_Product_Transfer_CG_n();
        Bundle bundle = new Bundle();
        bundle.putString(FLAG_TYPE_KEY, TAG);
        fragment_type.setArguments(bundle); //把Bundle传给Fragment对象
        return fragment_type;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_tab_product_transfer);
        LinearLayoutManager layoutManagerInvestment = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcl_product_transfer_papidinvestment.setLayoutManager(layoutManagerInvestment);
        // The strip shows the transfer investment types from InvestmentTypeProvider, laid out
        // horizontally.
        papidInvestmentAdapter = new TabProduct_PapidInvestment_Transfer_CG(InvestmentTypeProvider.getTransferInvestmentTypes());
        rcl_product_transfer_papidinvestment.setAdapter(papidInvestmentAdapter);
        // Spacing comes from the space_20 dimension; the first item gets double left spacing (see
        // HorizontalSpaceDecoration).
        rcl_product_transfer_papidinvestment.addItemDecoration(new HorizontalSpaceDecoration(activity.getResources().getDimensionPixelOffset(R.dimen.space_20)));  //添加分割线

        transferAdapter = new TabProduct_Transfer_CG(transferList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_product_transfer.setLayoutManager(layoutManager);
        rcl_product_transfer.setAdapter(transferAdapter);
        rcl_product_transfer.addItemDecoration(new BottomSpaceDecoration(activity.getResources().getDimensionPixelOffset(R.dimen.space_14)));  //添加分割线
        // Paging is driven by the adapter's load-more callback (onLoadMoreRequested), not by the
        // refresh layout, whose own load-more is switched off further down.
        transferAdapter.setLoadMoreView(new LoadMoreFooterView());
        transferAdapter.setOnLoadMoreListener(this, rcl_product_transfer);
        //空数据页面
        emptyDirectView = LayoutInflater.from(activity).inflate(R.layout.empty_direct, null);
        emptyLoadingView = LayoutInflater.from(activity).inflate(R.layout.empty_loading, null);
        emptyNetworkView = LayoutInflater.from(activity).inflate(R.layout.empty_nonetwork, null);
        // The loading view stands as the empty view until the first response. showList then swaps
        // in the no-data view, and errors swap in the network view.
        transferAdapter.setEmptyView(emptyLoadingView);
        mrefresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        mrefresh.setEnableAutoLoadmore(true);
        // Header is 55 high and can be dragged to 1.1 times that; the drag rate of 2 and the 200
        // ms rebound tune how the pull feels.
        mrefresh.setHeaderHeight(55.0f);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2f);
        mrefresh.setReboundDuration(200);
        mrefresh.setEnableLoadmore(false);
        // Adapter load-more stays off until showList turns it on, so it cannot fire while the list
        // is still empty and loading.
        transferAdapter.setEnableLoadMore(false);

    }

    @Override
    protected void initListeners() {
        v_transfer_Annualizedincome.setOnClickListener(this);
        v_transfer_Financialmaturity.setOnClickListener(this);
        v_transfer_state.setOnClickListener(this);

        transferAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ignoreItemClick) {
                    ignoreItemClick = false;
                } else {
                    // position indexes transferList, which is the adapter's data list. The row's
                    // assignment id and product type open the detail screen.
                    ActivityLauncher.startThransferDetailCg(activity, transferList.get(position).getAssignmentId(), transferList.get(position).getProductType(), 1);
                }
            }
        });

        rcl_product_transfer.setNestedScrollingEnabled(true);

        papidInvestmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts only on a type that is not already selected, and only when refreshEnabled
                // is true, meaning no pull-to-refresh gesture is in progress.
                if (!((MDL_ProductThansferPapidInvestment_Type_CG) papidInvestmentAdapter.getData().get(position)).isSelect() && refreshEnabled) {
                    tv_transfer_state.setText("产品状态");
                    tv_transfer_Annualizedincome.setText("年化收益");
                    tv_transfer_Financialmaturity.setText("理财期限");
                    // Switching type clears all three filters and restores their default labels.
                    stateFilter = 0;
                    incomeFilter = 0;
                    maturityFilter = 0;
                    rcl_product_transfer_papidinvestment.smoothScrollToPosition(position);
                    // Keeps exactly one item selected: all are cleared, then the tapped one is
                    // set.
                    for (int i = 0; i < papidInvestmentAdapter.getData().size(); i++) {
                        ((MDL_ProductThansferPapidInvestment_Type_CG) papidInvestmentAdapter.getData().get(i)).setSelect(false);
                    }
                    ((MDL_ProductThansferPapidInvestment_Type_CG) papidInvestmentAdapter.getData().get(position)).setSelect(true);
                    papidInvestmentAdapter.notifyDataSetChanged();
                    papidPosition = position;
                    // The app bar is expanded and refresh is re-enabled explicitly, because the
                    // offset listener turns refresh off whenever the bar is not fully expanded.
                    // autoRefresh then runs the refresh listener, which loads page one for the new
                    // papidPosition.
                    mappbar.setExpanded(true);
                    mrefresh.setEnableRefresh(true);
                    mrefresh.autoRefresh();
                }
            }
        });


        //监听顶部 appBar滑动状态
        mappbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is allowed only at offset 0, when the bar is fully expanded. A
                // partly or fully collapsed bar both turn it off and clear appBarExpanded.
                if (verticalOffset == 0) {
                    appBarExpanded = true;
                    if (mrefresh != null) mrefresh.setEnableRefresh(true);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (mrefresh != null) mrefresh.setEnableRefresh(false);
                    appBarExpanded = false;
                } else {
                    if (mrefresh != null) mrefresh.setEnableRefresh(false);
                    appBarExpanded = false;
                }
            }
        });

        //网络错误
        emptyNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the network-error view shows the loading view again and repeats the
                // request as a first-page load with the current filters and offset.
                transferAdapter.setEmptyView(emptyLoadingView);
                presenter.loadTransferList(stateFilter, incomeFilter, maturityFilter, pageOffset, papidPosition, pageSize, mSortIncome, mSortDate, true, false);
            }
        });


        //下拉刷新状态变化
        mrefresh.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState oldState, com.scwang.smartrefresh.layout.constant.RefreshState newState) {
                // Any refresh state change clears ignoreItemClick.
                ignoreItemClick = false;
                // Starting a pull sets refreshEnabled to false, which blocks type-strip taps. It
                // becomes true again when the refresh finishes or the pull is cancelled and the
                // layout returns to None.
                if (oldState == com.scwang.smartrefresh.layout.constant.RefreshState.None && newState == com.scwang.smartrefresh.layout.constant.RefreshState.PullDownToRefresh) {
                    refreshEnabled = false;
                } else if (oldState == com.scwang.smartrefresh.layout.constant.RefreshState.RefreshFinish && newState == com.scwang.smartrefresh.layout.constant.RefreshState.None) {
                    refreshEnabled = true;
                } else if (oldState == com.scwang.smartrefresh.layout.constant.RefreshState.PullDownCanceled && newState == com.scwang.smartrefresh.layout.constant.RefreshState.None) {
                    refreshEnabled = true;
                }

            }
        });

        //刷新
        mrefresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                // A refresh restarts paging from offset 0. Adapter load-more is switched off
                // during the request, and showList switches it back on.
                pageOffset = 0;
                pageReset = false;
                noMoreData = false;
                transferAdapter.setEnableLoadMore(false);
                presenter.loadTransferList(stateFilter, incomeFilter, maturityFilter, pageOffset, papidPosition, pageSize, mSortIncome, mSortDate, true, false);
            }
        });

        //继续加载
        mrefresh.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                // Same request as a refresh, but with the first-page flag false so the result is
                // appended. The refresh layout's own load-more is disabled in initData.
                presenter.loadTransferList(stateFilter, incomeFilter, maturityFilter, pageOffset, papidPosition, pageSize, mSortIncome, mSortDate, false, false);
            }
        });
    }

    @Override
    protected void initViews(Bundle view) {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Refreshes only when the parent fragment is visible and an event has marked the list
        // stale. Otherwise it does nothing.
        if (getParentFragment().getUserVisibleHint() && needRefresh) {
            mappbar.setExpanded(true);
            mrefresh.setEnableRefresh(true);
            // Scrolls to the top only when there are rows to scroll.
            if (transferAdapter.getItemCount() > 0)
                rcl_product_transfer.smoothScrollToPosition(0);
            mrefresh.autoRefresh();
            needRefresh = false;
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Registration happens here and is undone in onDestroy.
        EventBus.getDefault().register(this);
        // The presenter exists only from here on, which is what onShowMessageEvent checks before
        // marking a refresh.
        presenter = new TransferListPresenter(this);
        // Any stale mark is cleared, since this call fetches current data.
        needRefresh = false;
        presenter.loadTransferList(stateFilter, incomeFilter, maturityFilter, pageOffset, papidPosition, pageSize, mSortIncome, mSortDate, true, false);
    }

    /**
     * 手动点击刷新
     */
    public void reloadData() {
        // Restarts paging from offset 0 with the current filters. Unlike the refresh listener, it
        // leaves adapter load-more as it is.
        pageOffset = 0;
        pageReset = false;
        noMoreData = false;
        presenter.loadTransferList(stateFilter, incomeFilter, maturityFilter, pageOffset, papidPosition, pageSize, mSortIncome, mSortDate, true, false);

    }

    /**
     * 重置产品类型
     */
    private void resetPapidSelection() {
        // Selects the first type and clears all others, matching papidPosition being forced to 0
        // by the filter popups.
        for (int i = 0; i < papidInvestmentAdapter.getData().size(); i++) {
            if (i == 0) {
                ((MDL_ProductThansferPapidInvestment_Type_CG) papidInvestmentAdapter.getData().get(i)).setSelect(true);
            } else {
                ((MDL_ProductThansferPapidInvestment_Type_CG) papidInvestmentAdapter.getData().get(i)).setSelect(false);
            }
        }
        papidInvestmentAdapter.notifyDataSetChanged();
        rcl_product_transfer_papidinvestment.smoothScrollToPosition(0);
    }

    public class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public HorizontalSpaceDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets left spacing; the first gets double and the last also gets right
            // spacing. With space 20: first item left 40, middle items left 20, last item left 20
            // and right 20. A single item gets left 40 and right 20.
            outRect.left = space;
            int totalCount = parent.getAdapter().getItemCount();
            if (parent.getChildPosition(view) == 0) {
                outRect.left = (int) (space * 2.0f);
            }
            if (parent.getChildPosition(view) == totalCount - 1) {
                outRect.right = space;
            }
        }
    }

    public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public BottomSpaceDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each list row gets the same gap below it.
            outRect.bottom = space;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.v_transfer_state:
                // The popup highlights the current filter only while the first type is selected.
                // For any other type it is passed -1.
                showFilterPopup(0, papidPosition == 0 ? stateFilter : -1);
                break;

            case R.id.v_transfer_Annualizedincome:
                showFilterPopup(1, papidPosition == 0 ? incomeFilter : -1);
                break;

            case R.id.v_transfer_Financialmaturity:
                showFilterPopup(2, papidPosition == 0 ? maturityFilter : -1);
                break;
            default:
                break;
        }
    }

    /**
     * 显示过滤弹框
     *
     * @param filterType    过滤类型: 0 状态, 1 收益, 2 期限
     * @param selectedIndex 选中项
     */
    private void showFilterPopup(final int filterType, int selectedIndex) {
        dropdownPopup = new TransferStatusPopup2(getActivity(), filterType, selectedIndex);
        dropdownPopup.setOnStatusSelectListener(new TransferStatusPopup2.OnStatusSelectListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (filterType) {
                    case 0: //状态
                        // Position 0 restores the default label; any other position shows the text
                        // of the chosen popup item.
                        stateFilter = position;
                        if (stateFilter == 0) {
                            tv_transfer_state.setText("产品状态");
                        } else {
                            tv_transfer_state.setText(parent.getAdapter().getItem(position).toString());
                        }
                        // When another type was selected, the other two filters are cleared as
                        // well, and papidPosition then returns to 0. Example: papidPosition 2,
                        // income option 3 picked: income becomes 3, state and maturity become 0,
                        // papidPosition becomes 0, and the list reloads from offset 0.
                        if (papidPosition != 0) {
                            incomeFilter = 0;
                            maturityFilter = 0;
                            tv_transfer_Annualizedincome.setText("年化收益");
                            tv_transfer_Financialmaturity.setText("理财期限");
                        }
                        papidPosition = 0;
                        break;

                    case 1: //收益
                        incomeFilter = position;
                        if (incomeFilter == 0) {
                            tv_transfer_Annualizedincome.setText("年化收益");
                        } else {
                            tv_transfer_Annualizedincome.setText(parent.getAdapter().getItem(position).toString());
                        }
                        if (papidPosition != 0) {
                            stateFilter = 0;
                            maturityFilter = 0;
                            tv_transfer_state.setText("产品状态");
                            tv_transfer_Financialmaturity.setText("理财期限");
                        }
                        papidPosition = 0;
                        break;

                    case 2: //期限
                        maturityFilter = position;
                        if (maturityFilter == 0) {
                            tv_transfer_Financialmaturity.setText("理财期限");
                        } else {
                            tv_transfer_Financialmaturity.setText(parent.getAdapter().getItem(position).toString());
                        }
                        if (papidPosition != 0) {
                            stateFilter = 0;
                            incomeFilter = 0;
                            tv_transfer_state.setText("产品状态");
                            tv_transfer_Annualizedincome.setText("年化收益");
                        }
                        papidPosition = 0;
                        break;
                    default:
                        break;
                }
                // The strip is reset to its first item before the reload, so the highlighted type
                // matches papidPosition 0 sent with the request.
                resetPapidSelection();
                reloadData();
            }
        });
        // The popup opens below the toolbar, 5 pixels down.
        dropdownPopup.showAsDropDown(v_toolbar, 0, 5);
    }

    @Override
    public void showList(List<MDL_TransferList_CG.RightAssignmentListBean> baseBeans) {
        // First-page result: the empty view becomes the no-data view, the list is replaced, and
        // pageOffset becomes its size. Example: 10 items give offset 10 and leave load-more open;
        // 7 items end load-more.
        transferAdapter.setEmptyView(emptyDirectView);
        mrefresh.finishRefresh();
        transferAdapter.setEnableLoadMore(true);
        transferList.clear();
        transferList.addAll(baseBeans);
        pageOffset = transferList.size();
        transferAdapter.setNewData(transferList);
        if (transferList.size() < pageSize) {
            noMoreData = true;
        } else {
            noMoreData = false;
        }
        // The adapter's data is transferList after setNewData, so this repeats the noMoreData
        // check to set the footer state.
        if (transferAdapter.getData().size() < pageSize) {
            transferAdapter.loadMoreEnd();
        } else {
            transferAdapter.loadMoreComplete();

        }
    }

    @Override
    public void showMoreList(List<MDL_TransferList_CG.RightAssignmentListBean> baseBeans) {
        // Turns refresh back on after onLoadMoreRequested switched it off before the request.
        mrefresh.setEnableRefresh(true);
        // Appended page: pageOffset becomes the new total, for example 10 + 4 = 14.
        transferList.addAll(baseBeans);
        pageOffset = transferList.size();
        transferAdapter.setNewData(transferList);

        //数据加载完毕
        if (baseBeans.size() < pageSize) {
            noMoreData = true;
            transferAdapter.loadMoreEnd();
        } else {
            noMoreData = false;
            transferAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String string) {
        // When mrefresh is null, the method returns without touching any view.
        if (mrefresh == null) {
            return;
        }
        logMessage(string);
        mrefresh.setEnableRefresh(true);
        transferAdapter.setEnableLoadMore(true);
        // Stops the refresh animation after 400 ms. With no rows, the tap-to-retry network view is
        // shown; otherwise the load-more footer shows failure.
        mrefresh.finishRefresh(400);
        if (transferAdapter.getData().size() <= 0) {
            transferAdapter.setEmptyView(emptyNetworkView);
        } else {
            transferAdapter.loadMoreFail();
        }
    }

    @Override
    public void showToast(String string) {
        if (mrefresh == null) {
            return;
        }
        // Logs the fixed network-failure string instead of its argument, then recovers the same
        // way as showError.
        logMessage(getResources().getString(R.string.network_failure));
        mrefresh.finishRefresh(400);
        mrefresh.setEnableRefresh(true);
        transferAdapter.setEnableLoadMore(true);
        if (transferAdapter.getData().size() <= 0) {
            transferAdapter.setEmptyView(emptyNetworkView);
        } else {
            transferAdapter.loadMoreFail();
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
        // Paging starts only once at least one full page is held. Lists shorter than pageSize
        // never request more.
        if (transferAdapter.getData().size() >= pageSize) {
            if (noMoreData) {
                transferAdapter.loadMoreEnd();
            } else {
                // 防止继续刷新
                mrefresh.setEnableRefresh(false);
                // The next page is requested 350 ms later, using the pageOffset current at that
                // moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadTransferList(stateFilter, incomeFilter, maturityFilter, pageOffset, papidPosition, pageSize, mSortIncome, mSortDate, false, false);
                    }
                }, 350);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event subscription registered in onFirstVisible.
        EventBus.getDefault().unregister(this);
    }
}
