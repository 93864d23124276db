/*
 * Shows a paged, pull-to-refresh list of loan entries of type "1", set up like the company list.
 * initData builds the RecyclerView, adapter, refresh header and a LoanListPresenter given this
 * fragment as its view, and onFirstVisible makes the first request. showList, showPagedList and
 * showError set the noMoreData flag that onLoadMoreRequested reads. Unlike the company list, the
 * first request passes false as the second loadLoans argument, showList has no seven-item
 * threshold, and showPagedList can clear noMoreData. A ModelAlpha event marks the list stale, and
 * the reload runs on the next visible call.
 */
package com.talvonor.fragment_general;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.presenter.LoanListPresenter;
import com.talvonor.view.LoanListView;
import com.talvonor.adapter.LoanPersonalAdapter;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.event.ModelAlpha;
import com.talvonor.model.MDL_Loan_List;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_LoanPersonal_General extends LazyBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, LoanListView {

    @BindView(R.id.rlc_loan_personal)
    RecyclerView rlc_loan_personal;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refresh;
    private LoanPersonalAdapter adapter;
    /**
     * Empty list given to the adapter at construction; results replace the adapter's data through
     * setNewData.
     */
    private List<MDL_Loan_List.BorrowingListBean> borrowingList = new ArrayList<>();
    private LoanListPresenter presenter;

    private boolean canLoadMore = false;
    /**
     * True when the latest result was shorter than one page. showList and showPagedList set or
     * clear it, and pull-to-refresh clears it.
     */
    private boolean noMoreData = false;
    /**
     * Loan type code passed unchanged to every loadLoans call here.
     */
    private  String loanType =  "1";
    private View loadingView;
    private View emptyView;
    private LinearLayoutManager layoutManager;
    private int versionFlag=0;
    /**
     * Set by a ModelAlpha event and cleared in onVisible once a reload starts.
     */
    private boolean needRefresh = false;

    /**
     * Puts versionFlag in the arguments under the key initData reads, so it survives recreation of
     * the fragment.
     */
    public static Fragment_LoanPersonal_General newInstance(int versionFlag) {
        Fragment_LoanPersonal_General fragment = new Fragment_LoanPersonal_General();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_VERSION_FLAG", versionFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    //接收主线程的推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelAlpha eventAlpha) {
        // Only flags the list; the reload waits for onVisible.
        if (eventAlpha != null) {
            needRefresh = true;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Needs the flag and at least one adapter item; otherwise the flag stays set and the check
        // repeats on the next visible call.
        if (needRefresh && rlc_loan_personal != null) {
            if (presenter != null && rlc_loan_personal.getAdapter() != null && rlc_loan_personal.getAdapter().getItemCount() > 0) {
                rlc_loan_personal.smoothScrollToPosition(0);
                // autoRefresh fires the OnRefreshListener from initListeners, the same path as a
                // manual pull.
                refresh.autoRefresh();
                needRefresh = false;
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.tab_loan_personal);
        // Paired with unregister in onDestroy. The fragment must come from newInstance because
        // getArguments() is read without a null check.
        EventBus.getDefault().register(this);
        versionFlag = getArguments().getInt("KEY_VERSION_FLAG", 0);
        presenter = new LoanListPresenter(activity, this, versionFlag);

        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rlc_loan_personal.setLayoutManager(layoutManager);
        adapter = new LoanPersonalAdapter(borrowingList);
        //自定义加载更多
        adapter.setLoadMoreView(new LoadMoreFooterView());
        //空数据处理
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_loan, null);
        loadingView = LayoutInflater.from(activity).inflate(R.layout.empty_notice_loading, null);
        // The loading layout shows until the first result or error swaps in emptyView.
        adapter.setEmptyView(loadingView);

        rlc_loan_personal.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rlc_loan_personal);
        // Every item gets a 20-pixel top gap and the first one 40.
        rlc_loan_personal.addItemDecoration(new OffsetItemDecoration(20));

        refresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        refresh.setHeaderHeight(80f);
        refresh.setHeaderMaxDragRate(1.1f);
        refresh.setDragRate(2f);
        refresh.setReboundDuration(200);
        // The refresh layout's own load-more is off, and the adapter's footer also starts
        // disabled.
        refresh.setEnableLoadmore(false);

        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears the paging flags and disables adapter paging until showList
                // updates the footer for the new result. In this fragment, only this path passes
                // true as the second argument.
                noMoreData = false;
                canLoadMore = false;
                adapter.setEnableLoadMore(false);   // 刷新时禁止上拉加载
                presenter.loadLoans(loanType, true, false);
            }
        });

        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.loadLoans(loanType, false, false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Data shorter than one page makes no request and only sets the footer: ended if
        // noMoreData is set, reset otherwise. A full page or more fetches the next page unless
        // noMoreData is set, in which case loadMoreEnd receives false. For example, with a page
        // size of 10, 7 items only reset or end the footer, while 20 items with noMoreData false
        // call loadLoans.
        if (adapter.getData().size() < presenter.getPageSize()) {
            if (noMoreData) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            if (noMoreData) {
                adapter.loadMoreEnd(!noMoreData);
            } else {
                presenter.loadLoans(loanType, false, false);
            }

        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first request passes false as the second argument, unlike the refresh path.
        presenter.loadLoans(loanType, false, false);
    }

    @Override
    public void showList(List<MDL_Loan_List.BorrowingListBean> entityList) {
        if (rlc_loan_personal != null) {
            adapter.setEmptyView(emptyView);
            // With a page size of 10, 4 entries set noMoreData and 10 clear it.
            if (entityList.size() < presenter.getPageSize()) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            refresh.finishRefresh();
            adapter.setNewData(entityList);
            // 取消加载更多
            if (adapter.getData().size() < presenter.getPageSize()) { // 若抓取的item数量少于一页，关闭加载更多
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showPagedList(List<MDL_Loan_List.BorrowingListBean> paginatedEntityList, int count) {
        if (rlc_loan_personal != null) {
            adapter.setEmptyView(emptyView);
            adapter.setNewData(paginatedEntityList);
            // 取消加载更多
            if (count < presenter.getPageSize()) {
                noMoreData = true;
                adapter.loadMoreEnd();
            } else {
                noMoreData = false;
            }
        }
    }

    @Override
    public void showError(String onError) {
        if (rlc_loan_personal != null) {
            adapter.setEmptyView(emptyView);
            // Stops the refresh header and marks the footer failed so neither stays loading, then
            // shows the network_failure string.
            refresh.finishRefresh();
            adapter.loadMoreFail();
            dismissLoadingDialog();
            logMessageResource(R.string.network_failure);
        }
    }

    @Override
    public void showToast(String message) {
        logMessage(message);
    }

    @Override
    public void showLoading() {
        // Skipped once the binding has nulled the views.
        if (rlc_loan_personal != null) {
            showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (rlc_loan_personal != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so EventBus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置RecycleView的offset
     */
    private class OffsetItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Top gap in pixels for every item; position 0 gets twice this, for example 40 for an
         * offset of 20.
         */
        private int offset;

        public OffsetItemDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //为RecyclerView设置偏移
            outRect.top = offset;
            //为顶部第一个Item设置偏移
            if (parent.getChildPosition(view) == 0)
                outRect.top = offset * 2;
        }
    }
}
