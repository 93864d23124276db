/*
 * Lists the user's in-bidding lends, with pull-to-refresh and paging from the list footer, driven
 * by MineLendListPresenter. initData builds the adapter, the three swappable empty views and the
 * refresh header, and onFirstVisible sends the first request. The presenter answers through the
 * MineLendListView callbacks, which set the data, the empty view and the noMoreData flag.
 * Pull-to-refresh, the footer's load-more and a tap on the no-network view all lead back to
 * loadMineLends. The callbacks that update the list first check rcl_lend_inbidding, which the view
 * binding nulls on unbind, so responses that arrive after the view is gone are ignored.
 */
package com.talvonor.fragment_cg;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.LendAdapter_Inbidding;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.MineLendListPresenter;
import com.talvonor.view.MineLendListView;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 投标中 在投
 *
 */
public class Fragment_lend_Inbidding_CG extends LazyBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,MineLendListView {

    //版本标示
    private int versionFlag = 0;
    /**
     * Adapter over investments; each response replaces its contents through setNewData.
     */
    private LendAdapter_Inbidding inbiddingAdapter;
    @BindView(R.id.rcl_lend_inbidding)
    RecyclerView rcl_lend_inbidding;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    //列表展示数据
    private List<MDL_MineLend.InvestmentListBean> investments = new ArrayList<>();

    /**
     * Passed as the page argument in every loadMineLends call shown here.
     */
    private String pageNo = "1";
    //是否加载完毕
    private boolean noMoreData = false;

    private LinearLayoutManager layoutManager;

    /**
     * Three empty-state views swapped into the adapter: loading while waiting, empty after an
     * empty result, and no-network after a failure with no rows.
     */
    private View loadingView, emptyView, noNetworkView;

    /**
     * presenter
     */
    private MineLendListPresenter listPresenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_lend_inbidding);
        // getInt without a default returns 0 when the key is missing; newInstance sets it.
        versionFlag = getArguments().getInt("KEY_VERSION_FLAG");
        // The presenter gets versionFlag and this fragment as the view that receives its
        // callbacks.
        listPresenter = new MineLendListPresenter(activity, this, versionFlag);

        // Inflated with a null parent because the adapter hosts them as its empty view.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_lend, null);
        loadingView = LayoutInflater.from(activity).inflate(R.layout.empty_notice_loading, null);
        noNetworkView = LayoutInflater.from(activity).inflate(R.layout.empty_nonetwork, null);
        //创建线性布局

        layoutManager = new LinearLayoutManager(activity);
        //垂直方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //自适应 wrap_content
        layoutManager.setAutoMeasureEnabled(true);
        //创建adapter
        inbiddingAdapter = new LendAdapter_Inbidding(investments);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when its
        // footer scrolls into view.
        inbiddingAdapter.setOnLoadMoreListener(this, rcl_lend_inbidding);
        inbiddingAdapter.setLoadMoreView(new LoadMoreFooterView());
        // The loading view stands in until the first response replaces it.
        inbiddingAdapter.setEmptyView(loadingView);
        //给recycleviiew 设置布局
        rcl_lend_inbidding.setLayoutManager(layoutManager);
        //给recyclerview 设置适配器
        rcl_lend_inbidding.setAdapter(inbiddingAdapter);
        //给recyclerview设置间距
        rcl_lend_inbidding.addItemDecoration(new TopSpaceDecoration(10));

        //设置刷新头
        refresh.setRefreshHeader(new WN_Gray_RefreshHeader(activity));
        refresh.setHeaderHeight(80f);
        refresh.setHeaderMaxDragRate(1.1f);
        refresh.setDragRate(2f);
        refresh.setReboundDuration(200);
        // SmartRefreshLayout's own load-more is turned off, so paging relies on the adapter footer
        // instead of the onLoadmore listener below.
        refresh.setEnableLoadmore(false);
        //初始不启用加载更多
        inbiddingAdapter.setEnableLoadMore(false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                inbiddingAdapter.setEnableLoadMore(false);
                // Load-more is paused during a refresh so the footer cannot send a second request
                // at the same time; showList turns it back on.
                listPresenter.loadMineLends("",pageNo,"-1",true,false);
            }
        });

        // Differs from the refresh request only in its fourth argument, which is false here.
        refresh.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉加载
                listPresenter.loadMineLends("",pageNo,"-1",false,false);
            }
        });

        inbiddingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the record id and product type
                // come from the tapped row.
                ActivityLauncher.startMineLendDetails(activity,
                        inbiddingAdapter.getData().get(position).getBuyRecordId(),
                        inbiddingAdapter.getData().get(position).getProductType(),
                        versionFlag
                );
            }
        });

        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps back to the loading view before refreshing so the user sees progress
                // instead of the error page.
                inbiddingAdapter.setEmptyView(loadingView);
                // autoRefresh plays the header animation and triggers the onRefresh listener
                // above.
                refresh.autoRefresh();
            }
        });

    }

    /**
     * Stores versionFlag under the key that initData reads. A fragment created without it keeps
     * the flag at 0.
     */
    public static Fragment_lend_Inbidding_CG newInstance(int versionFlag) {
        Fragment_lend_Inbidding_CG fragment_lend_inbidding_cg = new Fragment_lend_Inbidding_CG();
        Bundle b = new Bundle();
        b.putInt("KEY_VERSION_FLAG", versionFlag);
        fragment_lend_inbidding_cg.setArguments(b);
        return fragment_lend_inbidding_cg;
    }


    /**
     * Asks for the next page only when the list holds at least a full page and the last response
     * was full. With a page size of 10, 10 rows ask for more but 7 rows do nothing.
     * Pull-to-refresh is disabled while the request is pending, and the call is posted to run 400
     * ms later.
     */
    @Override
    public void onLoadMoreRequested() {
        //底部上拉加载更多
        if (inbiddingAdapter.getData().size() >= listPresenter.getPageSize() && !noMoreData) {
            refresh.setEnableRefresh(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //到达底部请求
                    listPresenter.loadMineLends("", pageNo, "-1", false, false);
                }
            }, 400);
        }
    }

    //首次显示请求
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // First visibility triggers the initial load, with the same arguments as pull-to-refresh.
        listPresenter.loadMineLends("",pageNo,"-1",true,false);
    }

    //展示列表数据
    @Override
    public void showList(List<MDL_MineLend.InvestmentListBean> results) {
        // Skipped once the views are unbound, so a response after the view is destroyed changes
        // nothing.
        if(rcl_lend_inbidding!=null){
            inbiddingAdapter.setEnableLoadMore(true);
            refresh.setEnableRefresh(true); //刷新动画结束
            // From now on an empty result shows the empty-lend view instead of the loading view.
            inbiddingAdapter.setEmptyView(emptyView);
            refresh.finishRefresh(400); //动画延后400
            inbiddingAdapter.setNewData(results);  //设置新的数据到数组中
            // A short page means the end was reached. With a page size of 10, 7 results set
            // noMoreData and the footer shows its end state.
            if (results.size() < listPresenter.getPageSize()) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            updateLoadMoreState();
        }
    }

    @Override
    public void showPagedList(List<MDL_MineLend.InvestmentListBean> results, int pageCount) {
        // Unlike showList, it leaves the adapter's load-more switch unchanged.
        if(rcl_lend_inbidding!=null){
            refresh.setEnableRefresh(true); //刷新动画结束
            inbiddingAdapter.setEmptyView(emptyView);
            refresh.finishRefresh(400); //动画延后400
            inbiddingAdapter.setNewData(results);  //设置新的数据到数组中
            // This method uses the size of the page just loaded instead of the size of the result list.
            if (pageCount < listPresenter.getPageSize()) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            updateLoadMoreState();
        }
    }

    @Override
    public void showError(String error) {
        if(rcl_lend_inbidding!=null){
            //显示错误信息
            refresh.setEnableRefresh(true);
            inbiddingAdapter.setEnableLoadMore(true);
            inbiddingAdapter.setEnableLoadMore(true);
            refresh.finishRefresh(400);//设置延时
            // With no rows the whole list becomes the no-network view. With rows already shown,
            // only the footer is marked failed and the loaded rows stay visible.
            if (inbiddingAdapter.getData().size() <= 0) {
                inbiddingAdapter.setEmptyView(noNetworkView);
            } else if (inbiddingAdapter.isLoadMoreEnable()) {
                inbiddingAdapter.loadMoreFail();
            }
            //吐司显示错误
            logMessage(error.toString());
        }
    }

    /**
     * msg itself is not shown; the fixed network_failure string is logged instead.
     */
    @Override
    public void showToast(String msg) {
        if(rcl_lend_inbidding!=null){
            //提示信息
            logMessage(getResources().getString(R.string.network_failure));
            refresh.finishRefresh(400);
            inbiddingAdapter.setEnableLoadMore(true); //上拉加载
            refresh.setEnableRefresh(true);
            if (inbiddingAdapter.getData().size() <= 0) {
                inbiddingAdapter.setEmptyView(noNetworkView); //设置无网络空布局
            } else {
                inbiddingAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showNotice(String notice) {
        //提示信息
        logMessage(notice);
    }

    @Override
    public void showLoading() {
        //显示loading
        if(rcl_lend_inbidding!=null){
            showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if(rcl_lend_inbidding!=null){
            //隐藏loading
            dismissLoadingDialog();
        }
    }

    //根据是否加载完毕更新加载更多状态
    private void updateLoadMoreState() {
        // loadMoreEnd puts the footer in its end state and stops further requests;
        // loadMoreComplete lets the footer ask for the next page.
        if (noMoreData) {
            inbiddingAdapter.loadMoreEnd();
        } else {
            inbiddingAdapter.loadMoreComplete();
        }
    }

    /**
     * Adds spacing pixels above every item except the first, which separates rows without a gap at
     * the top of the list. With spacing 10, item 0 gets a top offset of 0 and item 3 gets 10.
     */
    private class TopSpaceDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public TopSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            // getChildPosition gives the adapter position of the view being laid out.
            if (parent.getChildPosition(view) == 0) {
                outRect.top = 0;
            }
        }

    }

}
