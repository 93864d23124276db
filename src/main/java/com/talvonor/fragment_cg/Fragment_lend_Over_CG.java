/*
 * Shows the user's lending records for status "3" as a pull-to-refresh, paged list backed by
 * MineLendListPresenter, with results arriving through the MineLendListView callbacks. Loading
 * starts on first visibility. A pull or a tap on the no-network placeholder reloads the first
 * page. The adapter footer requests further pages after a 400 ms delay. Each result sets allLoaded
 * by comparing its size with the presenter's page size, and that flag picks the footer state and
 * stops later page requests. The adapter's empty view moves between loading, empty and no-network
 * placeholders according to the last outcome.
 */
package com.talvonor.fragment_cg;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.LendAdapter_Over;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.MineLendListPresenter;
import com.talvonor.view.MineLendListView;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered both as the adapter's load-more listener and as the presenter's view, so requests and
 * their answers meet in this class.
 */
public class Fragment_lend_Over_CG extends LazyBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,MineLendListView {

    /**
     * Set by the binding class and nulled on unbind; the callbacks test this field to skip work
     * after the views are gone.
     */
    @BindView(R.id.rcl_lend_over)
    RecyclerView rcl_lend_over;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MineLendListPresenter presenter;

    private LendAdapter_Over lendAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Only seeds the adapter; later results replace the adapter's data through setNewData.
     */
    private List<MDL_MineLend.InvestmentListBean> investmentList=new ArrayList<>();

    private View emptyView;
    private View loadingView;
    private View noNetworkView;

    /**
     * Passed unchanged as the status argument of every request.
     */
    private String productStatus="3";
    /**
     * Becomes true when a result is shorter than one page, which makes onLoadMoreRequested return
     * without a request.
     */
    private boolean allLoaded=false;

    /**
     * Taken from the arguments and forwarded to the presenter and to the detail screen.
     */
    private int versionFlag=0;

    /**
     * Keeping the flag in the arguments bundle lets it survive the system re-creating the
     * fragment; initData depends on those arguments existing.
     */
    public static Fragment_lend_Over_CG newInstance(int versionFlag){
        Fragment_lend_Over_CG fragment =new Fragment_lend_Over_CG();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_VERSION_FLAG",versionFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(final Bundle bundle) {
        // Inflated before the view fields below are used.
        inflateLayout(R.layout.fragment_lend_over);

        versionFlag=getArguments().getInt("KEY_VERSION_FLAG");

        //设置试图
        presenter=new MineLendListPresenter(activity,this,versionFlag);
        // Each placeholder is inflated once and reused as the adapter's empty view.
        emptyView= LayoutInflater.from(activity).inflate(R.layout.empty_lend,null);
        loadingView= LayoutInflater.from(activity).inflate(R.layout.empty_notice_loading, null);
        noNetworkView= LayoutInflater.from(activity).inflate(R.layout.empty_nonetwork, null);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        layoutManager.setAutoMeasureEnabled(true);

        lendAdapter=new LendAdapter_Over(investmentList);
        // With the recycler view attached, the adapter calls onLoadMoreRequested when the footer
        // scrolls into view.
        lendAdapter.setOnLoadMoreListener(this,rcl_lend_over);
        lendAdapter.setLoadMoreView(new LoadMoreFooterView());
        lendAdapter.setEmptyView(loadingView);

        rcl_lend_over.setLayoutManager(layoutManager);
        rcl_lend_over.setAdapter(lendAdapter);
        // Every row except the first gets a 10-pixel top gap.
        rcl_lend_over.addItemDecoration(new LendOverItemSpacing(10));

        //下拉刷新控件设置
        refresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        refresh.setHeaderHeight(80f);
        refresh.setHeaderMaxDragRate(1.1f);
        refresh.setDragRate(2.0f);
        refresh.setReboundDuration(200);
        // The layout's own load-more is off, so its listener set in initListeners does not fire;
        // pages come through the adapter footer.
        refresh.setEnableLoadmore(false);

        // Off until the first answer or an error, so the footer cannot ask for more before any
        // data exists.
        lendAdapter.setEnableLoadMore(false);
    }

    @Override
    protected void initViews(Bundle bundle) {
    }

    @Override
    protected void initListeners() {
        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads from the first page; true marks a first-page request, as in
                // onFirstVisible.
                presenter.loadMineLends("", productStatus, "-1", true, false);
            }
        });
        // Requests the next page straight away, but only when the layout's load-more is on, which
        // initData turns off.
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.loadMineLends("", productStatus, "-1", false, false);
            }
        });
        lendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list from the
                // latest result.
                ActivityLauncher.startMineLendDetails(activity,lendAdapter.getData().get(position).getBuyRecordId(),lendAdapter.getData().get(position).getProductType(), versionFlag);
            }
        });
        //设置无网络占位点击重新加载
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view is shown before refresh.autoRefresh() starts the reload, so the
                // placeholder changes at once.
                lendAdapter.setEmptyView(loadingView);
                refresh.autoRefresh();
            }
        });

    }

    @Override
    protected void onFirstVisible() {
        // The first load is deferred until the fragment is first shown.
        super.onFirstVisible();

        //加载页面数据
        presenter.loadMineLends("", productStatus, "-1", true, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // With a page size of 10, a list of 7 items or a set allLoaded returns here without a
        // request.
        if (lendAdapter.getData().size()<presenter.getPageSize() || allLoaded){
            return;
        }
        // Refresh stays blocked while a page loads, until a result or error switches it back on.
        refresh.setEnableRefresh(false);
        // Posts the request 400 ms later on the main thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadMineLends("", productStatus, "-1", false, false);
            }
        },400);
    }

    //更新加载更多状态
    private void updateLoadMoreState(){
        // loadMoreEnd shows the end footer and stops triggers; loadMoreComplete allows the next
        // request.
        if (allLoaded){
            lendAdapter.loadMoreEnd();
        }else {
            lendAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showList(List<MDL_MineLend.InvestmentListBean> list) {
        // Null means the views were unbound, so the late result is dropped.
        if(rcl_lend_over!=null){
            // Re-enables pull-to-refresh and load-more, and swaps the loading placeholder for the
            // empty one.
            refresh.setEnableRefresh(true);
            lendAdapter.setEnableLoadMore(true);
            lendAdapter.setEmptyView(emptyView);
            refresh.finishRefresh(400);
            lendAdapter.setNewData(list);
            // A page size of 10 and 10 items keeps paging open; 3 items, or none, sets allLoaded.
            if (list.size()<presenter.getPageSize()){
                allLoaded=true;
            }else {
                allLoaded=false;
            }
            updateLoadMoreState();
        }
    }

    @Override
    public void showPagedList(List<MDL_MineLend.InvestmentListBean> list, int pageCount) {
        if(rcl_lend_over!=null){
            refresh.setEnableRefresh(true);
            // Load-more is switched on again so the footer keeps working after this page.
            lendAdapter.setEnableLoadMore(true);
            lendAdapter.setEmptyView(emptyView);
            refresh.finishRefresh(400);
            lendAdapter.setNewData(list);
            // Decided by the size of the page just loaded, not by the size of the whole list.
            if (pageCount<presenter.getPageSize()){
                // With a page size of 10, a pageCount of 10 keeps paging open and 6 ends it.
                allLoaded=true;
            }else {
                allLoaded=false;
            }
            updateLoadMoreState();
        }
    }

    @Override
    public void showError(String errorMsg) {
        if(rcl_lend_over!=null){
            refresh.setEnableRefresh(true);
            lendAdapter.setEnableLoadMore(true);
            refresh.finishRefresh(400);
            // An empty list shows the no-network placeholder, whose tap reloads; a non-empty list
            // marks the footer failed only if load-more is on.
            if(lendAdapter.getData().size()<=0){
                lendAdapter.setEmptyView(noNetworkView);
            }else {
                if (lendAdapter.isLoadMoreEnable()){
                    lendAdapter.loadMoreFail();
                }
            }
            logMessage(errorMsg.toString());
        }
    }

    @Override
    public void showToast(String message) {
        if(rcl_lend_over!=null){
            // The message argument is ignored and a fixed network-failure string is logged;
            // loadMoreFail is called without checking whether load-more is on.
            logMessage(getResources().getString(R.string.network_failure));
            refresh.finishRefresh(400);
            lendAdapter.setEnableLoadMore(true);
            refresh.setEnableRefresh(true);
            if(lendAdapter.getData().size()<=0){
                lendAdapter.setEmptyView(noNetworkView);
            }else {
                lendAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showNotice(String message) {
        logMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    //============自定义内部类============
    private class LendOverItemSpacing extends RecyclerView.ItemDecoration {
        private int spacing;
        public LendOverItemSpacing(int mSpacing){
            spacing = mSpacing;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top=spacing;
            // The first row gets 0, so with spacing 10 only rows 1 and later are pushed down.
            if (parent.getChildPosition(view)==0) {
                outRect.top=0;
            }
        }
    }
}
