/*
 * Shows the user's lending records for status "2" as a pull-to-refresh, paged list, loading data
 * through MineLendListPresenter and getting results back through the MineLendListView callbacks.
 * The first request goes out when the fragment first becomes visible. A pull or a tap on the
 * no-network placeholder reloads from the start. The adapter's load-more hook asks for further
 * pages after a 400 ms delay. The allLoaded flag, set from each result's size against the
 * presenter's page size, decides whether the footer shows end or complete and whether later
 * load-more requests are dropped.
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
import com.talvonor.adapter.LendAdapter_Income;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.MineLendListPresenter;
import com.talvonor.view.MineLendListView;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the adapter's load-more listener and the presenter's view, so every data and error
 * callback from a request lands back in this fragment.
 */
public class Fragment_lend_Income_CG extends LazyBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,MineLendListView {

    /**
     * Filled by the binding class and set back to null on unbind; the result callbacks check this
     * field for null so they do nothing once the views are gone.
     */
    @BindView(R.id.rcl_lend_income)
    RecyclerView rcl_lend_income;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MineLendListPresenter presenter;

    private LendAdapter_Income lendAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Only the adapter's starting data: each result is handed to setNewData, which replaces the
     * adapter's list rather than adding to this one.
     */
    private List<MDL_MineLend.InvestmentListBean> investmentList=new ArrayList<>();

    private View emptyView;
    private View loadingView;
    private View noNetworkView;

    /**
     * Sent unchanged with every request as the status argument.
     */
    private String productStatus="2";
    /**
     * True once a result came back shorter than one page; while it is set, onLoadMoreRequested
     * sends no request and the footer stays at its end state.
     */
    private boolean allLoaded=false;

    /**
     * Read from the arguments in initData and passed to both the presenter and the detail screen.
     */
    private int versionFlag=0;

    /**
     * The flag goes into the arguments bundle so the system can re-create the fragment with it;
     * initData reads it back with getArguments(), which is null if the fragment was built without
     * this method.
     */
    public static Fragment_lend_Income_CG newInstance(int versionFlag){
        Fragment_lend_Income_CG fragment =new Fragment_lend_Income_CG();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_VERSION_FLAG",versionFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(final Bundle bundle) {
        // Inflated first because the steps below use rcl_lend_income and refresh.
        inflateLayout(R.layout.fragment_lend_income);

        versionFlag=getArguments().getInt("KEY_VERSION_FLAG");

        //设置试图
        presenter=new MineLendListPresenter(activity,this,versionFlag);
        // The three placeholders are inflated once, without a parent, and swapped in as the
        // adapter's empty view: loading until the first answer, then empty or no-network.
        emptyView= LayoutInflater.from(activity).inflate(R.layout.empty_lend,null);
        loadingView= LayoutInflater.from(activity).inflate(R.layout.empty_notice_loading, null);
        noNetworkView= LayoutInflater.from(activity).inflate(R.layout.empty_nonetwork, null);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);

        lendAdapter=new LendAdapter_Income(investmentList);
        // Passing the recycler view lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its footer.
        lendAdapter.setOnLoadMoreListener(this,rcl_lend_income);
        lendAdapter.setLoadMoreView(new LoadMoreFooterView());
        lendAdapter.setEmptyView(loadingView);

        rcl_lend_income.setLayoutManager(layoutManager);
        rcl_lend_income.setAdapter(lendAdapter);
        // Gives every row except the first a 10-pixel top gap.
        rcl_lend_income.addItemDecoration(new LendIncomeItemSpacing(10));

        //下拉刷新控件设置
        refresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        refresh.setHeaderHeight(80f);
        refresh.setHeaderMaxDragRate(1.1f);
        refresh.setDragRate(2.0f);
        refresh.setReboundDuration(200);
        // The layout's own load-more is turned off; paging runs through the adapter footer
        // instead.
        refresh.setEnableLoadmore(false);

        // Load-more stays off until a result or an error turns it on, so the footer cannot ask for
        // a second page before the first page has arrived.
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
                // Load-more is switched off during a pull so a page request cannot overlap the
                // reload; showList turns it back on. The true argument is what first-page requests
                // pass, while page requests pass false.
                lendAdapter.setEnableLoadMore(false);
                presenter.loadMineLends("", productStatus, "-1", true, false);

            }
        });

        //主监听，获取选中的item
        lendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list from the
                // latest result.
                ActivityLauncher.startMineLendDetails(activity,
                        lendAdapter.getData().get(position).getBuyRecordId(),
                        lendAdapter.getData().get(position).getProductType(), versionFlag);
            }
        });

        //设置无网络占位点击重新加载
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view is shown before refresh.autoRefresh() starts the reload, so the
                // no-network view cannot be tapped a second time while that request runs.
                lendAdapter.setEmptyView(loadingView);
                refresh.autoRefresh();
            }
        });

    }

    @Override
    protected void onFirstVisible() {
        // The first load waits until the fragment is actually shown, not until its views exist.
        super.onFirstVisible();
        //加载页面数据
        presenter.loadMineLends("", productStatus, "-1", true, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // No request if the list holds less than one page or the end was reached. With a page size
        // of 10, a list of 7 items returns here at once.
        if (lendAdapter.getData().size()<presenter.getPageSize() || allLoaded){
            return;
        }
        // Pull-to-refresh is blocked while a page loads; showPagedList, showError and showToast
        // switch it back on.
        refresh.setEnableRefresh(false);
        // The request runs 400 ms later on the thread that created the Handler, here the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadMineLends("", productStatus, "-1", false, false);
            }
        },400);
    }

    //更新加载更多状态
    private void updateLoadMoreState(){
        // loadMoreEnd shows the end footer and stops further triggers; loadMoreComplete lets the
        // next scroll to the bottom ask again.
        if (allLoaded){
            lendAdapter.loadMoreEnd();
        }else {
            lendAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showList(List<MDL_MineLend.InvestmentListBean> list) {
        // Null means the views were unbound, so a late answer from the presenter is ignored.
        if(rcl_lend_income!=null){
            lendAdapter.setEnableLoadMore(true);
            lendAdapter.setEmptyView(emptyView);
            // Ends the header animation after a 400 ms delay.
            refresh.finishRefresh(400);
            lendAdapter.setNewData(list);
            // With a page size of 10, a result of 10 items keeps paging open, while 6 or 0 items
            // sets allLoaded; with 0 items the empty view shows.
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
        if(rcl_lend_income!=null){
            refresh.setEnableRefresh(true);
            refresh.setEnableRefresh(true);
            lendAdapter.setEmptyView(emptyView);
            refresh.finishRefresh(400);
            lendAdapter.setNewData(list);
            // The end is decided by pageCount, not by the size of list: with a page size of 10, a
            // pageCount of 4 sets allLoaded even when list holds 24 items.
            if (pageCount<presenter.getPageSize()){
                allLoaded=true;
            }else {
                allLoaded=false;
            }
            updateLoadMoreState();
        }
    }

    @Override
    public void showError(String errorMsg) {
        if(rcl_lend_income!=null){
            refresh.setEnableRefresh(true);
            lendAdapter.setEnableLoadMore(true);
            refresh.finishRefresh(400);
            // With nothing on screen the no-network placeholder appears, and tapping it reloads;
            // otherwise the footer is marked failed, but only while load-more is on.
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
        if(rcl_lend_income!=null){
            logMessage(getResources().getString(R.string.network_failure));
            refresh.finishRefresh(400);
            refresh.setEnableRefresh(true);
            lendAdapter.setEnableLoadMore(true);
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
    private class LendIncomeItemSpacing extends RecyclerView.ItemDecoration {
        private int spacing;

        public LendIncomeItemSpacing(int mSpacing){
            spacing = mSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.top=spacing;
            // The first row gets no top gap so the list starts flush: with spacing 10, rows 1 and
            // later get 10 and row 0 gets 0.
            if (parent.getChildPosition(view)==0) {
                outRect.top=0;
            }
        }

    }

}
