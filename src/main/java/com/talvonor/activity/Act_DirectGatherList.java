/*
 * Lists the child products under one main product with paged loading. initData reads the main
 * product id and version flag from the intent, sets up a vertical RecyclerView with a
 * TabProduct_Direct_Gather adapter and asks DirectGatherChildPresenter for the first page. The
 * presenter reports back through DirectGatherChildView, replacing rows in showList and appending
 * them in showMoreList, while the adapter's load-more hook asks for further pages as long as
 * isHasMore stays true. Three inflated placeholders (loading, empty, no network) are swapped into
 * the adapter's empty slot as results arrive. Tapping a row opens that child's detail screen with
 * the same version flag.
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
import com.talvonor.adapter.TabProduct_Direct_Gather;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_DirectGatherChild;
import com.talvonor.presenter.DirectGatherChildPresenter;
import com.talvonor.view.DirectGatherChildView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class Act_DirectGatherList extends BaseActivity_CG implements BaseQuickAdapter.RequestLoadMoreListener, DirectGatherChildView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rcv_gather)
    RecyclerView rcv_gather;

    private TabProduct_Direct_Gather adapter;
    private int versionFlag;
    private String mainProductId;
    /**
     * Initial backing list given to the adapter; later rows arrive through setNewData and addData
     * on the adapter.
     */
    private List<MDL_DirectGatherChild.InvestmentListBean> items;

    /**
     * These placeholders are inflated once in initData and swapped into the adapter's empty slot,
     * which the adapter shows only while it has no rows.
     */
    private View emptyView;
    private View emptyLoadingView;
    private View noNetworkView;

    private boolean loadingMore = false;

    private DirectGatherChildPresenter presenter;

    public static Intent newIntent(Context context, String mainProductId, int flag) {
        return createIntent(context, Act_DirectGatherList.class).putExtra("KEY_MAINPRODUCTID", mainProductId).
                putExtra("KEY_VERSION_FLAG", flag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_direct_gather_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        tv_title.setText("更多详情");

        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_direct, null);
        emptyLoadingView = LayoutInflater.from(this).inflate(R.layout.empty_loading, null);
        noNetworkView = LayoutInflater.from(this).inflate(R.layout.empty_nonetwork, null);
        presenter = new DirectGatherChildPresenter(this, this);

        // Defaults to 1 when the extra is absent and is handed unchanged to every child detail
        // screen opened from the list.
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 1);

        items = new ArrayList<>();
        mainProductId = getIntent().getStringExtra("KEY_MAINPRODUCTID");

        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rcv_gather.setLayoutManager(manager);

        // Puts a space_14 gap under every row.
        rcv_gather.addItemDecoration(new SpaceItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.space_14)));

        adapter = new TabProduct_Direct_Gather(items);
        // The loading placeholder shows until the first response replaces it.
        adapter.setEmptyView(emptyLoadingView);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // Binding the listener to the RecyclerView lets the adapter call onLoadMoreRequested when
        // the list is scrolled to its last row.
        adapter.setOnLoadMoreListener(this, rcv_gather);
        rcv_gather.setAdapter(adapter);

        // Without a main id no request is made: paging is switched off and the empty placeholder
        // shows at once.
        if (StringUtils.isNotEmpty(mainProductId)) {
            presenter.loadChildren(mainProductId, true, false);
        } else {
            adapter.setEnableLoadMore(false);
            adapter.setEmptyView(emptyView);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's current data at the tapped position, so rows
                // appended by later pages resolve correctly.
                ActivityLauncher.startDirectDetailGatherChild(Act_DirectGatherList.this,
                        ((MDL_DirectGatherChild.InvestmentListBean) Act_DirectGatherList.this.adapter.getData().get(position)).getInverstmentId(), versionFlag);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * When isHasMore is false, paging ends; otherwise the next page is requested after 350 ms.
     */
    @Override
    public void onLoadMoreRequested() {
        if (!presenter.isHasMore()) {
            adapter.loadMoreEnd();
        } else {
            // The Handler posts to the thread that created it, here the main thread, so the
            // next-page request starts there after the 350 ms pause.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadChildren(mainProductId, false, false);
                }
            }, 350);
        }
    }

    @Override
    public void showList(List<MDL_DirectGatherChild.InvestmentListBean> detailIntroductions) {
        if (isFinishing()) {
            return;
        }
        // Replaces all rows with the first page and swaps the loading placeholder for the empty
        // one, so an empty first page shows the empty view.
        adapter.setNewData(detailIntroductions);
        adapter.setEmptyView(emptyView);
    }

    /**
     * Appends the next page after the rows already shown.
     */
    @Override
    public void showMoreList(List<MDL_DirectGatherChild.InvestmentListBean> detailIntroductions) {
        if (isFinishing()) {
            return;
        }
        // loadMoreComplete re-arms the footer, so reaching the end again triggers another
        // onLoadMoreRequested.
        adapter.addData(detailIntroductions);
        adapter.loadMoreComplete();
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        // In this view, showLoading ends paging and shows the empty placeholder.
        adapter.setEmptyView(emptyView);
        adapter.loadMoreEnd();
    }

    @Override
    public void showError(String message) {
        if (isFinishing()) {
            return;
        }
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showToast(String message) {
        if (isFinishing()) {
            return;
        }
        // The no-network placeholder is set only when rows already exist; with no rows, the
        // current placeholder stays.
        if (adapter.getData().size() > 0) {
            adapter.setEmptyView(noNetworkView);
        }
    }

    @Override
    public void showNotice(String message) {
        logMessage(message);
    }

    @Override
    public void hideLoading() {
        // hideLoading shows the base activity's loading dialog through showLoading2, and refresh
        // dismisses it.
        showLoading2();
    }

    @Override
    public void refresh() {
        dismissLoadingDialog();
    }

    /**
     * Adds a fixed gap below each row, the last one included. The top, left and right offsets stay
     * 0 because RecyclerView clears the rect before asking.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int bottomSpace;

        public SpaceItemDecoration(int bottomSpace) {
            this.bottomSpace = bottomSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = bottomSpace;
        }
    }
}
