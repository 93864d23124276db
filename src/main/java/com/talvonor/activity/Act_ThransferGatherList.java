/*
 * Lists transfer items that belong to one main product and pages through them. initData sets up
 * the RecyclerView with a loading placeholder and asks TransferListPresenter for the first page
 * when the product id is non-empty; the presenter answers with showList for a first page or
 * showMoreList for later ones. loadedCount is the offset sent with each request, and noMoreData
 * stops paging once a page comes back shorter than pageSize. Tapping a row hands its assignment id
 * and the version flag to ActivityLauncher to open its detail screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.TabProduct_Thransfer_Gather;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_TransferList_CG;
import com.talvonor.presenter.TransferListPresenter;
import com.talvonor.view.TransferListView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class Act_ThransferGatherList extends BaseActivity_CG implements BaseQuickAdapter.RequestLoadMoreListener, TransferListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rcv_gather)
    RecyclerView rcv_gather;
    private View emptyView, loadingView, noNetworkView;
    private TabProduct_Thransfer_Gather adapter;
    private TransferListPresenter presenter;
    private int assignmentType = 0; //债权转让类型
    private int investType = 0;//投资类型
    private int rateType = 0;//利率区间
    private int sortOrder = 0; //排序
    /**
     * Sent as the offset of the next request: set to the first page's size, then raised by each
     * appended page.
     */
    private int loadedCount = 0;//已加载债权转让的数量
    /**
     * Ten rows per request; a reply with fewer ends paging. Example: 10 rows then 4 rows give
     * loadedCount 14 and noMoreData true, so the next load-more request only calls loadMoreEnd.
     */
    private int pageSize = 10;//页面渲染的尺寸
    private String statusType = "2"; //状态类型，固定
    private String mainProductId = "-1"; // 主产品id
    private List<MDL_TransferList_CG.RightAssignmentListBean> rightList;
    private boolean noMoreData = false;
    private int versionFlag;


    public static Intent createIntent(Context context, String mainProductId, int versionFlag) {

        return BaseActivity_CG.createIntent(context, Act_ThransferGatherList.class).putExtra("KEY_MAINPRODUCTID", mainProductId)
                .putExtra("KEY_VERSION_FLAG", versionFlag);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_direct_gather_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        tv_title.setText("更多详情");
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_direct, null);
        loadingView = LayoutInflater.from(this).inflate(R.layout.empty_loading, null);
        noNetworkView = LayoutInflater.from(this).inflate(R.layout.empty_nonetwork, null);
        presenter = new TransferListPresenter(this);
        // A missing version flag defaults to 1 here; it is only forwarded to the detail screen on
        // a row tap.
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 1);
        rightList = new ArrayList<>();
        mainProductId = getIntent().getStringExtra("KEY_MAINPRODUCTID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcv_gather.setLayoutManager(layoutManager);
        rcv_gather.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.space_14)));
        adapter = new TabProduct_Thransfer_Gather(rightList);
        // The loading view stands in until the first reply swaps in emptyView, which then shows
        // only if the list is empty.
        adapter.setEmptyView(loadingView);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(this, rcv_gather);
        rcv_gather.setAdapter(adapter);
        // With no main product id nothing is requested: load-more is switched off and the empty
        // view shows at once.
        if (StringUtils.isNotEmpty(mainProductId)) {
            presenter.loadTransferList(assignmentType, investType, rateType, loadedCount, sortOrder, pageSize, statusType, mainProductId, true, false);
        } else {
            adapter.setEnableLoadMore(false);
            adapter.setEmptyView(emptyView);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data, so the position matches what is
                // on screen after setNewData or addData.
                ActivityLauncher.startThransferDetailGatherChild(Act_ThransferGatherList.this, Act_ThransferGatherList.this.adapter.getData().get(position).getAssignmentId(), versionFlag);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Once a short page has arrived, further scroll-to-end requests only show the end footer.
        if (noMoreData) {
            adapter.loadMoreEnd();
        } else {
            // The next page is requested after 350 ms, with loadedCount as offset and the first
            // boolean false, unlike the initial load.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadTransferList(assignmentType, investType, rateType, loadedCount, sortOrder, pageSize, statusType, mainProductId, false, false);
                }
            }, 350);

        }
    }

    @Override
    public void showList(List<MDL_TransferList_CG.RightAssignmentListBean> data) {
        if (!isFinishing()) {
            // A first page replaces the list; noMoreData is only ever set to true, so later loads
            // never reopen paging.
            loadedCount = data.size();
            if (loadedCount < pageSize) {
                noMoreData = true;
            }
            adapter.setNewData(data);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showMoreList(List<MDL_TransferList_CG.RightAssignmentListBean> data) {
        if (!isFinishing()) {
            // Adds this page's size to the offset for the next request.
            loadedCount += data.size();
            if (data.size() < pageSize) {
                noMoreData = true;
            }
            // addData appends this page after the rows already shown.
            adapter.addData(data);
            // Closes the load-more footer so the next scroll to the end can ask again.
            adapter.loadMoreComplete();
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showError(String message) {
        if (!isFinishing()) {
            // An error replaces the loading placeholder with the empty view.
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showToast(String message) {
        if (!isFinishing() && adapter.getData().size() > 0) {
            adapter.setEmptyView(noNetworkView);
        }
    }

    @Override
    public void showNotice(String message) {
        logMessage(message);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds the spacing below every row, including the last, and none on the other sides.
            outRect.bottom = spacing;
        }

    }
}
