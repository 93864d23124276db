/*
 * Shows a news list that pages by item offset, 15 items at a time, through DiscoveryListPresenter,
 * with the pull-to-refresh layout driving both reloads and appends. The presenter and the backing
 * list are created only on first visibility. The refresh and load-more listeners set isRefreshing
 * and the offset before each request, and showList reads isRefreshing to choose between replacing
 * and appending. Items open their detail URL through ActivityLauncher.
 */
package com.talvonor.fragment_cg;

import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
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
import com.talvonor.adapter.TabDiscoverAdapter_CG;
import com.talvonor.model.MDL_Discovery_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.DiscoveryListPresenter;
import com.talvonor.view.DiscoveryNewsView;
import com.talvonor.views.WN_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 发现
 */

public class Tab_Discover_CG_n extends BaseFragment implements DiscoveryNewsView {
    @BindView(R.id.rlc_discover)
    RecyclerView rlc_discover;
    @BindView(R.id.v_topview)
    View v_topview;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mrefresh;

    private TabDiscoverAdapter_CG newsAdapter;
    /**
     * Created in onFirstVisible; once showList has run, it is also the adapter's data, so click
     * positions index it directly.
     */
    private List<MDL_Discovery_CG.NewsListBean> newsList;
    private AnimationDrawable loadingAnimation;
    private DiscoveryListPresenter newsPresenter;
    private boolean loadingInProgress = false;
    private boolean firstLoad = true;
    /**
     * Starts true so the first result, requested in onFirstVisible, clears and fills the list as a
     * refresh would.
     */
    private boolean isRefreshing = true;
    /**
     * Holds an item offset, not a page number: with 30 items loaded, the next request starts at
     * 30.
     */
    private int currentPage = 0;
    private int pageSize = 15;

    View emptyView;    // 空页面布局
    protected static final String SUBTYPE_KEY = "subtype";

    /**
     * Stores the subtype under SUBTYPE_KEY in the arguments bundle.
     */
    public static Tab_Discover_CG_n newInstance(String subtype) {
        Tab_Discover_CG_n fragment = new Tab_Discover_CG_n();
        Bundle args = new Bundle();
        args.putString(SUBTYPE_KEY, subtype);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData(Bundle bundle) {
        this.inflateLayout(R.layout.tab_discover);
        // A vertical list, not reversed.
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rlc_discover.setLayoutManager(linearLayout);
        newsAdapter = new TabDiscoverAdapter_CG(newsList);
        rlc_discover.setAdapter(newsAdapter);
        rlc_discover.addItemDecoration(new TabEdgeSpacing(10));

        emptyView= LayoutInflater.from(activity).inflate(R.layout.empty_discover,null);
        // Shown by the adapter whenever it holds no items.
        newsAdapter.setEmptyView(emptyView);

        //下拉刷新控件设置
        mrefresh.setRefreshHeader(new WN_RefreshHeader(activity));
        // Makes the layout start loading more by itself when the list reaches the bottom.
        mrefresh.setEnableAutoLoadmore(true);
        mrefresh.setHeaderHeight(70f);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2.0f);
        mrefresh.setReboundDuration(200);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // The top view is hidden below KitKat (API 19).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            v_topview.setVisibility(View.GONE);
        }

        // newsPresenter and newsList are first assigned here, and the refresh and load-more
        // listeners rely on both.
        newsPresenter = new DiscoveryListPresenter(activity, this);
        newsList = new ArrayList<>();
        newsPresenter.loadNews(0, pageSize, false);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void initViews(Bundle bundle) {
    }

    @Override
    protected void initListeners() {
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityLauncher.startLoadHttpUrl(activity,newsList.get(position).getDetailUrl(),newsList.get(position).getTitle());
            }
        });
        //下拉刷新
        mrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing=true;
                currentPage=0;
                newsPresenter.loadNews(0, pageSize, false);
            }
        });
        mrefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isRefreshing=false;
                // The offset is the number of items already shown: with 15 items, the request asks
                // for 15 more starting at 15.
                currentPage=newsList.size();
                newsPresenter.loadNews(currentPage, pageSize, false);
            }
        });
    }

    @Override
    public void showList(List<MDL_Discovery_CG.NewsListBean> list) {
        // A refresh stops the header, empties the list and then refills it; a load-more only stops
        // the footer and appends.
        if(isRefreshing){
            mrefresh.finishRefresh();
            newsList.clear();
            mrefresh.setEnableRefresh(true);
        }else {
            mrefresh.finishLoadmore();
        }
        //添加list数据
        newsList.addAll(list);
        // Hands the same list object back to the adapter and redraws everything.
        newsAdapter.setNewData(newsList);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // Stops both the refresh and load-more animations, whichever was running, and logs a fixed
        // network-failure string instead of message.
        if (mrefresh!=null){
            mrefresh.finishRefresh();
            mrefresh.finishLoadmore();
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
        showLoading4();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Adds a top gap above each row except the first and a bottom gap below the last.
     */
    public class TabEdgeSpacing extends RecyclerView.ItemDecoration {

        private int spacing;

        public TabEdgeSpacing(int mSpacing) {
            spacing = mSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            //第一个item不设上边距
            int position = parent.getAdapter().getItemCount();
            if (parent.getChildPosition(view) == 0) {
                outRect.top = 0;
            }
            //为最后一个item增加下边界
            if (parent.getChildPosition(view) == position - 1) {
                outRect.bottom = spacing;
            }
        }
    }
}
