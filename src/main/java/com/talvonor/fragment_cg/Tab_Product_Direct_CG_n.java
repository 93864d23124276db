/*
 * Shows a fragment that lists direct-investment products, with a horizontal strip of
 * investment-type tabs and three drop-down filters (status, annual income, maturity) above a
 * pull-to-refresh list. Requests go through DirectListPresenter, which answers through the
 * DirectListView callbacks: showMoreList replaces the list, showList appends a page, and showError
 * or showToast show the network empty view or a load-more failure. The filter fields, papidIndex,
 * loadedCount and pageSize make up the request sent on every load. The presenter exists only after
 * onFirstVisible, so no reload or countdown update may run before it. A background CountdownTask
 * ticks each item's remaining time once per second and asks the main thread, through uiHandler, to
 * redraw the list.
 */
package com.talvonor.fragment_cg;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.talvonor.adapter.TabProduct_Direct_CG;
import com.talvonor.adapter.TabProduct_PapidInvestment_Direct_CG;
import com.talvonor.base.BaseFragment;
import com.talvonor.base.InvestmentTypeProvider;
import com.talvonor.dialog.FilterListPopup;
import com.talvonor.event.ModelIota;
import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.model.MDL_ProductDirectPapidInvestment_Type_CG;
import com.talvonor.presenter.DirectListPresenter;
import com.talvonor.view.DirectListView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.DateUtils;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also a FlagListener of Tab_Product_CG_n, so the parent can route its visibility changes here by
 * tag.
 */
public class Tab_Product_Direct_CG_n extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, DirectListView, Tab_Product_CG_n.FlagListener {
    private static final String TAG = "Tab_Product_Direct_CG_n";
    private static final String ARG_TYPE_KEY = "FLAG_TYPE";
    @BindView(R.id.v_direct_Annualizedincome)
    View v_direct_Annualizedincome;
    @BindView(R.id.tv_direct_Annualizedincome)
    TextView tv_direct_Annualizedincome;
    @BindView(R.id.v_direct_Financialmaturity)
    View v_direct_Financialmaturity;
    @BindView(R.id.tv_direct_Financialmaturity)
    TextView tv_direct_Financialmaturity;
    @BindView(R.id.rcl_product_direct_papidinvestment)
    RecyclerView rcl_product_papidinvestment;
    @BindView(R.id.v_rootview)
    CoordinatorLayout v_rootview;
    @BindView(R.id.v_direct_InvestmentStatus)
    View v_direct_InvestmentStatus;
    @BindView(R.id.tv_direct_state)
    TextView tv_direct_state;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.rcl_product_direct)
    RecyclerView rcl_product_direct;
    @BindView(R.id.mappbar)
    AppBarLayout mappbar;
    @BindView(R.id.v_toolbar)
    View v_toolbar;
    /**
     * Adapter for the investment-type tabs; the item whose isSelect is true is the current tab,
     * and its position is mirrored in papidIndex.
     */
    private TabProduct_PapidInvestment_Direct_CG papidAdapter;
    private TabProduct_Direct_CG productAdapter;
    private CountdownTask countdownTask;
    private DirectListPresenter presenter;
    /**
     * Backing list shared by productAdapter, the load callbacks and the countdown thread; it is
     * mutated in place rather than replaced, so the adapter and the thread keep pointing at it.
     */
    private List<MDL_DirectList_CG.InvestmentListBean> investments = new ArrayList();
    /**
     * Offset sent with the next page request; it always equals investments.size() after a load,
     * e.g. 20 after two full pages of 10.
     */
    private int loadedCount = 0;
    private int pageSize = 10;
    /**
     * 0 in any of the three filters means no filter, and the matching header label is then reset
     * to its default text.
     */
    private int statusFilter = 0;
    private int incomeFilter = 0;
    private int maturityFilter = 0;
    /**
     * Position of the selected investment-type tab; any drop-down filter choice forces it back to
     * 0.
     */
    private int papidIndex = 0;
    private int productTypeId = 0;
    /**
     * Set by a ModelIota event and consumed by onVisible, which then scrolls up and refreshes.
     */
    private boolean pendingRefresh = false;
    private boolean reloading = false;
    private boolean noMoreData = false;
    private boolean appBarExpanded = true;
    /**
     * When true, the next product item click is swallowed and the flag cleared; every refresh
     * state change also clears it.
     */
    private boolean suppressItemClick = false;
    /**
     * False while the user is pulling down to refresh, so tab switches are ignored until that pull
     * finishes or is cancelled.
     */
    private boolean papidSelectable = true;

    /**
     * Created on the thread that builds the fragment, so messages from CountdownTask are handled
     * there; message 1 means the countdown text changed and the product adapter must redraw.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    productAdapter.refresh();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelIota event) {
        pendingRefresh = true;
    }

    /**
     * Stores TAG under FLAG_TYPE; onFlagReceived compares incoming flags against the same TAG.
     */
    public static Tab_Product_Direct_CG_n newInstance() {
        Tab_Product_Direct_CG_n fragment = new Tab_Product_Direct_CG_n();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_KEY, TAG);
        fragment.setArguments(args);
        return fragment;
    }

    private View emptyLoadingView;
    private View emptyDirectView;
    private View emptyNetworkView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout has to be inflated first, because every bound view used below comes from it.
        inflateLayout(R.layout.fragment_tab_product_direct);
        rcl_product_direct.setNestedScrollingEnabled(true);

        //直投项目-投资类型
        LinearLayoutManager linearLayoutManager_p = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcl_product_papidinvestment.setLayoutManager(linearLayoutManager_p);
        papidAdapter = new TabProduct_PapidInvestment_Direct_CG(InvestmentTypeProvider.getDirectInvestmentTypes());
        rcl_product_papidinvestment.setAdapter(papidAdapter);
        // Spacing is space_20 in pixels; HorizontalEdgeSpacing doubles it before the first tab.
        rcl_product_papidinvestment.addItemDecoration(new HorizontalEdgeSpacing(activity.getResources().getDimensionPixelOffset(R.dimen.space_20)));
        //禁止recyclerView嵌套到ScrollView中滑动冲突的问题
        rcl_product_papidinvestment.setNestedScrollingEnabled(false);

        //直投项目--产品状态--RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_product_direct.setLayoutManager(linearLayoutManager);
        productAdapter = new TabProduct_Direct_CG(investments);
        rcl_product_direct.setAdapter(productAdapter);
        rcl_product_direct.addItemDecoration(new BottomSpacing(activity.getResources().getDimensionPixelOffset(R.dimen.space_14)));//添加分割线

        //列表为空时的界面效果
        emptyDirectView = LayoutInflater.from(activity).inflate(R.layout.empty_direct, null);
        emptyLoadingView = LayoutInflater.from(activity).inflate(R.layout.empty_loading, null);
        emptyNetworkView = LayoutInflater.from(activity).inflate(R.layout.empty_nonetwork, null);

        //设置加载更多的样式
        productAdapter.setLoadMoreView(new LoadMoreFooterView());
        //加载更多的事件监听
        productAdapter.setOnLoadMoreListener(this, rcl_product_direct);
        //设置空界面
        productAdapter.setEmptyView(emptyLoadingView);
        //刷新参数设置
        mrefresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        // Header 55 high, drag may stretch it to 1.1 times that, finger movement is divided by
        // 2.0, and rebound takes 200 ms.
        mrefresh.setHeaderHeight(55.0f);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2.0f);
        mrefresh.setReboundDuration(200);
        // The refresh layout's own load-more footer is off, so paging comes only from the
        // adapter's load-more, which stays disabled until showMoreList or an error enables it.
        mrefresh.setEnableLoadmore(false);

        productAdapter.setEnableLoadMore(false);//去除分页加载

        //起线程-刷新倒计时
        if (countdownTask == null) {
            countdownTask = new CountdownTask();
            new Thread(countdownTask).start();
            productAdapter.notifyDataSetChanged();
        }

        // Retrying from the network-error view shows the loading view again and requests the first
        // page; this needs the presenter from onFirstVisible, which exists by the time any error
        // has been reported.
        emptyNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productAdapter.setEmptyView(emptyLoadingView);
                resetAndReload();
            }
        });
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //创建presenter
        presenter = new DirectListPresenter(this, activity);
        // The initial load below already fetches fresh data, so any earlier pending refresh is
        // dropped.
        pendingRefresh = false;
        presenter.loadList(statusFilter, incomeFilter, maturityFilter, loadedCount, pageSize, papidIndex, productTypeId, true, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onFlagReceived(String flag) {
        // Reacts only to its own tag; other tags belong to sibling tabs.
        if (flag.equals(TAG)) {
            onVisible();
        }
    }

    //当可见时
    @Override
    protected void onVisible() {
        super.onVisible();
        // Acts only while the parent fragment is visible and a ModelIota event has arrived; it
        // expands the app bar so refresh is allowed, scrolls to the top and triggers a refresh,
        // which runs resetAndReload through the OnRefreshListener.
        if (getParentFragment().getUserVisibleHint()) {
            if (pendingRefresh) {

                mappbar.setExpanded(true);
                mrefresh.setEnableRefresh(true);

                // 无论列表当前滚多远，都平滑回到最顶
                if (productAdapter.getItemCount() > 0) {
                    rcl_product_direct.smoothScrollToPosition(0);
                }

                mrefresh.autoRefresh();
                pendingRefresh = false;
            }
        }
    }

    @Override
    public void showList(List<MDL_DirectList_CG.InvestmentListBean> investmentBeans) {
        mrefresh.setEnableRefresh(true);
        // Appends a further page; countdowns are recomputed for every item, not only the new ones,
        // against the presenter's current server time.
        investments.addAll(investmentBeans);
        loadedCount = investments.size();
        updateCountdowns(investments);
        productAdapter.setNewData(investments);
        // A short page ends paging, e.g. 7 items with pageSize 10 sets noMoreData and shows the
        // end footer; a full page of 10 keeps load-more open.
        if (investmentBeans.size() < pageSize) {
            noMoreData = true;
            productAdapter.loadMoreEnd();
        } else {
            noMoreData = false;
            productAdapter.loadMoreComplete();
        }
    }

    //重置或刷新后的列表数据
    @Override
    public void showMoreList(List<MDL_DirectList_CG.InvestmentListBean> investmentBeans) {
        // Replaces the whole list with the first page, enables adapter load-more and switches the
        // empty view to the no-products layout, so an empty result shows emptyDirectView rather
        // than the loading view.
        productAdapter.setEnableLoadMore(true);
        productAdapter.setEmptyView(emptyDirectView);

        mrefresh.finishRefresh();
        // Cleared in place because productAdapter and CountdownTask hold this same list.
        investments.clear();
        investments.addAll(investmentBeans);
        loadedCount = investments.size();
        if (investmentBeans.size()< pageSize) {
            noMoreData = true;
        }else{
            noMoreData = false;
        }
        updateCountdowns(investments);
        productAdapter.setNewData(investments);
        if (noMoreData) {
            productAdapter.loadMoreEnd();
        } else {
            productAdapter.loadMoreComplete();
        }

    }

    /**
     * Start times are in seconds and become milliseconds before subtracting presenter.serverTime;
     * e.g. a start of 100 s with server time 40000 ms gives countTime 60000 and a label formatted
     * from 60 seconds. This needs presenter to be set, and parseLong throws on a non-numeric start
     * time.
     */
    private void updateCountdowns(List<MDL_DirectList_CG.InvestmentListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            MDL_DirectList_CG.InvestmentListBean item = list.get(i);
            Long buySa = Long.parseLong(item.getBuyStartTime()) * 1000;
            Long serverTime = presenter.serverTime;
            long countTime = buySa - serverTime;
            item.setTime(DateUtils.formatTime("%02d:%02d:%02d", (buySa - serverTime) / 1000));
            item.setCountTime(countTime); // 以服务器时间为基准，计算 buy_start_time 距当前的剩余毫秒数，并进行倒计时
        }
    }

    @Override
    public void showError(String error) {
        // Does nothing when the refresh layout is null; otherwise it ends the refresh and
        // re-enables paging and refresh.
        if (mrefresh!=null) {
            mrefresh.finishRefresh();
            mrefresh.setEnableRefresh(true);
            productAdapter.setEnableLoadMore(true);

            logMessage(error);
            // With no items yet, the network-error view appears as the empty state and can be
            // tapped to retry; with items already shown, only the load-more footer shows a
            // failure.
            if (productAdapter.getData().size() <= 0) {
                productAdapter.setEmptyView(emptyNetworkView);
            } else {
                productAdapter.loadMoreFail();
            }
        }

    }

    @Override
    public void showToast(String msg) {
        if (mrefresh!=null) {
            // Always logs the generic network-failure string instead of msg, then handles the
            // failure the same way as showError.
            logMessage(getResources().getString(R.string.network_failure));
            mrefresh.finishRefresh();
            mrefresh.setEnableRefresh(true);
            productAdapter.setEnableLoadMore(true);

            if (productAdapter.getData().size() <= 0) {
                productAdapter.setEmptyView(emptyNetworkView);
            } else {
                productAdapter.loadMoreFail();
            }
        }

    }

    @Override
    public void showNotice(String msg) {
        logMessage(msg);
    }

    @Override
    public void showLoading() {
        showLoading4();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    //使“加载更多”生效
    @Override
    public void onLoadMoreRequested() {
        // 数据不足一页时禁止加载更多
        if (productAdapter.getData().size() < pageSize) return;
        // Load-more is ignored when fewer than one page is shown, and ends at once after a short
        // page; otherwise refresh is disabled during the request and showList or an error callback
        // turns it back on.
        if (noMoreData) {
            productAdapter.loadMoreEnd();
            return;
        }
        mrefresh.setEnableRefresh(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses loadedCount as the offset, so the next page starts after the items already
                // in investments.
                presenter.loadList(statusFilter, incomeFilter, maturityFilter, loadedCount, pageSize, papidIndex, productTypeId, false, false);
            }
        }, 350);
    }

    @Override
    protected void initListeners() {
        v_direct_Annualizedincome.setOnClickListener(this);
        v_direct_Financialmaturity.setOnClickListener(this);
        v_direct_InvestmentStatus.setOnClickListener(this);

        //产品列表--项目点击
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A pending suppression consumes this one click without opening details.
                if (suppressItemClick) {
                    suppressItemClick = false;
                    return;
                }
                // Opens the detail screen with the item's id, its product type and a fixed 1.
                ActivityLauncher.startDirectDetailCg(activity, productAdapter.getData().get(position).getInverstmentId(), productAdapter.getData().get(position).getProductType(),1);

            }
        });
        //点击直投-投资类型--切换列表
        papidAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tab that is already selected does nothing, and so does any tab
                // tapped during a pull-down.
                if (papidAdapter.getData().get(position).isSelect()) {
                    return;
                } else if (papidSelectable) {

                    //刷新产品状态、年化收益、理财期限筛选条件
                    tv_direct_state.setText("产品状态");
                    tv_direct_Annualizedincome.setText("年化收益");
                    tv_direct_Financialmaturity.setText("理财期限");
                    // Switching tabs clears all three filters and restores their labels, so the
                    // new list is requested unfiltered.
                    statusFilter = 0;
                    incomeFilter = 0;
                    maturityFilter = 0;
                    // 滚动到顶部并展开App bar
                    if (productAdapter.getData().size() > 0) {
                        rcl_product_direct.smoothScrollToPosition(0);
                    }
                    rcl_product_papidinvestment.smoothScrollToPosition(position);
                    mappbar.setExpanded(true);
                    mrefresh.setEnableRefresh(true);

                    //刷新页面和数据
                    for (int i = 0; i < papidAdapter.getData().size(); i++) {
                        papidAdapter.getData().get(i).setSelect(false);
                    }
                    papidAdapter.getData().get(position).setSelect(true);
                    papidAdapter.notifyDataSetChanged();
                    papidIndex = position;
                    mrefresh.autoRefresh();
                }
            }
        });
        //滑动到最顶部，刷新才可用
        mappbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means fully expanded, the only state in which pull-to-refresh is
                // allowed; partly or fully collapsed both disable it, so a pull on the list cannot
                // start a refresh mid-scroll.
                if (verticalOffset == 0) {
                    appBarExpanded = true;
                    if (mrefresh!=null) {
                        mrefresh.setEnableRefresh(true);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (mrefresh!=null) {
                        mrefresh.setEnableRefresh(false);
                    }
                    appBarExpanded = false;
                } else {
                    if (mrefresh!=null) {
                        mrefresh.setEnableRefresh(false);
                    }
                    appBarExpanded = false;
                }
            }
        });

        //刷新事件
        mrefresh.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onFooterPulling(com.scwang.smartrefresh.layout.api.RefreshFooter header, float headerPullUpPercent, int offset, int headerHeight, int extendRefreshHeight) {

            }

            @Override
            public void onFooterReleasing(com.scwang.smartrefresh.layout.api.RefreshFooter header, float headerReleasePercent, int offset, int headerHeight, int extendRefreshHeight) {

            }

            @Override
            public void onFooterStartAnimator(com.scwang.smartrefresh.layout.api.RefreshFooter header, int offset, int headerHeight) {

            }

            @Override
            public void onFooterFinish(com.scwang.smartrefresh.layout.api.RefreshFooter refreshHeader, boolean isDragging) {

            }

            @Override
            public void onHeaderPulling(RefreshHeader footer, float footerPullUpPercent, int offset, int footerHeight, int extendFooterHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader footer, float footerReleasePercent, int offset, int footerHeight, int extendFooterHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader footer, int offset, int footerHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader footer, boolean isDragging) {

            }

            @Override
            public void onLoadmore(RefreshLayout layout) {

            }

            @Override
            public void onRefresh(RefreshLayout layout) {

            }

            /**
             * 从A状态变到B状态
             *
             * @param layout
             * @param oldState
             * @param newState
             */
            @Override
            public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                // papidSelectable is false from the start of a pull until the refresh finishes or
                // the pull is cancelled; other transitions leave it as it is.
                suppressItemClick = false;               // 每次状态变化时复位
                // 关键：识别"正在下拉刷新"阶段
                if (oldState == RefreshState.None &&
                        newState == RefreshState.PullDownToRefresh) {
                    // 用户刚开始下拉
                    papidSelectable = false;
                } else if (oldState == RefreshState.RefreshFinish &&
                        newState == RefreshState.None) {
                    // 刷新完成，复位
                    papidSelectable = true;
                } else if (oldState == RefreshState.PullDownCanceled &&
                        newState == RefreshState.None) {
                    papidSelectable = true;
                }
            }
        });
        mrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Every refresh, from a pull or from autoRefresh, reloads the first page with the
                // current filters.
                resetAndReload();
            }
        });
    }

    /**
     * Restarts paging from offset 0 and clears productTypeId and the paging flags; the presenter
     * must already exist.
     */
    private void resetAndReload() {
        loadedCount = 0;
        productTypeId = 0;
        reloading = false;
        noMoreData = false;
        presenter.loadList(statusFilter, incomeFilter, maturityFilter, loadedCount, pageSize, papidIndex, productTypeId, true, false);
    }

    /**
     * Marks only the first tab (position 0) as selected, matching the papidIndex of 0 that every
     * filter choice sets.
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
        rcl_product_papidinvestment.smoothScrollToPosition(0);
    }

    @Override
    public void onClick(View view) {
        int statusValue;
        // The popup gets -1 when a tab other than the first is selected, and the current value of
        // that filter otherwise.
        int index = -1;
        switch (view.getId()) {
            //直投--产品状态
            case R.id.v_direct_InvestmentStatus:
                statusValue = statusFilter;
                if (papidIndex == 0) {
                    //默认是全部=0
                    index = statusValue;
                }
                showFilterPopup(0, index);
                break;
            //直投--年化收益
            case R.id.v_direct_Annualizedincome:
                statusValue = incomeFilter;
                if (papidIndex == 0) {
                    //默认是全部=0
                    index = statusValue;
                }
                showFilterPopup(1, index);
                break;
            //直投--理财期限
            case R.id.v_direct_Financialmaturity:
                statusValue = maturityFilter;
                if (papidIndex == 0) {
                    //默认是全部=0
                    index = statusValue;
                }
                showFilterPopup(2, index);
                break;


        }
    }

    private FilterListPopup filterPopup;

    /**
     * Type 0, 1 and 2 select the status, income or maturity filter; a new popup is built on every
     * click.
     */
    private void showFilterPopup(final int type, int selected) {
        filterPopup = new FilterListPopup(getActivity(), type, selected);
        filterPopup.setListener(new FilterListPopup.OnFilterSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                switch (type) {
                    case 0:
                        statusFilter = pos;
                        if (statusFilter == 0) {
                            tv_direct_state.setText("产品状态");
                        } else {
                            tv_direct_state.setText(parent.getAdapter().getItem(pos).toString());
                        }
                        // When coming from a tab other than the first, the other two filters are
                        // cleared, so the chosen filter is the only one applied; from the first
                        // tab, the filters add up.
                        if (papidIndex != 0) {
                            incomeFilter = 0;
                            maturityFilter = 0;
                            tv_direct_Annualizedincome.setText("年化收益");
                            tv_direct_Financialmaturity.setText("理财期限");
                        }
                        // Any filter choice returns to the first investment-type tab.
                        papidIndex = 0;
                        break;
                    case 1:
                        incomeFilter = pos;
                        if (incomeFilter == 0) {
                            tv_direct_Annualizedincome.setText("年化收益");
                        } else {
                            tv_direct_Annualizedincome.setText(parent.getAdapter().getItem(pos).toString());
                        }
                        if (papidIndex != 0) {
                            statusFilter = 0;
                            maturityFilter = 0;
                            tv_direct_state.setText("产品状态");
                            tv_direct_Financialmaturity.setText("理财期限");
                        }
                        papidIndex = 0;
                        break;
                    case 2:
                        maturityFilter = pos;
                        if (maturityFilter == 0) {
                            tv_direct_Financialmaturity.setText("理财期限");
                        } else {
                            tv_direct_Financialmaturity.setText(parent.getAdapter().getItem(pos).toString());
                        }
                        if (papidIndex != 0) {
                            statusFilter = 0;
                            incomeFilter = 0;
                            tv_direct_state.setText("产品状态");
                            tv_direct_Annualizedincome.setText("年化收益");
                        }
                        papidIndex = 0;
                        break;
                }

                // The tab strip is reset before the reload so that it shows the first tab selected
                // while the first page is requested with papidIndex 0.
                resetPapidSelection();
                resetAndReload();

            }
        });
        // The popup drops below the toolbar, offset by 0 horizontally and 5 vertically.
        filterPopup.showAsDropDown(v_toolbar, 0, 5);//显示悬浮Popup
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 停止倒计时线程
        if (countdownTask != null) {
            // Only raises the flag; the thread exits after its current sleep and pass over the
            // list.
            countdownTask.stopped = true;
        }
    }

    /**
     * 项目列表--倒计时刷新
     */
    class CountdownTask implements Runnable {
        /**
         * Volatile so the loop sees the flag set by onDestroy on the main thread.
         */
        private volatile boolean stopped;

        public CountdownTask() {

        }

        @Override
        public void run() {
            // Each pass sleeps 1000 ms, ticks every item, then posts message 1 so uiHandler
            // redraws the list; any exception in a pass is dropped and the loop goes on.
            while (!stopped) {
                try {
                    Thread.sleep(1000); //每秒刷新一次
                    for (int i = 0; i < investments.size(); i++) {
                        long countTime = investments.get(i).getCountTime();
                        // The label is formatted from the value before the tick, e.g. countTime
                        // 2500 becomes 1500 with a label from 2 seconds; 800 or less becomes 0
                        // with a label from 800 / 1000 = 0 seconds.
                        if (countTime > 1000) {
                            investments.get(i).setCountTime(countTime - 1000);
                            investments.get(i).setTime(DateUtils.formatTime("%02d:%02d:%02d", countTime / 1000));
                        } else {
                            investments.get(i).setCountTime(0L);
                            investments.get(i).setTime(DateUtils.formatTime("%02d:%02d:%02d", countTime / 1000));
                        }
                    }

                    Message message = new Message();
                    message.what = 1;
                    uiHandler.sendMessage(message);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Adds spacing to the left of every tab, twice that before the first, and the same on the
     * right of the last; a single tab gets both the doubled left and the right spacing.
     */
    private class HorizontalEdgeSpacing extends RecyclerView.ItemDecoration {
        private int spacing;

        public HorizontalEdgeSpacing(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;

            int totalCount = parent.getAdapter().getItemCount();
            if (parent.getChildPosition(view) == 0) { // 最左边的item
                outRect.left = (int) (spacing * 2); // 最左边的item左边距加倍

            }
            if (parent.getChildPosition(view) == totalCount - 1) { // 最右边的item
                outRect.right = spacing;
            }
        }
    }

    /**
     * 列表项底部间距
     */
    public class BottomSpacing extends RecyclerView.ItemDecoration {
        /**
         * Puts the same bottom gap under every item, the last included.
         */
        private int spacing;

        public BottomSpacing(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacing;
        }
    }
}
