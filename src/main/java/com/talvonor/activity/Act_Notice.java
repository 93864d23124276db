/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens a detail screen when
 * an item is tapped. initData sets up the refresh layout, the list and the empty views, then asks
 * NoticePresenter for the first page. The presenter answers through showList, showPagedList,
 * showError or showToast; these reset the refresh and load-more state and choose the empty view.
 * Pull-to-refresh and the retry view reload with loadNews(true, false), while reaching the end of
 * the list requests loadNews(false, false) after a short delay.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.NoticeAdapter;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_Notice_ex;
import com.talvonor.presenter.NoticePresenter;
import com.talvonor.view.NoticeListView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.views.LoadMoreFooterView;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Act_Notice extends BaseActivity_CG implements BaseQuickAdapter.RequestLoadMoreListener, NoticeListView, OnRefreshListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.rcl_notice)
    RecyclerView rcl_notice;

    private NoticeAdapter noticeAdapter;
    /**
     * Handed to the adapter at creation. Later results replace the adapter's data through
     * setNewData, so the checks below read adapter.getData() and not this field.
     */
    private List<MDL_Notice_ex.NewsListBean> newsList = new ArrayList<>();
    private NoticePresenter noticePresenter;

    /**
     * Each is inflated once without a parent and swapped in as the adapter's empty view: loading
     * at first, no news after any result, and no network after a failure with nothing listed.
     */
    private View emptyNewsView; //空布局
    private View noNetworkView; //无网络
    private View emptyLoadingView; //加载中
    public static Intent buildIntent(Context context) {
        return createIntent(context, Act_Notice.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @OnClick({R.id.tv_break})
    public void onClickBreak() {
        finish();
    }

    private boolean loading = false;
    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this,ContextCompat.getColor(this, R.color.colorPrimary));
        noticePresenter = new NoticePresenter(this);
        mrefresh.setRefreshHeader(new WN_Gray_RefreshHeader(this));
        mrefresh.setHeaderHeight(70f);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2f);
        mrefresh.setReboundDuration(200);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false);
        rcl_notice.setLayoutManager(linearLayoutManager);
        noticeAdapter = new NoticeAdapter(newsList);
        rcl_notice.setAdapter(noticeAdapter);
        // The 20 is in pixels; see SpaceItemDecoration.
        rcl_notice.addItemDecoration(new SpaceItemDecoration(20));
        emptyLoadingView = LayoutInflater.from(this).inflate(R.layout.empty_notice_loading, null);
        emptyNewsView = LayoutInflater.from(this).inflate(R.layout.empty_notice, null);
        noNetworkView = LayoutInflater.from(this).inflate(R.layout.empty_nonetwork, null);
        noticeAdapter.setLoadMoreView(new LoadMoreFooterView());
        noticeAdapter.setOnLoadMoreListener(this, rcl_notice);
        mrefresh.setOnRefreshListener(this);
        // Until the first reply the loading layout is shown. Load-more stays off until
        // showPagedList or a failure turns it on.
        noticeAdapter.setEmptyView(R.layout.empty_notice_loading);
        noticeAdapter.setEnableLoadMore(false);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MDL_Notice_ex.NewsListBean newsListBean = (MDL_Notice_ex.NewsListBean)adapter.getData().get(position);
                ActivityLauncher.startNoticeDetails(Act_Notice.this,newsListBean);
            }
        });

        // Tapping the no-network view switches back to the loading view and requests the first
        // page again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeAdapter.setEmptyView(emptyLoadingView);
                noticePresenter.loadNews(true, false);
            }
        });
        noticePresenter.loadNews(true, false);
    }

    @Override
    public void showList(List<MDL_Notice_ex.NewsListBean> newsList) {
        // rcl_notice is nulled by unbind, so replies that arrive after teardown are ignored.
        // finishRefresh(400) ends the pull animation after 400 ms.
        if (rcl_notice != null) {
            mrefresh.setEnableRefresh(true);
            mrefresh.finishRefresh(400);
            noticeAdapter.setEmptyView(emptyNewsView);
            noticeAdapter.setNewData(newsList);
            // showList passes the item count. showPagedList passes the size of the page just loaded
            // to the same page-size check.
            updateLoadMoreState(newsList.size());
        }
    }

    @Override
    public void showPagedList(List<MDL_Notice_ex.NewsListBean> newsList, int pageCount) {
        if (rcl_notice != null) {
            // Unlike showList, this turns load-more on and does not call finishRefresh.
            noticeAdapter.setEnableLoadMore(true);
            mrefresh.setEnableRefresh(true);
            noticeAdapter.setEmptyView(emptyNewsView);
            noticeAdapter.setNewData(newsList);
            updateLoadMoreState(pageCount);
        }
    }

    @Override
    public void showError(String msg) {
        if (rcl_notice != null) {
            mrefresh.setEnableRefresh(true);
            noticeAdapter.setEnableLoadMore(true);
            mrefresh.finishRefresh(400);
            // With nothing listed, the failure replaces the list with the no-network view. When
            // items are already shown, only the load-more footer reports the failure.
            if (noticeAdapter.getData().size() <= 0) {
                noticeAdapter.setEmptyView(noNetworkView);
            } else {
                noticeAdapter.loadMoreFail();
            }
            logMessage(msg);
        }
    }

    /**
     * 更新加载状态：不足一页时暂无更多数据，否则可继续加载更多
     */
    private void updateLoadMoreState(int pagetype) {
        // With a page size of 10, a count of 7 gives loadMoreEnd and the footer shows no more; a
        // count of 10 gives loadMoreComplete, so the next scroll to the end asks again.
        if (pagetype < noticePresenter.getPageSize()) {
            noticeAdapter.loadMoreEnd();
        } else {
            noticeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showToast(String msg) {
        if (rcl_notice != null) {
            // Shows the fixed network_failure string instead of msg, and otherwise handles the
            // failure as showError does.
            logMessage(getResources().getString(R.string.network_failure));
            //网络异常 没有网络 超时
            mrefresh.finishRefresh(400);
            mrefresh.setEnableRefresh(true);
            noticeAdapter.setEnableLoadMore(true);
            if (noticeAdapter.getData().size() <= 0) {
                noticeAdapter.setEmptyView(noNetworkView);
            } else {
                noticeAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void showNotice(String msg) {
        logMessage(msg);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 刷新调用
     */

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the first page with the same call used at start-up.
        noticePresenter.loadNews(true, false);
    }

    @Override
    public void onLoadMoreRequested() {
        // More is requested only when the adapter already holds at least a full page, such as 10
        // items with a page size of 10. Refresh is turned off in the meantime so a pull cannot
        // overlap the page request; each reply handler turns it back on.
        if (rcl_notice != null && noticeAdapter.getData().size() >= noticePresenter.getPageSize()) {
            if (!loading) {
                mrefresh.setEnableRefresh(false);
                //延迟请求下一页
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler posts to the main thread, so this runs there 350 ms later.
                        noticePresenter.loadNews(false, false);
                    }
                }, 350);
            }
        }
    }

    /**
     * Adds space pixels above each item except the first, and below the last one. With space 20
     * and three items the offsets are top 0, then top 20, then top 20 plus bottom 20.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        /**
         * @param outRect 边界
         * @param view    recyclerView ItemView
         * @param parent  recyclerView
         * @param state   recycler 内部数据管理
         */

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //每个item顶部设置间距
            outRect.top = space;
            int itemCount = parent.getAdapter().getItemCount();
            //第一个item顶部不留间距，最后一个item底部留间距
            if (parent.getChildPosition(view) == 0) {
                outRect.top = 0;
            }
            if (parent.getChildPosition(view) == (itemCount - 1)) {
                outRect.bottom = space;
            }
        }
    }

}
