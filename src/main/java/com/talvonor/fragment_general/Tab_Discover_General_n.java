/*
 * Shows a paged news list in a RecyclerView inside a pull-to-refresh layout, and opens a tapped
 * item's detail URL with its title. initData inflates the layout and sets up the list, adapter,
 * empty view and refresh header. onFirstVisible creates the backing list and the presenter and
 * requests the first page. The presenter reports back through showList, showError and the loading
 * callbacks. The refresh and load-more listeners set isRefresh and pageIndex before each request,
 * and showList reads isRefresh to decide whether the reply replaces the list or is appended to it.
 */
package com.talvonor.fragment_general;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.base.BaseFragment;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.DiscoveryNewsPresenter;
import com.talvonor.view.DiscoveryNewsAltView;
import com.talvonor.adapter.TabDiscoverAdapter_CG;
import com.talvonor.model.MDL_Discovery_CG;
import com.talvonor.views.WN_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 发现页面数据显示
 */

public class Tab_Discover_General_n extends BaseFragment implements DiscoveryNewsAltView {

    @BindView(R.id.rlc_discover)
    RecyclerView rlc_discover;
    @BindView(R.id.v_topview) View v_topview;
    @BindView(R.id.refreshlayout) SmartRefreshLayout mrefresh;

    /**
     * Set by each listener before its request, so showList knows whether the reply replaces the
     * list (true) or is appended (false). It starts true, so the first reply replaces.
     */
    private  boolean isRefresh=true;
    private DiscoveryNewsPresenter presenter;
    private TabDiscoverAdapter_CG newsAdapter;
    private List<MDL_Discovery_CG.NewsListBean> newsList;
    /**
     * Offset sent to the presenter: 0 on refresh, and on load more the count of items already
     * held. For example, after two pages of 15 the next request starts at 30.
     */
    private int pageIndex=0;
    private int pageSize=15;
    View emptyView; //列表为空时显示的视图

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.tab_discover);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlc_discover.setLayoutManager(linearLayoutManager);

        // The adapter is built from newsList, which onFirstVisible assigns; showList later hands
        // the filled list to the adapter through setNewData.
        newsAdapter=new TabDiscoverAdapter_CG(newsList);
        rlc_discover.setAdapter(newsAdapter);
        // Rows are spaced by 10; SpaceItemDecoration handles the first and last rows differently.
        rlc_discover.addItemDecoration(new SpaceItemDecoration(10));

        //为RecyclerView 添加一个 EmptyView

        emptyView= LayoutInflater.from(activity).inflate(R.layout.empty_discover,null);
        newsAdapter.setEmptyView(emptyView);

        mrefresh.setRefreshHeader(new WN_RefreshHeader(activity));
        mrefresh.setEnableAutoLoadmore(true);
        mrefresh.setHeaderHeight(70.0F);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2f);
        mrefresh.setReboundDuration(200);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (Build.VERSION.SDK_INT < 19) {
            v_topview.setVisibility(View.GONE);
        }
        newsList=new ArrayList<>();
        presenter=new DiscoveryNewsPresenter(activity,this);
        presenter.loadNews(pageIndex,pageSize,false);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void initListeners() {
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳到新闻详情页面
                ActivityLauncher.startLoadHttpUrl(activity, newsList.get(position).getDetailUrl()
                        , newsList.get(position).getTitle());
            }
        });

        mrefresh.setOnRefreshListener(new OnRefreshListener() {  //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh=true;
                pageIndex=0;
                // The last flag is false here, as it is on first display and on load more.
                presenter.loadNews(pageIndex,pageSize,false);
            }
        });
        mrefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) { //加载更多
                isRefresh=false;
                pageIndex=newsList.size();
                presenter.loadNews(pageIndex,pageSize,false);
            }
        });
    }

    @Override
    public void showList(List<MDL_Discovery_CG.NewsListBean> list) {
        // A null refresh layout means the views have been unbound, so a late reply is dropped
        // without touching the list.
        if (mrefresh != null) {
            if (isRefresh) { //若是从第一页开始的，则清空数据
                mrefresh.finishRefresh();
                newsList.clear();
                mrefresh.setEnableRefresh(true);
            } else {
                mrefresh.finishLoadmore();
            }
            // On load more the page is appended after the existing items, so indexes already shown
            // keep their positions and item clicks stay aligned with newsList.
            newsList.addAll(list);
            // The same list instance is passed back to the adapter, then the whole list is
            // redrawn.
            newsAdapter.setNewData(newsList);
            newsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds vertical gaps between rows: each row gets spacing on top except position 0, and the
     * last row also gets spacing below. With three rows and spacing 10: row 0 has top 0, row 1 has
     * top 10, and row 2 has top 10 and bottom 10.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top= spacing;
            int totalCount=parent.getAdapter().getItemCount(); //总数量
            if (parent.getChildPosition(view) == 0) {
                outRect.top = 0;
            }
            if (parent.getChildPosition(view) == totalCount-1) {
                outRect.bottom=spacing;
            }
        }
    }

    @Override
    public void showError(String err) {
        // Both refresh and load more are finished because the error does not say which request
        // failed. A fixed network-failure message is shown, and err is not displayed.
        if (mrefresh != null) {
            mrefresh.finishRefresh();
            mrefresh.finishLoadmore();
            dismissLoadingDialog();
            logMessageResource(R.string.network_failure);
        }
    }

    @Override
    public void showToast(String err) {
        logMessage(err);
    }

    @Override
    public void showLoading() {
        showLoading4();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
