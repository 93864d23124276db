/*
 * Fragment that shows a paged list of direct-investment items, with a horizontal strip of
 * investment types above it, three dropdown filters, pull-to-refresh and load-more paging. User
 * actions change the filter and type indices and call reloadList or the load-more handler, which
 * pass them to the presenter. The presenter reports back through showMoreList, which replaces the
 * rows, or showList, which appends them. Each result runs updateCountdowns to seed a per-item
 * countdown. A background CountdownTask then lowers those countdowns once a second and posts to
 * tickHandler, which redraws the adapter on the main thread. investmentList is shared by the
 * adapter, the presenter callbacks and that thread.
 */
package com.talvonor.fragment_general;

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
import com.talvonor.util.ClickUtils;
import com.talvonor.util.DateUtils;
import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.model.MDL_ProductDirectPapidInvestment_Type_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.DirectInvestmentListPresenter;
import com.talvonor.view.DirectListAltView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;

/**
 * Acts as the list view for DirectInvestmentListPresenter, handles clicks on the three filter
 * headers, receives tab-change flags from the parent tab fragment, and serves as the adapter's
 * load-more listener.
 */
public class Tab_Product_Direct_General_n extends BaseFragment implements View.OnClickListener, DirectListAltView, Tab_Product_General_n.OnFlagListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Key under which newInstance stores this fragment's tag string, the same literal that
     * onFlagChanged compares against.
     */
    private static final String ARG_FLAG_TYPE ="FLAG_TYPE";
    /**
     * Holds the most recently opened filter popup; each showFilterPopup call replaces it.
     */
    private FilterListPopup filterPopup;

    /**
     * Runs on the main thread and only sets a flag; the refresh itself happens in onVisible, once
     * this tab is shown while its parent is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelIota msg) {
        // A null presenter means onFirstVisible has not run yet, so no refresh is marked.
        if(presenter!= null){
            pendingRefresh = true;
        }
    }

    private static final String TAG = "Tab_Product_Direct_General_n";
    @BindView(R.id.rcl_product_direct)
    RecyclerView rcl_product_direct; //直投项目列表
    @BindView(R.id.rcl_product_direct_papidinvestment)
    RecyclerView rcl_product_papidinvestment;  //顶部部分产品列表

    /**
     * emptyView, loadingView and noNetworkView take turns in the adapter's empty slot: loading at
     * start and on retry, emptyView after a replacing result, noNetworkView after a failure with
     * no rows.
     */
    private View emptyView;
    private View loadingView;
    private DirectInvestmentListPresenter presenter;
    private TabProduct_Direct_CG directAdapter;
    private TabProduct_PapidInvestment_Direct_CG investmentTypeAdapter;
    /**
     * The same instance is handed to the adapter on every setNewData call; showList appends to it,
     * showMoreList clears and refills it, and CountdownTask edits its items from another thread.
     */
    private List<MDL_DirectList_CG.InvestmentListBean> investmentList = new ArrayList<MDL_DirectList_CG.InvestmentListBean>();
    /**
     * After each result this equals investmentList.size() and is sent to the presenter as the
     * offset; reloadList sets it back to 0.
     */
    private int loadedCount = 0;
    /**
     * A result shorter than 20 rows marks noMoreData, and onLoadMoreRequested does nothing while
     * fewer than 20 rows are shown.
     */
    private int pageSize = 20;
    /**
     * For all three filter indices, 0 means no filter, and the header then shows its default
     * label.
     */
    private int stateFilterIndex = 0;             // 产品状态筛选项
    private int annualizedFilterIndex = 0;        // 年化收益筛选项
    private int maturityFilterIndex = 0;          // 理财期限筛选项
    /**
     * Position in the top type strip; any filter choice sets it back to 0.
     */
    private int selectedTypeIndex = 0;                     // 当前选中投资类型
    /**
     * Reset to 0 by reloadList and sent unchanged in every loadList call.
     */
    private int pageIndex = 0;  //加载更多 请求的页码
    private boolean pendingRefresh = false; // 收到 eventbus 事件后，回到页面时列表做一次刷新
    /**
     * Set from the size of the last result; when true, the next load-more request only ends the
     * footer.
     */
    private boolean noMoreData = false; //上拉加载更多是否还有更多数据
    @BindView(R.id.tv_direct_state)            // 产品状态
    TextView tv_direct_state;
    @BindView(R.id.v_direct_InvestmentStatus)  // 投资状态
    View v_direct_InvestmentStatus;
    @BindView(R.id.tv_direct_Financialmaturity) // 理财期限
    TextView tv_direct_Financialmaturity;
    @BindView(R.id.v_direct_Financialmaturity)  // 理财期限
    View v_direct_Financialmaturity;
    @BindView(R.id.v_direct_Annualizedincome)   // 预期年化收益
    View v_direct_Annualizedincome;
    @BindView(R.id.tv_direct_Annualizedincome)  // 预期年化收益
    TextView tv_direct_Annualizedincome;

    private View noNetworkView;
    /**
     * Written by the app bar offset listener: true only at offset 0.
     */
    private boolean appBarAtTop = true;
    /**
     * When true, the next item click is dropped and the flag is cleared.
     */
    private boolean suppressItemClick = false;
    /**
     * Clicks in the type strip are ignored while this is false.
     */
    private boolean pullRefreshEnabled = true;  // 下拉刷新进行中时为 false

    /**
     * Stores the tag string in the arguments, so a parent can match this fragment by flag.
     */
    public static Tab_Product_Direct_General_n newInstance() {
        Tab_Product_Direct_General_n f = new Tab_Product_Direct_General_n();
        Bundle args = new Bundle();
        args.putString(ARG_FLAG_TYPE,"Tab_Product_Direct_General_n");
        f.setArguments(args);
        return f;
    }
    @Override
    protected void findView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Inflation comes first, because every statement below uses the bound views.
        inflateLayout(R.layout.fragment_tab_product_direct);
        // Lets scrolling of the item list drive the CoordinatorLayout, so the app bar collapses
        // and expands with it.
        rcl_product_direct.setNestedScrollingEnabled(true);

        //上方列表
        LinearLayoutManager topLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcl_product_papidinvestment.setLayoutManager(topLinearLayoutManager);

        // Each type item carries its own select flag; the type-strip click handler and
        // resetTypeSelection keep exactly one of them true.
        investmentTypeAdapter = new TabProduct_PapidInvestment_Direct_CG(InvestmentTypeProvider.getDirectInvestmentTypes());
        rcl_product_papidinvestment.setAdapter(investmentTypeAdapter);
        // Gap between type chips; see EdgeSpaceDecoration for the first and last chip.
        rcl_product_papidinvestment.addItemDecoration(new EdgeSpaceDecoration(activity.getResources().getDimensionPixelOffset(R.dimen.space_20)));


        //下方列表
        LinearLayoutManager bottomLinearLayoutManager = new LinearLayoutManager(getActivity());
        bottomLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_product_direct.setLayoutManager(bottomLinearLayoutManager);

        // The adapter wraps investmentList, so changes to that list show after a notify or
        // refresh.
        directAdapter = new TabProduct_Direct_CG(investmentList);
        rcl_product_direct.setAdapter(directAdapter);
        rcl_product_direct.addItemDecoration(new BottomSpaceDecoration(activity.getResources().getDimensionPixelOffset(R.dimen.space_14)));

        // 设置空布局
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_direct, null);
        loadingView = LayoutInflater.from(activity).inflate(R.layout.empty_loading, null);
        noNetworkView = LayoutInflater.from(activity).inflate(R.layout.empty_nonetwork, null);
        
        // 设置加载更多
        directAdapter.setLoadMoreView(new LoadMoreFooterView());
        directAdapter.setOnLoadMoreListener(this,rcl_product_direct);
        // The loading layout stays up until the first result or error replaces it.
        directAdapter.setEmptyView(loadingView);

        // 下拉刷新头部及参数
        mrefresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        mrefresh.setHeaderHeight(55f);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2f);
        mrefresh.setReboundDuration(200);
        // Load-more is turned off on the refresh layout because paging is handled by the adapter's
        // footer and onLoadMoreRequested.
        mrefresh.setEnableLoadmore(false);


        // 初始禁用加载更多
        directAdapter.setEnableLoadMore(false);

        //创建 列表倒计时实例
        if(countdownTask == null){
            countdownTask = new CountdownTask();
            Thread thread = new Thread(countdownTask);
            thread.start();
            directAdapter.notifyDataSetChanged();
        }

        


    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Registration here is paired with unregister in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The eighth loadList argument is true for first-page loads, as here and in reloadList,
        // and false for load-more.
        presenter = new DirectInvestmentListPresenter(this,activity);
        // 首次加载
        presenter.loadList(stateFilterIndex, annualizedFilterIndex, maturityFilterIndex, loadedCount, pageSize, selectedTypeIndex, pageIndex, true, false);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Acts only while the parent fragment is visible, so a pending refresh waits until the
        // user can see this tab.
        if(getParentFragment().getUserVisibleHint()){
            if(pendingRefresh){
                // 展开 AppBarLayout
                mappbar.setExpanded(true);
                // 先滚动到顶部，再刷新列表
                if(directAdapter.getItemCount()>0){
                    rcl_product_direct.smoothScrollToPosition(0);
                }

                // Refresh is enabled explicitly because the offset listener turns it off while the
                // app bar is not fully expanded; autoRefresh then reaches the OnRefreshListener
                // and reloadList.
                mrefresh.setEnableRefresh(true);
                mrefresh.autoRefresh();

                // Cleared so that one event causes at most one refresh.
                pendingRefresh = false;
            }
        }
    }

    private CountdownTask countdownTask ;
    /**
     * Built with the no-argument Handler constructor, so it is tied to the creating thread's
     * looper; messages sent from CountdownTask are handled there. Only what == 1 is acted on.
     */
    Handler tickHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    directAdapter.refresh();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Once a second, counts down every item's countTime by 1000 ms and reformats its text from the
     * value before the subtraction. For example, 3500 becomes 2500 with text built from 3 seconds.
     * A value of 1000 or less, including a negative one for a start time already passed, becomes
     * 0.
     */
    class CountdownTask implements Runnable{

        /**
         * volatile so the write made in onDestroy on another thread is seen by the loop; the flag
         * is checked once per pass, so the thread ends within about one sleep.
         */
        private volatile boolean stopped = false;  //是否结束Runnable


        public CountdownTask() {
        }

        @Override
        public void run() {
            while (!stopped) {
                try {
                    // The sleep comes before the update, so the first tick lands one second after
                    // start or after the last pass.
                    Thread.sleep(1000);
                    for(int i = 0;i<investmentList.size();i++){
                        long time = investmentList.get(i).getCountTime();

                        if(time>1000){
                            investmentList.get(i).setCountTime(time-1000);
                            investmentList.get(i).setTime(DateUtils.formatCountdown("%02d:%02d:%02d", time / 1000));
                        }else{
                            investmentList.get(i).setCountTime(0L);
                            investmentList.get(i).setTime(DateUtils.formatCountdown("%02d:%02d:%02d", time / 1000));
                        }
                    }
                    // what = 1 is the only code tickHandler handles.
                    Message msg = new Message();
                    msg.what = 1;
                    tickHandler.sendMessage(msg);

                } catch (Exception e) {
                }
            }
        }
    }
    @BindView(R.id.v_rootview)
    CoordinatorLayout v_rootview;
    @BindView(R.id.v_toolbar)
    View v_toolbar;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;

    @BindView(R.id.mappbar)
    AppBarLayout mappbar;
    @Override
    public void onFlagChanged(String curTabFlag) {
        if (curTabFlag.equals("Tab_Product_Direct_General_n")) {
            onVisible();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // 数据不足一页时不加载更多
        if (directAdapter.getData().size() < pageSize) {
            return;
        }
        // 已无更多数据，标记 loadMoreEnd
        if (noMoreData) {
            directAdapter.loadMoreEnd();
            return;
        }
        mrefresh.setEnableRefresh(false);
        // The request goes out after a 350 ms delay, using loadedCount as the offset and false for
        // the first-page flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadList(stateFilterIndex, annualizedFilterIndex, maturityFilterIndex, loadedCount, pageSize, selectedTypeIndex, pageIndex, false, false);
            }
        }, 350);
    }

    @Override
    protected void initListeners() {
        v_direct_Annualizedincome.setOnClickListener(this);
        v_direct_Financialmaturity.setOnClickListener(this);
        v_direct_InvestmentStatus.setOnClickListener(this);

        /**
         *  下面 item 列表点击事件
         */
        directAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (suppressItemClick) {
                    suppressItemClick = false;
                    return;
                }
                if (ClickUtils.isValidClick()) {
                    ActivityLauncher.startDirectDetailCg(activity,directAdapter.getData().get(position).getInverstmentId() ,directAdapter.getData().get(position).getProductType(),0);
                }
            }
        });
        // Pull-to-refresh, and every autoRefresh call in this class, ends in reloadList.
        mrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadList();
            }
        });

        /**
         *  上面 左右滑动 item 列表点击事件
         */
        investmentTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!investmentTypeAdapter.getData().get(position).isSelect()) {
                    if (pullRefreshEnabled) {
                        // 重置所有筛选项文本
                        tv_direct_state.setText("产品状态");
                        tv_direct_Annualizedincome.setText("年化收益");
                        tv_direct_Financialmaturity.setText("理财期限");

                        // 重置筛选条件索引
                        stateFilterIndex = 0;
                        annualizedFilterIndex = 0;
                        maturityFilterIndex = 0;
                        /**
                         * 左右 item 滑动效果
                         */
                        rcl_product_papidinvestment.smoothScrollToPosition(position);

                        if (directAdapter.getData().size() > 0) {
                            rcl_product_direct.smoothScrollToPosition(0);
                        }
                        // Every item is cleared first, so exactly one type stays selected.
                        for (int i = 0; i < investmentTypeAdapter.getData().size(); i++) {
                            investmentTypeAdapter.getData().get(i).setSelect(false);
                        }

                        investmentTypeAdapter.getData().get(position).setSelect(true);
                        investmentTypeAdapter.notifyDataSetChanged();

                        // 记录选中的投资类型索引
                        selectedTypeIndex = position;

                        // 展开 AppBarLayout
                        mappbar.setExpanded(true);

                        // 启用下拉刷新，触发重新加载
                        mrefresh.setEnableRefresh(true);
                        mrefresh.autoRefresh();
                    }
                }
            }
        });

        // 监听 AppBarLayout 偏移，当 toolbar 在顶部时才启用下拉刷新
        mappbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    appBarAtTop = true;
                    // 只有 toolbar 完全展开时才启用下拉刷新
                    if (mrefresh != null) {
                        mrefresh.setEnableRefresh(true);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    appBarAtTop = false;
                    if (mrefresh != null) {
                        mrefresh.setEnableRefresh(false);
                    }
                } else {
                    appBarAtTop = false;
                    if (mrefresh != null) {
                        mrefresh.setEnableRefresh(false);
                    }
                }
            }
        });
        // Retry from the no-network layout: the loading layout is shown first, then the first page
        // is requested again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                directAdapter.setEmptyView(loadingView);
                reloadList();
            }
        });


        /**
         *  监听下拉刷新状态
         */
        mrefresh.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader layout, float headerHeight, int offset, int headerRefreshingHeight, int releaseToRefreshHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader layout, float bottomHeight, int offset, int footerReleaseToLoadHeight, int footerInsetHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader layout, int hotHeaderHeight, int fullHeaderHeight) {
            }

            @Override
            public void onHeaderFinish(RefreshHeader layout, boolean preFooterBottom) {

            }

            @Override
            public void onFooterPulling(com.scwang.smartrefresh.layout.api.RefreshFooter footer, float bottomHeight, int offset, int footerReleaseToLoadHeight, int footerInsetHeight) {
            }

            @Override
            public void onFooterReleasing(com.scwang.smartrefresh.layout.api.RefreshFooter footer, float bottomHeight, int offset, int footerReleaseToLoadHeight, int footerInsetHeight) {

            }

            @Override
            public void onFooterStartAnimator(com.scwang.smartrefresh.layout.api.RefreshFooter footer, int hotFooterHeight, int fullFooterHeight) {

            }

            @Override
            public void onFooterFinish(com.scwang.smartrefresh.layout.api.RefreshFooter footer, boolean footerBottom) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // None to PullDownToRefresh marks a pull as started; the flag is set back on
                // RefreshFinish to None or PullDownCanceled to None.
                if (oldState == RefreshState.None && newState == RefreshState.PullDownToRefresh) {
                    pullRefreshEnabled = false;
                } else if (oldState == RefreshState.RefreshFinish && newState == RefreshState.None) {
                    pullRefreshEnabled = true;
                } else if (oldState == RefreshState.PullDownCanceled && newState == RefreshState.None) {
                    pullRefreshEnabled = true;
                }
            }
        });
    }

    @Override
    public void showList(List<MDL_DirectList_CG.InvestmentListBean> list) {
        if (mrefresh != null) {
            mrefresh.setEnableRefresh(true);
            mrefresh.finishLoadmore();
            investmentList.addAll(list);
            loadedCount = investmentList.size();
            // Recomputes the countdown for every row, earlier pages included, against the current
            // clock.
            updateCountdowns(investmentList);
            directAdapter.setNewData(investmentList);
            if (list.size() < pageSize) {
                noMoreData = true;
                directAdapter.loadMoreEnd();
            } else {
                noMoreData = false;
                directAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showMoreList(List<MDL_DirectList_CG.InvestmentListBean> list) {
        if (mrefresh != null) {
            directAdapter.setEnableLoadMore(true);
            directAdapter.setEmptyView(emptyView);
            mrefresh.finishRefresh();
            investmentList.clear();
            investmentList.addAll(list);
            loadedCount = investmentList.size();
            if (list.size() < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            updateCountdowns(investmentList);
            directAdapter.setNewData(investmentList);
            if (noMoreData) {
                directAdapter.loadMoreEnd();
            } else {
                directAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Sets each item's countTime to the gap between its buy start and now, in ms. buyStartTime is
     * parsed as whole seconds and multiplied by 1000; a value that is not numeric makes
     * Long.parseLong throw.
     */
    private void updateCountdowns(List<MDL_DirectList_CG.InvestmentListBean> items) {

        for (int i = 0; i < items.size(); i++) {
            MDL_DirectList_CG.InvestmentListBean bean = items.get(i);
            Long projectTime = Long.parseLong(bean.getBuyStartTime()) * 1000;
            Long sysTime = System.currentTimeMillis();
            // Positive before the start and negative after it. For example, a start 90 s away
            // gives about 90000 ms, with text built from 90 seconds.
            long time = projectTime - sysTime;
            bean.setTime(DateUtils.formatCountdown("%02d:%02d:%02d", (projectTime - sysTime) / 1000));
            bean.setCountTime(time);
        }

        // Runs the same computation again for each item; because observeOn comes before concatMap,
        // that step runs on the main thread. The observer ignores every callback.
        Observable.from(items)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .concatMap(item -> {
                    Long projectTime = Long.parseLong(item.getBuyStartTime()) * 1000;
                    Long sysTime = System.currentTimeMillis();
                    long time = projectTime - sysTime;
                    item.setTime(DateUtils.formatCountdown("%02d:%02d:%02d", (projectTime - sysTime) / 1000));
                    item.setCountTime(time);
                    return Observable.just(item);
                })
                .subscribe(new Observer<MDL_DirectList_CG.InvestmentListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MDL_DirectList_CG.InvestmentListBean item) {
                    }
                });
    }

    @Override
    public void showError(String msg) {
        if (mrefresh != null) {
            logMessage(msg);
            mrefresh.finishRefresh();
            mrefresh.setEnableRefresh(true);
            directAdapter.setEnableLoadMore(true);
            if (directAdapter.getData().size() <= 0) {
                directAdapter.setEmptyView(noNetworkView);
            } else {
                directAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showToast(String msg) {
        if (mrefresh != null) {
            mrefresh.setEnableRefresh(true);
            directAdapter.setEnableLoadMore(true);
            mrefresh.finishRefresh();
            if (directAdapter.getData().size() <= 0) {
                directAdapter.setEmptyView(noNetworkView);
            } else {
                directAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showNotice(String msg) {
        // Only logs the message.
        logMessage(msg);
    }

    @Override
    public void showLoading() {
        // Delegates to the base fragment's loading display.
        showLoading4();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 重置 loadedCount、pageIndex 并重新请求列表
     */
    private void reloadList() {
        loadedCount = 0;
        pageIndex = 0;
        noMoreData = false;
        directAdapter.setEnableLoadMore(false);
        presenter.loadList(stateFilterIndex, annualizedFilterIndex, maturityFilterIndex, loadedCount, pageSize, selectedTypeIndex, pageIndex, true, false);
    }

    /**
     * 重置投资类型选择为第一项
     */
    private void resetTypeSelection() {
        for (int i = 0; i < investmentTypeAdapter.getData().size(); i++) {
            if (i == 0) {
                investmentTypeAdapter.getData().get(i).setSelect(true);
            } else {
                investmentTypeAdapter.getData().get(i).setSelect(false);
            }
        }
        investmentTypeAdapter.notifyDataSetChanged();
        rcl_product_papidinvestment.smoothScrollToPosition(0);
    }

    /**
     * 显示下拉筛选列表弹窗
     *
     * @param type 筛选类型：0=产品状态，1=年化收益，2=理财期限
     * @param checkedIndex 当前选中项，-1 表示无
     */
    private void showFilterPopup(int type, int checkedIndex) {
        filterPopup = new FilterListPopup(getActivity(), type, checkedIndex);
        filterPopup.setListener(new FilterListPopup.OnFilterSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // type is the popup kind captured from the enclosing call, not the list position.
                switch (type) {
                    case 0: // 产品状态
                        stateFilterIndex = position;
                        if (stateFilterIndex == 0) {
                            tv_direct_state.setText("产品状态");
                        } else {
                            // Any position other than 0 shows the chosen item's text as the header
                            // label.
                            tv_direct_state.setText(parent.getAdapter().getItem(position).toString());
                        }
                        // 之前选中了其他投资类型，清空其余筛选
                        if (selectedTypeIndex != 0) {
                            annualizedFilterIndex = 0;
                            maturityFilterIndex = 0;
                            tv_direct_Annualizedincome.setText("年化收益");
                            tv_direct_Financialmaturity.setText("理财期限");
                        }
                        break;
                    case 1: // 年化收益
                        annualizedFilterIndex = position;
                        if (annualizedFilterIndex == 0) {
                            tv_direct_Annualizedincome.setText("年化收益");
                        } else {
                            tv_direct_Annualizedincome.setText(parent.getAdapter().getItem(position).toString());
                        }
                        // 之前选中了其他投资类型，清空其余筛选
                        if (selectedTypeIndex != 0) {
                            stateFilterIndex = 0;
                            maturityFilterIndex = 0;
                            tv_direct_state.setText("产品状态");
                            tv_direct_Financialmaturity.setText("理财期限");
                        }
                        break;
                    case 2: // 理财期限
                        maturityFilterIndex = position;
                        if (maturityFilterIndex == 0) {
                            tv_direct_Financialmaturity.setText("理财期限");
                        } else {
                            tv_direct_Financialmaturity.setText(parent.getAdapter().getItem(position).toString());
                        }
                        // 之前选中了其他投资类型，清空其余筛选
                        if (selectedTypeIndex != 0) {
                            stateFilterIndex = 0;
                            annualizedFilterIndex = 0;
                            tv_direct_state.setText("产品状态");
                            tv_direct_Annualizedincome.setText("年化收益");
                        }
                        break;
                }
                // 重置投资类型选择
                selectedTypeIndex = 0;
                resetTypeSelection();
                reloadList();
            }
        });
        // The popup opens as a dropdown anchored under the toolbar view.
        filterPopup.showAsDropDown(v_toolbar, 0, 0);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_direct_InvestmentStatus:   // 产品状态（理财状态）
                showFilterPopup(0, selectedTypeIndex == 0 ? stateFilterIndex : -1);
                break;
            case R.id.v_direct_Annualizedincome:   // 年化收益
                showFilterPopup(1, selectedTypeIndex == 0 ? annualizedFilterIndex : -1);
                break;
            case R.id.v_direct_Financialmaturity:   // 理财期限
                showFilterPopup(2, selectedTypeIndex == 0 ? maturityFilterIndex : -1);
                break;
            default:
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // 结束倒计时线程
        if (countdownTask != null) {
            countdownTask.stopped = true;
        }
    }

    // item间距设置
    private class EdgeSpaceDecoration extends RecyclerView.ItemDecoration {
        private int edgeSpace;

        public EdgeSpaceDecoration(int space) {
            this.edgeSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = edgeSpace;
            //设置第一个和最后一个item左和右边距
            //注意最后一个使用的是parent itemCount -1
            int itemCount = parent.getAdapter().getItemCount();
            if (parent.getChildPosition(view) == 0) {
                outRect.left = edgeSpace * 2;
            }

            // itemCount - 1 is the adapter position of the last chip, so only the end of the strip
            // gets right padding.
            if (parent.getChildPosition(view) == itemCount - 1) {
                outRect.right = edgeSpace;
            }
        }
    }
    // item间距设置
    public class BottomSpaceDecoration extends RecyclerView.ItemDecoration{
        private int bottomSpace;

        public BottomSpaceDecoration(int space){
            this.bottomSpace=space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom=bottomSpace;
        }

    }
}
