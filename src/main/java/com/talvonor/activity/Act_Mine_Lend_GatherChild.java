/*
 * Lists the child investments under one grouped investment, using one of three list adapters
 * chosen by a status string passed in the intent. initData reads the extras, creates a
 * MineLendListPresenter with this activity as its view, and sets up the RecyclerView with spacing
 * and the chosen adapter. It also routes item taps to the details screen and then requests the
 * first load. The presenter answers through the MineLendListView callbacks: results replace the
 * adapter data and change the placeholder from the loading view to the empty view, while errors
 * and toasts only make that change. Load-more is wired up but switched off when the adapter is set
 * up.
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
import com.talvonor.presenter.MineLendListPresenter;
import com.talvonor.view.MineLendListView;
import com.talvonor.adapter.LendAdapter_Inbidding;
import com.talvonor.adapter.LendAdapter_Income;
import com.talvonor.adapter.LendAdapter_Over;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.views.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class Act_Mine_Lend_GatherChild extends BaseActivity_CG implements BaseQuickAdapter.RequestLoadMoreListener, MineLendListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rcv_minelend_gather)
    RecyclerView rcv_minelend_gather;

    private MineLendListPresenter presenter;
    /**
     * One list instance is given to whichever adapter is built, so all three adapter types start
     * from the same backing data.
     */
    private List<MDL_MineLend.InvestmentListBean> investmentList = new ArrayList<>();
    private LendAdapter_Inbidding inbiddingAdapter;
    private LendAdapter_Income incomeAdapter;
    private LendAdapter_Over overAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Any value other than 1, 2 or 3 falls through to the in-bidding adapter in every branch
     * below.
     */
    private int investmentStatus = 1; //投资状态 1：进行中 2：收益中 3：回款完毕
    private boolean isLoadingMore = false;
    private View emptyView, loadingView, noNetworkView;
    private int versionFlag = 0;
    /**
     * This fixed code is sent with every list request and passed to the details screen; nothing
     * reads it from the intent.
     */
    private String investmentStatusCode = "2";
    /**
     * Parent investment whose children are listed. It is overwritten from the intent in initData
     * and sent with each load request.
     */
    private String mainInvestmentId = "";

    /**
     * The status travels as a String extra and is parsed back to an int in initData. The version
     * flag travels as an int.
     */
    public static Intent newIntent(Context context, String mainInvestmentId, String investmentStatus, int versionFlag) {
        return createIntent(context, Act_Mine_Lend_GatherChild.class)
                .putExtra("KEY_MAIN_INVESTMENTID", mainInvestmentId)
                .putExtra("KEY_INVESTMENSTATUS", investmentStatus)
                .putExtra("KEY_VERSION_FLAG", versionFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_lend_gather_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        tv_title.setText("更多详情");
        // The parsed status decides which adapter field is non-null for the life of the screen,
        // and every later branch relies on the same value.
        investmentStatus = NumberUtils.toInt(getIntent().getStringExtra("KEY_INVESTMENSTATUS"));
        // Defaults to 1 when the extra is absent; newIntent always supplies it.
        versionFlag = getIntent().getIntExtra("KEY_VERSION_FLAG", 1);
        mainInvestmentId = getIntent().getStringExtra("KEY_MAIN_INVESTMENTID");

        // The activity is passed as both the context and the view that receives the results.
        presenter = new MineLendListPresenter(this, this, versionFlag);
        // These are inflated without a parent because the adapters attach them as empty views. The
        // loading view shows until the first result or error arrives.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_lend, null);
        loadingView = LayoutInflater.from(this).inflate(R.layout.empty_notice_loading, null);
        noNetworkView = LayoutInflater.from(this).inflate(R.layout.empty_nonetwork, null);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rcv_minelend_gather.setLayoutManager(layoutManager);
        // Offsets are in pixels, so each row after the first gets a 10 px top gap.
        rcv_minelend_gather.addItemDecoration(new GatherChildSpacingDecoration(10));
        // Each branch sets the load-more listener and footer, shows the loading placeholder,
        // attaches the adapter, and only then disables load-more, so no page request fires until
        // it is enabled again. After this chain only one of the three adapter fields is non-null.
        if (investmentStatus == 1) {
            inbiddingAdapter = new LendAdapter_Inbidding(investmentList);
            inbiddingAdapter.setOnLoadMoreListener(this, rcv_minelend_gather);
            inbiddingAdapter.setLoadMoreView(new LoadMoreFooterView());
            inbiddingAdapter.setEmptyView(loadingView);
            rcv_minelend_gather.setAdapter(inbiddingAdapter);
            inbiddingAdapter.setEnableLoadMore(false);
        } else if (investmentStatus == 2) {
            incomeAdapter = new LendAdapter_Income(investmentList);
            incomeAdapter.setOnLoadMoreListener(this, rcv_minelend_gather);
            incomeAdapter.setLoadMoreView(new LoadMoreFooterView());
            incomeAdapter.setEmptyView(loadingView);
            rcv_minelend_gather.setAdapter(incomeAdapter);
            incomeAdapter.setEnableLoadMore(false);
        } else if (investmentStatus == 3) {
            overAdapter = new LendAdapter_Over(investmentList);
            overAdapter.setOnLoadMoreListener(this, rcv_minelend_gather);
            overAdapter.setLoadMoreView(new LoadMoreFooterView());
            overAdapter.setEmptyView(loadingView);
            rcv_minelend_gather.setAdapter(overAdapter);
            overAdapter.setEnableLoadMore(false);
        } else {
            inbiddingAdapter = new LendAdapter_Inbidding(investmentList);
            inbiddingAdapter.setOnLoadMoreListener(this, rcv_minelend_gather);
            inbiddingAdapter.setLoadMoreView(new LoadMoreFooterView());
            inbiddingAdapter.setEmptyView(loadingView);
            rcv_minelend_gather.setAdapter(inbiddingAdapter);
            inbiddingAdapter.setEnableLoadMore(false);
        }

        // Picks the adapter built above by the same rule. For example, status 3 gives overAdapter,
        // and status 7 falls to inbiddingAdapter just as the else branch did.
        BaseQuickAdapter clickAdapter = investmentStatus == 2 ? incomeAdapter : investmentStatus == 3 ? overAdapter : inbiddingAdapter;
        clickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The raw adapter type forces a cast. The position indexes the adapter's current
                // data, which setNewData may have replaced.
                MDL_MineLend.InvestmentListBean temp = (MDL_MineLend.InvestmentListBean) adapter.getData().get(position);
                ActivityLauncher.startMineLendDetails(Act_Mine_Lend_GatherChild.this, temp.getBuyRecordId(), investmentStatusCode, versionFlag);
            }
        });

        // The first request is issued last, after an adapter exists to receive the callbacks. It
        // uses page argument "0".
        presenter.loadMineLends(mainInvestmentId, "0", investmentStatusCode, true, false);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    /**
     * The list is swapped in before the placeholder changes from loading to empty, so an empty
     * result shows the empty layout rather than the spinner.
     */
    private void setInvestmentList(List<MDL_MineLend.InvestmentListBean> list) {
        if (investmentStatus == 1) {
            inbiddingAdapter.setNewData(list);
            inbiddingAdapter.setEmptyView(emptyView);
        } else if (investmentStatus == 2) {
            incomeAdapter.setNewData(list);
            incomeAdapter.setEmptyView(emptyView);
        } else if (investmentStatus == 3) {
            overAdapter.setNewData(list);
            overAdapter.setEmptyView(emptyView);
        } else {
            inbiddingAdapter.setNewData(list);
            inbiddingAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * If fewer items are loaded than one page holds, there can be no further page, and the footer
     * is set to its end state. For example, with a page size of 10 and 7 items loaded, loadMoreEnd
     * runs.
     */
    @Override
    public void onLoadMoreRequested() {
        if (inbiddingAdapter.getData().size() < presenter.getPageSize()) {
            if (investmentStatus == 1) {
                inbiddingAdapter.loadMoreEnd();
            } else if (investmentStatus == 2) {
                incomeAdapter.loadMoreEnd();
            } else if (investmentStatus == 3) {
                overAdapter.loadMoreEnd();
            } else {
                inbiddingAdapter.loadMoreEnd();
            }
        } else if (!isLoadingMore) {
            // The Handler is created on the calling thread, which for adapter callbacks is the
            // main thread, so the delayed request runs there.
            Handler handler = new Handler();
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    // The same request as the first load except that the first flag is false. It
                    // fires 400 ms after the load-more callback.
                    presenter.loadMineLends(mainInvestmentId, "0", investmentStatusCode, false, false);
                }
            };
            handler.postDelayed(run, 400);
        }
    }

    @Override
    public void showList(List<MDL_MineLend.InvestmentListBean> list) {
        setInvestmentList(list);
    }

    @Override
    public void showPagedList(List<MDL_MineLend.InvestmentListBean> list, int pageNum) {
        setInvestmentList(list);
    }

    /**
     * The message is not shown; only the placeholder changes from loading to empty, so the spinner
     * does not stay up.
     */
    @Override
    public void showError(String s) {
        if (investmentStatus == 1) {
            inbiddingAdapter.setEmptyView(emptyView);
        } else if (investmentStatus == 2) {
            incomeAdapter.setEmptyView(emptyView);
        } else if (investmentStatus == 3) {
            overAdapter.setEmptyView(emptyView);
        } else {
            inbiddingAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * This handles the message the same way as showError: the text is dropped and the empty view
     * replaces the loading view.
     */
    @Override
    public void showToast(String s) {
        if (investmentStatus == 1) {
            inbiddingAdapter.setEmptyView(emptyView);
        } else if (investmentStatus == 2) {
            incomeAdapter.setEmptyView(emptyView);
        } else if (investmentStatus == 3) {
            overAdapter.setEmptyView(emptyView);
        } else {
            inbiddingAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showNotice(String s) {
        logMessage(s);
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
     * Adds a top gap of the given pixel size to every row except the first, e.g. spacing 10 gives
     * offsets 0, 10, 10, ...
     */
    private class GatherChildSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing = 0;

        public GatherChildSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            // The adapter position (not the on-screen index) decides which row is first, so the
            // first item stays flush after scrolling too.
            if (parent.getChildPosition(view) == 0) {
                outRect.top = 0;
            }
        }
    }
}
